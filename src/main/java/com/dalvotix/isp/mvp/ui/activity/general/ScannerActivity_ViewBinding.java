/*
 * Binds ScannerActivity's view fields to views found by id under a root view. Three LinearLayout
 * rows (light, input and album) also get click listeners that all forward to target.onViewClicked.
 * Those rows are kept in fields so unbind can detach their listeners. unbind nulls every bound
 * field and works once; a second call throws.
 */
package com.dalvotix.isp.mvp.ui.activity.general;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvotix.isp.R;
import com.dalvotix.isp.app.zxing.ViewfinderView;

public class ScannerActivity_ViewBinding implements Unbinder {
  private ScannerActivity target;

  private View llLightView;
  private View llInputView;
  private View llAblumView;

  @UiThread
  public ScannerActivity_ViewBinding(ScannerActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must already be set
    // or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ScannerActivity_ViewBinding(final ScannerActivity target, View source) {
    this.target = target;

    // Butter Knife's required lookups throw when an id is missing or has the wrong type, naming
    // the field in the message.
    target.tvAblum = Utils.findRequiredViewAsType(source, R.id.tv_ablum, "field 'tvAblum'", TextView.class);
    target.tvLight = Utils.findRequiredViewAsType(source, R.id.tv_light, "field 'tvLight'", TextView.class);
    target.tvInput = Utils.findRequiredViewAsType(source, R.id.tv_input, "field 'tvInput'", TextView.class);
    target.capturePreview = Utils.findRequiredViewAsType(source, R.id.capture_preview, "field 'capturePreview'", SurfaceView.class);
    target.viewfinderView = Utils.findRequiredViewAsType(source, R.id.viewfinder_view, "field 'viewfinderView'", ViewfinderView.class);
    target.ivLight = Utils.findRequiredViewAsType(source, R.id.iv_light, "field 'ivLight'", ImageView.class);
    View view;
    // Each clickable row is looked up once, cast into its field, kept for unbind and given a
    // listener, in that order.
    view = Utils.findRequiredView(source, R.id.ll_light, "field 'llLight' and method 'onViewClicked'");
    target.llLight = Utils.castView(view, R.id.ll_light, "field 'llLight'", LinearLayout.class);
    llLightView = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks before forwarding to onViewClicked,
    // which tells the rows apart by the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivInput = Utils.findRequiredViewAsType(source, R.id.iv_input, "field 'ivInput'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_input, "field 'llInput' and method 'onViewClicked'");
    target.llInput = Utils.castView(view, R.id.ll_input, "field 'llInput'", LinearLayout.class);
    llInputView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivAblum = Utils.findRequiredViewAsType(source, R.id.iv_ablum, "field 'ivAblum'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_ablum, "field 'llAblum' and method 'onViewClicked'");
    target.llAblum = Utils.castView(view, R.id.ll_ablum, "field 'llAblum'", LinearLayout.class);
    llAblumView = view;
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
    ScannerActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so any later unbind is detected by the check above.
    this.target = null;

    target.tvAblum = null;
    target.tvLight = null;
    target.tvInput = null;
    target.capturePreview = null;
    target.viewfinderView = null;
    target.ivLight = null;
    target.llLight = null;
    target.ivInput = null;
    target.llInput = null;
    target.ivAblum = null;
    target.llAblum = null;

    // Removing the listeners drops the anonymous classes that hold the activity, after which the
    // stored views are released.
    llLightView.setOnClickListener(null);
    llLightView = null;
    llInputView.setOnClickListener(null);
    llInputView = null;
    llAblumView.setOnClickListener(null);
    llAblumView = null;
  }
}
