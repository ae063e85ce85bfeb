/*
 * Wires the four bottom tabs of an IndexActivity: each of R.id.ll_home, ll_category, ll_mine and
 * ll_platform is found, cast to LinearLayout and stored in the activity's field. Each also gets a
 * debouncing click listener that passes the clicked view to the activity's single onClick, so that
 * method decides by view which tab was tapped. The raw views are kept in this binding so unbind
 * can detach the listeners after the activity's fields are cleared.
 */
package com.dalvotix.isp.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvotix.isp.R;

public class IndexActivity_ViewBinding implements Unbinder {
  private IndexActivity target;

  /**
   * Kept apart from target.llHome so the listener can be removed in unbind even after that field
   * is nulled.
   */
  private View llHomeView;

  private View llCategoryView;

  private View llMineView;

  private View llPlatformView;

  @UiThread
  public IndexActivity_ViewBinding(IndexActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IndexActivity_ViewBinding(final IndexActivity target, View source) {
    this.target = target;

    View view;
    // The view is fetched once, then cast for the field and reused unchanged for the listener and
    // for llHomeView.
    view = Utils.findRequiredView(source, R.id.ll_home, "field 'llHome' and method 'onClick'");
    target.llHome = Utils.castView(view, R.id.ll_home, "field 'llHome'", LinearLayout.class);
    llHomeView = view;
    // DebouncingOnClickListener filters rapid repeated clicks before calling doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_category, "field 'llCategory' and method 'onClick'");
    target.llCategory = Utils.castView(view, R.id.ll_category, "field 'llCategory'", LinearLayout.class);
    llCategoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_mine, "field 'llMine' and method 'onClick'");
    target.llMine = Utils.castView(view, R.id.ll_mine, "field 'llMine'", LinearLayout.class);
    llMineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_platform, "field 'llPlatform' and method 'onClick'");
    target.llPlatform = Utils.castView(view, R.id.ll_platform, "field 'llPlatform'", LinearLayout.class);
    llPlatformView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    IndexActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llHome = null;
    target.llCategory = null;
    target.llMine = null;
    target.llPlatform = null;

    // Removing each listener breaks the link from the view back to the activity held by the
    // anonymous listener.
    llHomeView.setOnClickListener(null);
    llHomeView = null;
    llCategoryView.setOnClickListener(null);
    llCategoryView = null;
    llMineView.setOnClickListener(null);
    llMineView = null;
    llPlatformView.setOnClickListener(null);
    llPlatformView = null;
  }
}
