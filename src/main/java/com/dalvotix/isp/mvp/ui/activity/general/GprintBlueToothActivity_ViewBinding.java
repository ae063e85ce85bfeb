/*
 * Binds the show-devices and history text views of a GprintBlueToothActivity to its fields. Clicks
 * on both go to the one onViewClicked method, which has to tell them apart by the view it
 * receives. Each view is also kept in this binder's own field, so unbind can still detach the
 * listeners after the activity's fields are cleared.
 */
package com.dalvotix.isp.mvp.ui.activity.general;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvotix.isp.R;

public class GprintBlueToothActivity_ViewBinding implements Unbinder {
  private GprintBlueToothActivity target;

  private View tvShowDevicesView;

  private View tvHistoryView;

  @UiThread
  public GprintBlueToothActivity_ViewBinding(GprintBlueToothActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GprintBlueToothActivity_ViewBinding(final GprintBlueToothActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_show_devices, "field 'tvShowDevices' and method 'onViewClicked'");
    target.tvShowDevices = Utils.castView(view, R.id.tv_show_devices, "field 'tvShowDevices'", TextView.class);
    tvShowDevicesView = view;
    // A debounced listener drops a click that arrives while an earlier debounced click is still
    // pending, so a quick double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_history, "field 'tvHistory' and method 'onViewClicked'");
    target.tvHistory = Utils.castView(view, R.id.tv_history, "field 'tvHistory'", TextView.class);
    tvHistoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GprintBlueToothActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvShowDevices = null;
    target.tvHistory = null;

    // Each anonymous listener holds the activity, so removing it stops the view from keeping a
    // finished activity reachable.
    tvShowDevicesView.setOnClickListener(null);
    tvShowDevicesView = null;
    tvHistoryView.setOnClickListener(null);
    tvHistoryView = null;
  }
}
