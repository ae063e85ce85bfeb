/*
 * Looks up the success screen's image and two text views by resource id and stores them in the
 * CreateOrderSuccessActivity's fields. Clicks on the detail and go-home views are routed to the
 * activity's onClick(View). ButterKnife's Utils throws if a required view is missing or has the
 * wrong type. unbind reverses everything and may be called only once.
 */
package com.dalvotix.isp.mvp.ui.activity.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvotix.isp.R;

public class CreateOrderSuccessActivity_ViewBinding implements Unbinder {
  private CreateOrderSuccessActivity target;

  /**
   * Kept here because unbind nulls target.tvDetail before it removes this view's listener.
   */
  private View tvDetailView;

  private View tvGoHomeView;

  @UiThread
  public CreateOrderSuccessActivity_ViewBinding(CreateOrderSuccessActivity target) {
    // Uses the window's decor view as the search root, so setContentView must already have run or
    // every lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CreateOrderSuccessActivity_ViewBinding(final CreateOrderSuccessActivity target, View source) {
    this.target = target;

    View view;
    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_detail, "field 'tvDetail' and method 'onClick'");
    target.tvDetail = Utils.castView(view, R.id.tv_detail, "field 'tvDetail'", TextView.class);
    tvDetailView = view;
    // The debouncing listener drops a rapid second tap, so onClick is not run twice for one double
    // press.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_go_home, "field 'tvGoHome' and method 'onClick'");
    target.tvGoHome = Utils.castView(view, R.id.tv_go_home, "field 'tvGoHome'", TextView.class);
    tvGoHomeView = view;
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
    CreateOrderSuccessActivity target = this.target;
    // A cleared target marks the binding as spent, so a second unbind throws instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivImg = null;
    target.tvDetail = null;
    target.tvGoHome = null;

    // Removing the listeners drops the anonymous classes that capture target, so the views no
    // longer keep the activity alive.
    tvDetailView.setOnClickListener(null);
    tvDetailView = null;
    tvGoHomeView.setOnClickListener(null);
    tvGoHomeView = null;
  }
}
