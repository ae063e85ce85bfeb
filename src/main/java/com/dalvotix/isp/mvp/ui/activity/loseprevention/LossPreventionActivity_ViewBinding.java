/*
 * Binds a LossPreventionActivity to its views. It finds eight views by id under a source view and
 * stores them in activity fields. Clicks on rl_one and rl_two go to onViewClicked(View), which
 * receives the clicked view so the activity can tell which one was tapped. unbind nulls those
 * fields, detaches both listeners, and throws on a second call.
 */
package com.dalvotix.isp.mvp.ui.activity.loseprevention;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvotix.isp.R;

public class LossPreventionActivity_ViewBinding implements Unbinder {
  private LossPreventionActivity target;

  /**
   * The listener-bearing views are kept apart from the activity's fields so unbind can detach them
   * after those fields are nulled.
   */
  private View rlOneView;

  private View rlTwoView;

  /**
   * Resolves ids against the decor view, so the layout must already be set.
   */
  @UiThread
  public LossPreventionActivity_ViewBinding(LossPreventionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LossPreventionActivity_ViewBinding(final LossPreventionActivity target, View source) {
    this.target = target;

    View view;
    target.tvOne = Utils.findRequiredViewAsType(source, R.id.tv_one, "field 'tvOne'", TextView.class);
    // viewOne and viewTwo are taken as plain View, so no type check applies to them.
    target.viewOne = Utils.findRequiredView(source, R.id.view_one, "field 'viewOne'");
    view = Utils.findRequiredView(source, R.id.rl_one, "field 'rlOne' and method 'onViewClicked'");
    target.rlOne = Utils.castView(view, R.id.rl_one, "field 'rlOne'", RelativeLayout.class);
    rlOneView = view;
    // Clicks are debounced, so a second tap that comes before the main thread re-enables clicks
    // never reaches onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTwo = Utils.findRequiredViewAsType(source, R.id.tv_two, "field 'tvTwo'", TextView.class);
    target.viewTwo = Utils.findRequiredView(source, R.id.view_two, "field 'viewTwo'");
    view = Utils.findRequiredView(source, R.id.rl_two, "field 'rlTwo' and method 'onViewClicked'");
    target.rlTwo = Utils.castView(view, R.id.rl_two, "field 'rlTwo'", RelativeLayout.class);
    rlTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llTitle = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'llTitle'", LinearLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
  }

  /**
   * Clears the eight activity fields and both listeners; calling it again throws.
   */
  @Override
  @CallSuper
  public void unbind() {
    LossPreventionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvOne = null;
    target.viewOne = null;
    target.rlOne = null;
    target.tvTwo = null;
    target.viewTwo = null;
    target.rlTwo = null;
    target.llTitle = null;
    target.viewPager = null;

    rlOneView.setOnClickListener(null);
    rlOneView = null;
    rlTwoView.setOnClickListener(null);
    rlTwoView = null;
  }
}
