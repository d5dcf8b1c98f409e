/*
 * Assigns KeepFragment's list and empty-state text from the inflated layout by id, failing if
 * either is missing. unbind nulls both fields once; a second unbind throws.
 */
package com.soldato.supercomposition.fragment;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.soldato.supercomposition.R;

public class KeepFragment_ViewBinding implements Unbinder {
  private KeepFragment target;

  public KeepFragment_ViewBinding(KeepFragment target, View source) {
    this.target = target;

    target.mylist = Utils.findRequiredViewAsType(source, R.id.storelist, "field 'mylist'", ListView.class);
    target.sc_text = Utils.findRequiredViewAsType(source, R.id.sc_text, "field 'sc_text'", TextView.class);
  }

  @Override
  public void unbind() {
    KeepFragment target = this.target;
    // target doubles as the bound flag, so clearing it first makes any repeat call fail.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mylist = null;
    target.sc_text = null;
  }
}
