/*
 * Assigns a SecAddressActivity's page container, title bar, title text, empty-state layout and
 * RecyclerView (R.id.recycler_view) to its fields, and nulls them in unbind. No click listeners
 * are set here. The one-argument constructor searches the window's decor view, so it needs the
 * content view already set, and a missing or wrongly typed view makes it fail.
 */
package com.dalvotix.isp.mvp.ui.activity.address;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvotix.isp.R;

public class SecAddressActivity_ViewBinding implements Unbinder {
  private SecAddressActivity target;

  @UiThread
  public SecAddressActivity_ViewBinding(SecAddressActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SecAddressActivity_ViewBinding(SecAddressActivity target, View source) {
    this.target = target;

    target.rlPage = Utils.findRequiredViewAsType(source, R.id.rl_page, "field 'rlPage'", RelativeLayout.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SecAddressActivity target = this.target;
    // After the first unbind target is null, so a second call throws rather than clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlPage = null;
    target.rlTitle = null;
    target.tvTitle = null;
    target.llEmpty = null;
    target.recyclerView = null;
  }
}
