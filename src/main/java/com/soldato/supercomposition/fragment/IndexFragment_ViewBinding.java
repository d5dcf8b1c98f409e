/*
 * Connects an IndexFragment to its inflated layout. The constructor looks up each required view by
 * id and stores six of them in the fragment's fields. It also routes clicks from six views to the
 * fragment's single onViewClicked handler. The click sources are kept in this object's own fields
 * because unbind needs them to detach the listeners. The constructor must run before the fragment
 * touches its bound fields, and unbind may run only once; a second call throws.
 */
package com.soldato.supercomposition.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.soldato.supercomposition.R;

public class IndexFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private IndexFragment target;

  /**
   * Views that carry listeners are held here, not only on the fragment, so unbind can clear their
   * click listeners later.
   */
  private View titleBarView;

  private View ivBookDetailView;

  private View xxzwView;

  private View czzwView;

  private View gzzwView;

  private View zwtcView;

  public IndexFragment_ViewBinding(final IndexFragment target, View source) {
    this.target = target;

    target.rv = Utils.findRequiredViewAsType(source, R.id.index_rv, "field 'rv'", RecyclerView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    View view;
    // The description string is used only in the error raised when the id is absent from source.
    // titleBar is both stored on the fragment and wired for clicks, so it is fetched once and then
    // cast.
    view = Utils.findRequiredView(source, R.id.titleBar, "field 'titleBar' and method 'onViewClicked'");
    target.titleBar = Utils.castView(view, R.id.titleBar, "field 'titleBar'", LinearLayout.class);
    titleBarView = view;
    // Each listener passes on the tapped view, so onViewClicked tells the sources apart by the
    // view's id; the debouncing base class filters rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_book_detail, "field 'iv_book_detail' and method 'onViewClicked'");
    target.iv_book_detail = Utils.castView(view, R.id.iv_book_detail, "field 'iv_book_detail'", ImageView.class);
    ivBookDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.view_ll = Utils.findRequiredViewAsType(source, R.id.view_ll, "field 'view_ll'", LinearLayout.class);
    // xxzw, czzw, gzzw and zwtc have no fragment field; they are bound only as click sources.
    view = Utils.findRequiredView(source, R.id.xxzw, "method 'onViewClicked'");
    xxzwView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.czzw, "method 'onViewClicked'");
    czzwView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.gzzw, "method 'onViewClicked'");
    gzzwView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.zwtc, "method 'onViewClicked'");
    zwtcView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    IndexFragment target = this.target;
    // Because target is cleared first, any later unbind throws instead of nulling the fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;
    target.scrollView = null;
    target.titleBar = null;
    target.iv_book_detail = null;
    target.refreshLayout = null;
    target.view_ll = null;

    // Removing the listeners stops the anonymous classes, which hold the fragment, from keeping it
    // reachable through these views.
    titleBarView.setOnClickListener(null);
    titleBarView = null;
    ivBookDetailView.setOnClickListener(null);
    ivBookDetailView = null;
    xxzwView.setOnClickListener(null);
    xxzwView = null;
    czzwView.setOnClickListener(null);
    czzwView = null;
    gzzwView.setOnClickListener(null);
    gzzwView = null;
    zwtcView.setOnClickListener(null);
    zwtcView = null;
  }
}
