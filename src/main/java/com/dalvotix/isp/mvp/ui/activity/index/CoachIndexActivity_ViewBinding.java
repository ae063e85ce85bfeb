/*
 * Finds the tab layout and view pager of a CoachIndexActivity in its layout and stores them in the
 * activity's fields; unbind nulls both. Construction throws if an id is absent or has another view
 * type, and calling unbind twice throws.
 */
package com.dalvotix.isp.mvp.ui.activity.index;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvotix.isp.R;

public class CoachIndexActivity_ViewBinding implements Unbinder {
  private CoachIndexActivity target;

  @UiThread
  public CoachIndexActivity_ViewBinding(CoachIndexActivity target) {
    // Lookups begin at the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CoachIndexActivity_ViewBinding(CoachIndexActivity target, View source) {
    this.target = target;

    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CoachIndexActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
  }
}
