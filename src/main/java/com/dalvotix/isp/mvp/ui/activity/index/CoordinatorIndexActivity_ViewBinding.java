/*
 * Assigns the tab layout and view pager of a CoordinatorIndexActivity from its layout to the
 * matching fields and clears them in unbind. Each lookup throws on a missing id or a mismatched
 * type, and a repeated unbind fails its state check.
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

public class CoordinatorIndexActivity_ViewBinding implements Unbinder {
  private CoordinatorIndexActivity target;

  @UiThread
  public CoordinatorIndexActivity_ViewBinding(CoordinatorIndexActivity target) {
    // The decor view is searched, so this constructor only works after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CoordinatorIndexActivity_ViewBinding(CoordinatorIndexActivity target, View source) {
    this.target = target;

    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CoordinatorIndexActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
  }
}
