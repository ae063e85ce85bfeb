/*
 * Routes taps on the fragment's bt_retry view to its no-argument onClick and drops that route on
 * unbind. A repeat unbind throws IllegalStateException.
 */
package com.dalvotix.isp.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvotix.isp.R;

public class ToBeCoordinatedFragment_ViewBinding implements Unbinder {
  private ToBeCoordinatedFragment target;

  private View btRetryView;

  @UiThread
  public ToBeCoordinatedFragment_ViewBinding(final ToBeCoordinatedFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.bt_retry, "method 'onClick'");
    btRetryView = view;
    // The debouncing listener ignores taps that arrive before the re-enable step it posts after
    // each click has run.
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
    target = null;


    // The listener is removed before the reference is dropped, so the view no longer calls into
    // the fragment.
    btRetryView.setOnClickListener(null);
    btRetryView = null;
  }
}
