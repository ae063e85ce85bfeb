/*
 * Binds the four entry text views of SDKActivity (QR code, scanner, BLE and browser) and its
 * switch. Each text view is found, cast, stored on the activity and in a field here, and given a
 * debounced listener that forwards to onViewClicked; the switch is only stored. unbind clears all
 * five activity fields, then detaches the four listeners through the views kept here.
 */
package com.dalvotix.isp.mvp.ui.activity.general;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvotix.isp.R;

public class SDKActivity_ViewBinding implements Unbinder {
  private SDKActivity target;

  private View tvQrCodeView;

  private View tvScannerView;

  private View tvBleView;

  private View tvBrowswerView;

  @UiThread
  public SDKActivity_ViewBinding(SDKActivity target) {
    // Lookups start at the decor view, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SDKActivity_ViewBinding(final SDKActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_qr_code, "field 'tvQrCode' and method 'onViewClicked'");
    target.tvQrCode = Utils.castView(view, R.id.tv_qr_code, "field 'tvQrCode'", TextView.class);
    tvQrCodeView = view;
    // All four listeners call the same onViewClicked, so the activity must branch on the view's
    // id. Debouncing drops a click that arrives while an earlier one is still pending.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_scanner, "field 'tvScanner' and method 'onViewClicked'");
    target.tvScanner = Utils.castView(view, R.id.tv_scanner, "field 'tvScanner'", TextView.class);
    tvScannerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ble, "field 'tvBle' and method 'onViewClicked'");
    target.tvBle = Utils.castView(view, R.id.tv_ble, "field 'tvBle'", TextView.class);
    tvBleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_browswer, "field 'tvBrowswer' and method 'onViewClicked'");
    target.tvBrowswer = Utils.castView(view, R.id.tv_browswer, "field 'tvBrowswer'", TextView.class);
    tvBrowswerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // No listener is set on the switch, so unbind has nothing to detach for it.
    target.switchCompat = Utils.findRequiredViewAsType(source, R.id.switch_compat, "field 'switchCompat'", SwitchCompat.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SDKActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvQrCode = null;
    target.tvScanner = null;
    target.tvBle = null;
    target.tvBrowswer = null;
    target.switchCompat = null;

    // Each listener captures the activity, so leaving it on the view would keep the finished
    // activity reachable.
    tvQrCodeView.setOnClickListener(null);
    tvQrCodeView = null;
    tvScannerView.setOnClickListener(null);
    tvScannerView = null;
    tvBleView.setOnClickListener(null);
    tvBleView = null;
    tvBrowswerView.setOnClickListener(null);
    tvBrowswerView = null;
  }
}
