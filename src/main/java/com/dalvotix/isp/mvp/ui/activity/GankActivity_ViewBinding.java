/*
 * Assigns a GankActivity's Banner (R.id.banner) and title TextView (R.id.tv_title) fields and
 * releases both in unbind. The one-argument constructor looks both views up in the window's decor
 * view, so it must run after the content view is set; either view missing or of another type makes
 * construction fail.
 */
package com.dalvotix.isp.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvotix.isp.R;
import com.youth.banner.Banner;

public class GankActivity_ViewBinding implements Unbinder {
  private GankActivity target;

  @UiThread
  public GankActivity_ViewBinding(GankActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GankActivity_ViewBinding(GankActivity target, View source) {
    this.target = target;

    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GankActivity target = this.target;
    // Clearing target on the first unbind makes any later call throw instead of nulling fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.banner = null;
    target.tvTitle = null;
  }
}
