/*
 * Finds the fragment's header views in the source view and stores them in its fields;
 * findRequiredView fails if an id is missing or a view has the wrong type. The three filter cells
 * also get click listeners that forward to onViewClicked. unbind reverses this by nulling every
 * field and removing the listeners, and it may run only once.
 */
package com.dalvotix.isp.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvotix.isp.R;

public class AllOrderFragment_ViewBinding implements Unbinder {
  private AllOrderFragment target;

  /**
   * Kept so unbind can detach the click listeners after the fragment's own fields are nulled.
   */
  private View llAreaView;
  private View llFaultTypeView;
  private View llDateTimeView;

  @UiThread
  public AllOrderFragment_ViewBinding(final AllOrderFragment target, View source) {
    this.target = target;

    View view;
    target.tvArea = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'tvArea'", TextView.class);
    target.tvFaultType = Utils.findRequiredViewAsType(source, R.id.tv_fault_type, "field 'tvFaultType'", TextView.class);
    target.tvDateTime = Utils.findRequiredViewAsType(source, R.id.tv_date_time, "field 'tvDateTime'", TextView.class);
    target.llHeader = Utils.findRequiredViewAsType(source, R.id.ll_header, "field 'llHeader'", LinearLayout.class);
    target.ivArea = Utils.findRequiredViewAsType(source, R.id.iv_area, "field 'ivArea'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_area, "field 'llArea' and method 'onViewClicked'");
    target.llArea = Utils.castView(view, R.id.ll_area, "field 'llArea'", LinearLayout.class);
    llAreaView = view;
    // DebouncingOnClickListener turns rapid repeated taps into a single onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivFaultType = Utils.findRequiredViewAsType(source, R.id.iv_fault_type, "field 'ivFaultType'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_fault_type, "field 'llFaultType' and method 'onViewClicked'");
    target.llFaultType = Utils.castView(view, R.id.ll_fault_type, "field 'llFaultType'", LinearLayout.class);
    llFaultTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivDateTime = Utils.findRequiredViewAsType(source, R.id.iv_date_time, "field 'ivDateTime'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_date_time, "field 'llDateTime' and method 'onViewClicked'");
    target.llDateTime = Utils.castView(view, R.id.ll_date_time, "field 'llDateTime'", LinearLayout.class);
    llDateTimeView = view;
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
    AllOrderFragment target = this.target;
    // A second call throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvArea = null;
    target.tvFaultType = null;
    target.tvDateTime = null;
    target.llHeader = null;
    target.ivArea = null;
    target.llArea = null;
    target.ivFaultType = null;
    target.llFaultType = null;
    target.ivDateTime = null;
    target.llDateTime = null;

    // Removing the listeners stops later clicks from reaching a fragment whose view fields are now
    // null.
    llAreaView.setOnClickListener(null);
    llAreaView = null;
    llFaultTypeView.setOnClickListener(null);
    llFaultTypeView = null;
    llDateTimeView.setOnClickListener(null);
    llDateTimeView = null;
  }
}
