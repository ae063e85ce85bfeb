/*
 * Binds the category page's recycler view and search icon into the CategoryFragment's fields, and
 * sends search icon clicks to the fragment's no-argument onClick. There is only the constructor
 * taking a root view, so the caller must pass the fragment's inflated view. Lookups throw on a
 * missing or mistyped view. unbind nulls both fields, clears the listener and works only once.
 */
package com.dalvotix.isp.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvotix.isp.R;

public class CategoryFragment_ViewBinding implements Unbinder {
  private CategoryFragment target;

  /**
   * Lets unbind remove the icon's listener after target.ivSearch has been nulled.
   */
  private View ivSearchView;

  @UiThread
  public CategoryFragment_ViewBinding(final CategoryFragment target, View source) {
    this.target = target;

    View view;
    target.firstRecyclerview = Utils.findRequiredViewAsType(source, R.id.first_recyclerview, "field 'firstRecyclerview'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_search, "field 'ivSearch' and method 'onClick'");
    target.ivSearch = Utils.castView(view, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    ivSearchView = view;
    // The debouncing wrapper drops a rapid repeat tap before it reaches onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // onClick takes no view, which is enough because the search icon is the only clickable
        // view.
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CategoryFragment target = this.target;
    // The first unbind clears target, so a second call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.firstRecyclerview = null;
    target.ivSearch = null;

    // Removing the listener drops its captured reference to the fragment.
    ivSearchView.setOnClickListener(null);
    ivSearchView = null;
  }
}
