/*
 * Connects ComPositionDetailsActivity's four annotated view fields to the views in its layout and
 * clears them again on unbind. The one-argument constructor uses the activity window's decor view
 * as the search root. The two-argument one looks up each id under the given view and casts it to
 * the field's type; ButterKnife's Utils raises an error if a view is missing or of the wrong type.
 */
package com.soldato.supercomposition.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.soldato.supercomposition.R;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class ComPositionDetailsActivity_ViewBinding implements Unbinder {
    private ComPositionDetailsActivity target;

    public ComPositionDetailsActivity_ViewBinding(ComPositionDetailsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ComPositionDetailsActivity_ViewBinding(ComPositionDetailsActivity target, View source) {
        this.target = target;

        target.titleBar = Utils.findRequiredViewAsType(source, R.id.detailsTitleBar, "field 'titleBar'", CommonTitleBar.class);
        target.zw_name = Utils.findRequiredViewAsType(source, R.id.zw_name, "field 'zw_name'", TextView.class);
        target.zw_time = Utils.findRequiredViewAsType(source, R.id.zw_time, "field 'zw_time'", TextView.class);
        target.zw_content = Utils.findRequiredViewAsType(source, R.id.zw_content, "field 'zw_content'", TextView.class);
    }

    @Override
    public void unbind() {
        ComPositionDetailsActivity target = this.target;
        // A second unbind call throws, because target is nulled on the first one.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleBar = null;
        target.zw_name = null;
        target.zw_time = null;
        target.zw_content = null;
    }
}
