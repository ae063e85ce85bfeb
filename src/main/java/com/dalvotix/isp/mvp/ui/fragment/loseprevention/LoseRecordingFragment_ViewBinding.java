/*
 * Binds six LoseRecordingFragment views and forwards taps on llNewRecording, tvDate and llTitle to
 * onViewClicked(View), passing the tapped view so the fragment can tell the three apart. unbind
 * clears the fields before removing the three listeners through the references kept in this class,
 * and it may run only once.
 */
package com.dalvotix.isp.mvp.ui.fragment.loseprevention;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvotix.isp.R;

public class LoseRecordingFragment_ViewBinding implements Unbinder {
  private LoseRecordingFragment target;

  /**
   * These three fields hold the clickable views independently of the fragment's fields, which
   * unbind nulls first.
   */
  private View llNewRecordingView;

  private View llTitleView;

  private View tvDateView;

  @UiThread
  public LoseRecordingFragment_ViewBinding(final LoseRecordingFragment target, View source) {
    this.target = target;

    View view;
    target.ivArrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'ivArrow'", ImageView.class);
    // A missing ll_new_recording throws IllegalStateException, and castView also throws if the
    // view is not a LinearLayout.
    view = Utils.findRequiredView(source, R.id.ll_new_recording, "field 'llNewRecording' and method 'onViewClicked'");
    target.llNewRecording = Utils.castView(view, R.id.ll_new_recording, "field 'llNewRecording'", LinearLayout.class);
    llNewRecordingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // viewLine stays a plain View, so findRequiredView is enough and no cast is checked.
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    view = Utils.findRequiredView(source, R.id.tv_date, "field 'tvDate' and method 'onViewClicked'");
    target.tvDate = Utils.castView(view, R.id.tv_date, "field 'tvDate'", TextView.class);
    tvDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // llTitle is bound after tvDate, but unbind detaches llTitle's listener first. The order does
    // not matter, because each listener is independent.
    view = Utils.findRequiredView(source, R.id.ll_title, "field 'llTitle' and method 'onViewClicked'");
    target.llTitle = Utils.castView(view, R.id.ll_title, "field 'llTitle'", LinearLayout.class);
    llTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // flContent is typed as FrameLayout, so binding fails if the layout uses another class for
    // this id.
    target.flContent = Utils.findRequiredViewAsType(source, R.id.fl_content, "field 'flContent'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoseRecordingFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivArrow = null;
    target.llNewRecording = null;
    target.viewLine = null;
    target.tvDate = null;
    target.llTitle = null;
    target.flContent = null;

    llNewRecordingView.setOnClickListener(null);
    llNewRecordingView = null;
    llTitleView.setOnClickListener(null);
    llTitleView = null;
    tvDateView.setOnClickListener(null);
    tvDateView = null;
  }
}
