/*
 * Binds the evaluation screen's title, image, bug labels, three MyRatingBar widgets, submit view
 * and title bar into the EvaluationActivity's fields. The submit view is the only clickable view
 * here, and it calls onClick() with no arguments. Each lookup goes through ButterKnife's Utils,
 * which throws on a missing or mistyped view. If that happens, the fields bound before the failing
 * one stay set. unbind nulls all ten fields, detaches the submit listener and works only once.
 */
package com.dalvotix.isp.mvp.ui.activity.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvotix.isp.R;
import com.dalvotix.isp.app.widget.ratinbar.MyRatingBar;

public class EvaluationActivity_ViewBinding implements Unbinder {
  private EvaluationActivity target;

  /**
   * Only the submit view needs a listener removed later, so it is the only view kept here.
   */
  private View tvSubmitView;

  @UiThread
  public EvaluationActivity_ViewBinding(EvaluationActivity target) {
    // The root is the whole window's decor view, so the layout must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EvaluationActivity_ViewBinding(final EvaluationActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.image_view, "field 'imageView'", ImageView.class);
    target.tvBugTitle = Utils.findRequiredViewAsType(source, R.id.tv_bug_title, "field 'tvBugTitle'", TextView.class);
    target.tvBugIdTitle = Utils.findRequiredViewAsType(source, R.id.tv_bug_id_title, "field 'tvBugIdTitle'", TextView.class);
    target.tvBugId = Utils.findRequiredViewAsType(source, R.id.tv_bug_id, "field 'tvBugId'", TextView.class);
    // The rating bars must be MyRatingBar instances in the layout; a plain RatingBar there makes
    // the type check throw.
    target.ratingBarSpeed = Utils.findRequiredViewAsType(source, R.id.rating_bar_speed, "field 'ratingBarSpeed'", MyRatingBar.class);
    target.ratingBarEffectiveness = Utils.findRequiredViewAsType(source, R.id.rating_bar_effectiveness, "field 'ratingBarEffectiveness'", MyRatingBar.class);
    target.ratingBarAttitude = Utils.findRequiredViewAsType(source, R.id.rating_bar_attitude, "field 'ratingBarAttitude'", MyRatingBar.class);
    // The view is fetched untyped first so the same object can take the listener and also be cast
    // into the typed field.
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onClick'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    tvSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // onClick takes no view argument, so it cannot tell callers apart; only the submit view
        // reaches it.
        target.onClick();
      }
    });
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EvaluationActivity target = this.target;
    // Throws on a second call, because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.imageView = null;
    target.tvBugTitle = null;
    target.tvBugIdTitle = null;
    target.tvBugId = null;
    target.ratingBarSpeed = null;
    target.ratingBarEffectiveness = null;
    target.ratingBarAttitude = null;
    target.tvSubmit = null;
    target.rlTitle = null;

    // Detaching the listener drops the reference the anonymous class holds to the activity.
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
  }
}
