/*
 * Wires SearchActivity to its layout. It binds the title bar field and attaches a click listener
 * to each of the fourteen buttons named in onViewClicked's annotation, and every listener forwards
 * the clicked view to that method. Each button is also kept in its own field so unbind can detach
 * its listener and drop the reference. The one-argument constructor searches from the activity
 * window's decor view; the two-argument one accepts any root view.
 */
package com.soldato.supercomposition.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soldato.supercomposition.R;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class SearchActivity_ViewBinding implements Unbinder {
    private SearchActivity target;

    /**
     * These references are kept only so unbind can remove the listeners set in the constructor.
     */
    private View btn_1_1View;
    private View btn_1_2View;
    private View btn_1_3View;
    private View btn_2_1View;
    private View btn_2_2View;
    private View btn_2_3View;
    private View btn_2_4View;
    private View btn_2_5View;
    private View btn_2_6View;
    private View btn_2_7View;
    private View btn_2_8View;
    private View btn_2_9View;
    private View btn_2_10View;
    private View btn_deleteView;

    public SearchActivity_ViewBinding(SearchActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public SearchActivity_ViewBinding(final SearchActivity target, View source) {
        this.target = target;

        target.titleBar = Utils.findRequiredViewAsType(source, R.id.searchTitleBar, "field 'titleBar'", CommonTitleBar.class);
        // view is reused for each lookup; findRequiredView fails with the method name in its
        // message if an id is absent from the layout.
        View view;
        view = Utils.findRequiredView(source, R.id.btn_1_1, "method 'onViewClicked'");
        btn_1_1View = view;
        // DebouncingOnClickListener filters rapid repeat clicks before calling doClick. doClick
        // passes the clicked view on so onViewClicked can switch on its id; the same pattern
        // repeats for each button below.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_1_2, "method 'onViewClicked'");
        btn_1_2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_1_3, "method 'onViewClicked'");
        btn_1_3View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_2_1, "method 'onViewClicked'");
        btn_2_1View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_2_2, "method 'onViewClicked'");
        btn_2_2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_2_3, "method 'onViewClicked'");
        btn_2_3View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_2_4, "method 'onViewClicked'");
        btn_2_4View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_2_5, "method 'onViewClicked'");
        btn_2_5View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_2_6, "method 'onViewClicked'");
        btn_2_6View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_2_7, "method 'onViewClicked'");
        btn_2_7View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_2_8, "method 'onViewClicked'");
        btn_2_8View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_2_9, "method 'onViewClicked'");
        btn_2_9View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_2_10, "method 'onViewClicked'");
        btn_2_10View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // btn_delete gets the same forwarding listener; in onViewClicked this id starts the search
        // rather than deleting anything.
        view = Utils.findRequiredView(source, R.id.btn_delete, "method 'onViewClicked'");
        btn_deleteView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        SearchActivity target = this.target;
        // A second unbind call throws, because target is nulled on the first one.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // The title bar only needs its field cleared, since no listener was set on it here.
        target.titleBar = null;

        // Removing each listener before nulling its field stops the button from calling into the
        // activity after unbind.
        btn_1_1View.setOnClickListener(null);
        btn_1_1View = null;
        btn_1_2View.setOnClickListener(null);
        btn_1_2View = null;
        btn_1_3View.setOnClickListener(null);
        btn_1_3View = null;
        btn_2_1View.setOnClickListener(null);
        btn_2_1View = null;
        btn_2_2View.setOnClickListener(null);
        btn_2_2View = null;
        btn_2_3View.setOnClickListener(null);
        btn_2_3View = null;
        btn_2_4View.setOnClickListener(null);
        btn_2_4View = null;
        btn_2_5View.setOnClickListener(null);
        btn_2_5View = null;
        btn_2_6View.setOnClickListener(null);
        btn_2_6View = null;
        btn_2_7View.setOnClickListener(null);
        btn_2_7View = null;
        btn_2_8View.setOnClickListener(null);
        btn_2_8View = null;
        btn_2_9View.setOnClickListener(null);
        btn_2_9View = null;
        btn_2_10View.setOnClickListener(null);
        btn_2_10View = null;
        btn_deleteView.setOnClickListener(null);
        btn_deleteView = null;
    }
}
