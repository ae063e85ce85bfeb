/*
 * Wires the R.id.tv_retry view of an OrderBeEvaluatedFragment so that a click, passed through
 * ButterKnife's DebouncingOnClickListener, calls the fragment's onClick(). unbind() undoes this
 * exactly once.
 */
package com.dalvotix.isp.mvp.ui.fragment.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvotix.isp.R;

public class OrderBeEvaluatedFragment_ViewBinding implements Unbinder {
  private OrderBeEvaluatedFragment target;

  /**
   * Kept only so that unbind() can remove the listener it set. That listener captures target.
   */
  private View tvRetryView;

  @UiThread
  public OrderBeEvaluatedFragment_ViewBinding(final OrderBeEvaluatedFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_retry, "method 'onClick'");
    tvRetryView = view;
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
    // target doubles as the already-cleared flag, so a second unbind() throws here instead of
    // reaching the nulled view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;


    tvRetryView.setOnClickListener(null);
    tvRetryView = null;
  }
}
