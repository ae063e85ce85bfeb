/*
 * Fills HomeFragment's tvMsgCount and sends taps on rl_msg to its onClick, then undoes both in
 * unbind. The constructor must run after the layout is inflated, and unbind may run only once.
 */
package com.dalvotix.isp.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvotix.isp.R;

public class HomeFragment_ViewBinding implements Unbinder {
  private HomeFragment target;

  /**
   * The message row is not stored on the fragment, so this field is the only handle unbind has for
   * removing its listener.
   */
  private View rlMsgView;

  @UiThread
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    View view;
    target.tvMsgCount = Utils.findRequiredViewAsType(source, R.id.tv_msg_count, "field 'tvMsgCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_msg, "method 'onClick'");
    rlMsgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local so the fragment's field can still be nulled after this.target is cleared.
    // A repeat call then throws at the check.
    HomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMsgCount = null;

    rlMsgView.setOnClickListener(null);
    rlMsgView = null;
  }
}
