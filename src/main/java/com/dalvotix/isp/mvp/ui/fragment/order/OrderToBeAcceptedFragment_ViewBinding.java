/*
 * Binds the R.id.ll_type view of an OrderToBeAcceptedFragment. The constructor looks the view up
 * in source and routes debounced clicks to the fragment's onClick(). unbind() detaches the
 * listener and drops both references.
 */
package com.dalvotix.isp.mvp.ui.fragment.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvotix.isp.R;

public class OrderToBeAcceptedFragment_ViewBinding implements Unbinder {
  private OrderToBeAcceptedFragment target;

  private View llTypeView;

  @UiThread
  public OrderToBeAcceptedFragment_ViewBinding(final OrderToBeAcceptedFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when source has no R.id.ll_type, and the quoted text names this
    // binding in that error.
    view = Utils.findRequiredView(source, R.id.ll_type, "method 'onClick'");
    llTypeView = view;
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before touching the view makes a repeated unbind() fail at the check above
    // rather than on the null llTypeView.
    target = null;


    llTypeView.setOnClickListener(null);
    llTypeView = null;
  }
}
