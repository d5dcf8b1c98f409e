/*
 * Binds MyiiFragment's version text and wires debounced click listeners on the tab_score,
 * useragreement and privacy views to the fragment's onViewClicked. Each clickable view is kept so
 * unbind can remove its listener. unbind may run once: it clears the fragment field and all three
 * listeners, and a second call throws.
 */
package com.soldato.supercomposition.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soldato.supercomposition.R;

public class MyiiFragment_ViewBinding implements Unbinder {
  private MyiiFragment target;

  /**
   * Held only for unbind; the fragment itself has no fields for these three views.
   */
  private View tabScoreView;

  private View useragreementView;

  private View privacyView;

  public MyiiFragment_ViewBinding(final MyiiFragment target, View source) {
    this.target = target;

    target.version = Utils.findRequiredViewAsType(source, R.id.version, "field 'version'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tab_score, "method 'onViewClicked'");
    tabScoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on so onViewClicked can switch on its id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.useragreement, "method 'onViewClicked'");
    useragreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.privacy, "method 'onViewClicked'");
    privacyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MyiiFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled first so a repeated unbind fails the check above.
    this.target = null;

    target.version = null;

    tabScoreView.setOnClickListener(null);
    tabScoreView = null;
    useragreementView.setOnClickListener(null);
    useragreementView = null;
    privacyView.setOnClickListener(null);
    privacyView = null;
  }
}
