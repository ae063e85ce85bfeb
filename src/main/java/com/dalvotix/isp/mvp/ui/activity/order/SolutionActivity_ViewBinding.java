/*
 * Binds the solution screen's description editor, recycler list, page and choose-helper
 * containers, labels and title bar into the SolutionActivity's fields. Both the submit view and
 * the choose-helper view send clicks to the same onClick(View). The activity must therefore tell
 * them apart by the view it receives. Lookups go through ButterKnife's Utils and throw on a
 * missing or mistyped view. unbind nulls the twelve fields and removes both listeners, and it may
 * run only once.
 */
package com.dalvotix.isp.mvp.ui.activity.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvotix.isp.R;

public class SolutionActivity_ViewBinding implements Unbinder {
  private SolutionActivity target;

  /**
   * Held so that unbind can clear this listener after target.tvSubmit has already been nulled.
   */
  private View tvSubmitView;

  /**
   * Same role as tvSubmitView, for the choose-helper view.
   */
  private View tvChooseHelperView;

  @UiThread
  public SolutionActivity_ViewBinding(SolutionActivity target) {
    // Searches the window's decor view, so this must run after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SolutionActivity_ViewBinding(final SolutionActivity target, View source) {
    this.target = target;

    View view;
    target.editBugDescription = Utils.findRequiredViewAsType(source, R.id.edit_bug_description, "field 'editBugDescription'", EditText.class);
    // The untyped lookup's message names both the field and the method, so a missing view reports
    // both uses.
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onClick'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    tvSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view through so the shared onClick can branch on it; the debouncing
        // wrapper drops a rapid repeat tap.
        target.onClick(p0);
      }
    });
    // The id here is the camel-case recyclerView, not snake case like the others; the layout must
    // use exactly that id.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_choose_helper, "field 'tvChooseHelper' and method 'onClick'");
    target.tvChooseHelper = Utils.castView(view, R.id.tv_choose_helper, "field 'tvChooseHelper'", TextView.class);
    tvChooseHelperView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The remaining views are display-only and get no listener, so unbind only nulls their fields.
    target.llPage = Utils.findRequiredViewAsType(source, R.id.ll_page, "field 'llPage'", LinearLayout.class);
    target.tvWarm = Utils.findRequiredViewAsType(source, R.id.tv_warm, "field 'tvWarm'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvFaultName = Utils.findRequiredViewAsType(source, R.id.tv_fault_name, "field 'tvFaultName'", TextView.class);
    target.tvOrderId = Utils.findRequiredViewAsType(source, R.id.tv_order_id, "field 'tvOrderId'", TextView.class);
    target.tvFaultTitle = Utils.findRequiredViewAsType(source, R.id.tv_fault_title, "field 'tvFaultTitle'", TextView.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.llChooseHelper = Utils.findRequiredViewAsType(source, R.id.ll_choose_helper, "field 'llChooseHelper'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SolutionActivity target = this.target;
    // A second unbind throws because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editBugDescription = null;
    target.tvSubmit = null;
    target.recyclerView = null;
    target.tvChooseHelper = null;
    target.llPage = null;
    target.tvWarm = null;
    target.tvTitle = null;
    target.tvFaultName = null;
    target.tvOrderId = null;
    target.tvFaultTitle = null;
    target.rlTitle = null;
    target.llChooseHelper = null;

    // Both listeners capture target, so clearing them lets the activity be collected after
    // unbinding.
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
    tvChooseHelperView.setOnClickListener(null);
    tvChooseHelperView = null;
  }
}
