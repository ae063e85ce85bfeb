/*
 * Looks up the order detail screen's views by resource id, stores them in the activity's fields,
 * and routes clicks on nine views to the activity's single onClick(View) method. The constructor
 * does all lookups and listener wiring at once, so the layout must already be inflated inside the
 * given source view. unbind reverses that work. The target field is the state both methods share:
 * the constructor sets it, and the first unbind call nulls it.
 */
package com.dalvotix.isp.mvp.ui.activity.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvotix.isp.R;

public class OrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, where a null value marks the bindings as already released.
   */
  private OrderDetailActivity target;

  /**
   * These nine fields each hold a clickable view only so unbind can detach its listener later.
   * tvEvaluationView is the only one with no matching field on the activity.
   */
  private View tvRevokedView;

  private View tvTurnToDoView;

  private View tvUnsolvedView;

  private View tvSolvedView;

  private View tvAcceptedView;

  private View tvOpinionView;

  private View tvToBeAssistedView;

  private View tvInAssistView;

  private View tvEvaluationView;

  @UiThread
  public OrderDetailActivity_ViewBinding(OrderDetailActivity target) {
    // Uses the window's decor view as the search root. The activity must have set its content view
    // before this runs, or the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required. A missing id throws IllegalStateException with the quoted
   * description in its message, and a view of the wrong class fails the cast the same way.
   */
  @UiThread
  public OrderDetailActivity_ViewBinding(final OrderDetailActivity target, View source) {
    this.target = target;

    // This variable is reused for each clickable view: the view is found once, cast into the
    // activity field, kept for unbind, and then given its listener.
    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_revoked, "field 'tvRevoked' and method 'onClick'");
    target.tvRevoked = Utils.castView(view, R.id.tv_revoked, "field 'tvRevoked'", TextView.class);
    tvRevokedView = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks across all debounced views, so a
    // quick double tap does not reach onClick twice. Every listener passes the clicked view, so
    // onClick has to distinguish the buttons by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The ll* containers get no listener of their own; only their text views are clickable.
    target.llRevoked = Utils.findRequiredViewAsType(source, R.id.ll_revoked, "field 'llRevoked'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_turn_to_do, "field 'tvTurnToDo' and method 'onClick'");
    target.tvTurnToDo = Utils.castView(view, R.id.tv_turn_to_do, "field 'tvTurnToDo'", TextView.class);
    tvTurnToDoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llTurnToDo = Utils.findRequiredViewAsType(source, R.id.ll_turn_to_do, "field 'llTurnToDo'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_unsolved, "field 'tvUnsolved' and method 'onClick'");
    target.tvUnsolved = Utils.castView(view, R.id.tv_unsolved, "field 'tvUnsolved'", TextView.class);
    tvUnsolvedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llUnsolved = Utils.findRequiredViewAsType(source, R.id.ll_unsolved, "field 'llUnsolved'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_solved, "field 'tvSolved' and method 'onClick'");
    target.tvSolved = Utils.castView(view, R.id.tv_solved, "field 'tvSolved'", TextView.class);
    tvSolvedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llSolved = Utils.findRequiredViewAsType(source, R.id.ll_solved, "field 'llSolved'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_accepted, "field 'tvAccepted' and method 'onClick'");
    target.tvAccepted = Utils.castView(view, R.id.tv_accepted, "field 'tvAccepted'", TextView.class);
    tvAcceptedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llAccepted = Utils.findRequiredViewAsType(source, R.id.ll_accepted, "field 'llAccepted'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_opinion, "field 'tvOpinion' and method 'onClick'");
    target.tvOpinion = Utils.castView(view, R.id.tv_opinion, "field 'tvOpinion'", TextView.class);
    tvOpinionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llOpinion = Utils.findRequiredViewAsType(source, R.id.ll_opinion, "field 'llOpinion'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_to_be_assisted, "field 'tvToBeAssisted' and method 'onClick'");
    target.tvToBeAssisted = Utils.castView(view, R.id.tv_to_be_assisted, "field 'tvToBeAssisted'", TextView.class);
    tvToBeAssistedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llToBeAssisted = Utils.findRequiredViewAsType(source, R.id.ll_to_be_assisted, "field 'llToBeAssisted'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_in_assist, "field 'tvInAssist' and method 'onClick'");
    target.tvInAssist = Utils.castView(view, R.id.tv_in_assist, "field 'tvInAssist'", TextView.class);
    tvInAssistView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llInAssist = Utils.findRequiredViewAsType(source, R.id.ll_in_assist, "field 'llInAssist'", LinearLayout.class);
    // llEvaluation is stored, but its companion tv_evaluation below is wired only for clicks.
    target.llEvaluation = Utils.findRequiredViewAsType(source, R.id.ll_evaluation, "field 'llEvaluation'", LinearLayout.class);
    target.rlBottom = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'rlBottom'", RelativeLayout.class);
    target.rlPage = Utils.findRequiredViewAsType(source, R.id.rl_page, "field 'rlPage'", RelativeLayout.class);
    target.ivLine = Utils.findRequiredViewAsType(source, R.id.iv_line, "field 'ivLine'", ImageView.class);
    // The description names only the method because tv_evaluation is bound to no activity field.
    view = Utils.findRequiredView(source, R.id.tv_evaluation, "method 'onClick'");
    tvEvaluationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Must be called at most once per binding; a second call throws IllegalStateException.
   */
  @Override
  @CallSuper
  public void unbind() {
    OrderDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the target before anything else makes any repeated call fail at the check above.
    this.target = null;

    // Releases the activity's references into the bound layout so that its fields no longer point
    // at these views.
    target.recyclerView = null;
    target.tvRevoked = null;
    target.llRevoked = null;
    target.tvTurnToDo = null;
    target.llTurnToDo = null;
    target.tvUnsolved = null;
    target.llUnsolved = null;
    target.tvSolved = null;
    target.llSolved = null;
    target.tvAccepted = null;
    target.llAccepted = null;
    target.tvOpinion = null;
    target.llOpinion = null;
    target.tvToBeAssisted = null;
    target.llToBeAssisted = null;
    target.tvInAssist = null;
    target.llInAssist = null;
    target.llEvaluation = null;
    target.rlBottom = null;
    target.rlPage = null;
    target.ivLine = null;

    // Each anonymous listener captures target. Removing the listeners stops the views from keeping
    // the activity reachable and from calling onClick after unbinding.
    tvRevokedView.setOnClickListener(null);
    tvRevokedView = null;
    tvTurnToDoView.setOnClickListener(null);
    tvTurnToDoView = null;
    tvUnsolvedView.setOnClickListener(null);
    tvUnsolvedView = null;
    tvSolvedView.setOnClickListener(null);
    tvSolvedView = null;
    tvAcceptedView.setOnClickListener(null);
    tvAcceptedView = null;
    tvOpinionView.setOnClickListener(null);
    tvOpinionView = null;
    tvToBeAssistedView.setOnClickListener(null);
    tvToBeAssistedView = null;
    tvInAssistView.setOnClickListener(null);
    tvInAssistView = null;
    tvEvaluationView.setOnClickListener(null);
    tvEvaluationView = null;
  }
}
