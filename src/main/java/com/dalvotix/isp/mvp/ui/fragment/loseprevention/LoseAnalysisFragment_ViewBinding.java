/*
 * Binds six LoseAnalysisFragment views and sends taps on tvDate and llDate to onViewClicked with
 * the tapped view, so that method has to branch on it. unbind nulls the six fields, then detaches
 * both listeners through view2131296850 and view2131296610.
 */
package com.dalvotix.isp.mvp.ui.fragment.loseprevention;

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

public class LoseAnalysisFragment_ViewBinding implements Unbinder {
  private LoseAnalysisFragment target;

  /**
   * Holds the tvDate view so unbind can remove its listener.
   */
  private View view2131296850;

  /**
   * Holds the llDate view for the same purpose.
   */
  private View view2131296610;

  @UiThread
  public LoseAnalysisFragment_ViewBinding(final LoseAnalysisFragment target, View source) {
    this.target = target;

    View view;
    target.ivArrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'ivArrow'", ImageView.class);
    // Looked up untyped first, so the same reference feeds both the castView to TextView and the
    // listener.
    view = Utils.findRequiredView(source, R.id.tv_date, "field 'tvDate' and method 'onViewClicked'");
    target.tvDate = Utils.castView(view, R.id.tv_date, "field 'tvDate'", TextView.class);
    view2131296850 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ivArrow1 is bound between the two clickable views. Lookup order only decides which missing
    // id throws first.
    target.ivArrow1 = Utils.findRequiredViewAsType(source, R.id.iv_arrow1, "field 'ivArrow1'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_date, "field 'llDate' and method 'onViewClicked'");
    target.llDate = Utils.castView(view, R.id.ll_date, "field 'llDate'", LinearLayout.class);
    view2131296610 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvStore = Utils.findRequiredViewAsType(source, R.id.tv_store, "field 'tvStore'", TextView.class);
    target.ivArrowStore = Utils.findRequiredViewAsType(source, R.id.iv_arrow_store, "field 'ivArrowStore'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // A local copy keeps the fragment reachable for clearing its fields after this.target is
    // nulled, and a repeat call throws at the check.
    LoseAnalysisFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivArrow = null;
    target.tvDate = null;
    target.ivArrow1 = null;
    target.llDate = null;
    target.tvStore = null;
    target.ivArrowStore = null;

    view2131296850.setOnClickListener(null);
    view2131296850 = null;
    view2131296610.setOnClickListener(null);
    view2131296610 = null;
  }
}
