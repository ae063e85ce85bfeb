/*
 * Binds a LoseRecordDetailActivity to its views. The constructor looks up twenty-two views by id
 * under a source view and stores each in an activity field. Only tv_edit gets a click listener,
 * and it calls the activity's no-argument onViewClicked(). unbind clears those fields, removes
 * that single listener, and throws if called a second time.
 */
package com.dalvotix.isp.mvp.ui.activity.loseprevention;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvotix.isp.R;

public class LoseRecordDetailActivity_ViewBinding implements Unbinder {
  /**
   * Null once unbind has run; the constructor never sets it to null.
   */
  private LoseRecordDetailActivity target;

  /**
   * Kept so unbind can still detach the listener after it has nulled the activity's tvEdit field.
   */
  private View tvEditView;

  /**
   * Uses the decor view as the root, so the content view must be set before this runs.
   */
  @UiThread
  public LoseRecordDetailActivity_ViewBinding(LoseRecordDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required. A missing id, or a view of another type, throws
   * IllegalStateException and leaves the earlier fields assigned.
   */
  @UiThread
  public LoseRecordDetailActivity_ViewBinding(final LoseRecordDetailActivity target, View source) {
    this.target = target;

    View view;
    target.tvEventCode = Utils.findRequiredViewAsType(source, R.id.tv_event_code, "field 'tvEventCode'", TextView.class);
    target.tvEventDate = Utils.findRequiredViewAsType(source, R.id.tv_event_date, "field 'tvEventDate'", TextView.class);
    target.tvCreater = Utils.findRequiredViewAsType(source, R.id.tv_creater, "field 'tvCreater'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvEventType = Utils.findRequiredViewAsType(source, R.id.tv_event_type, "field 'tvEventType'", TextView.class);
    target.tvPersonType = Utils.findRequiredViewAsType(source, R.id.tv_person_type, "field 'tvPersonType'", TextView.class);
    target.tvPersonFrom = Utils.findRequiredViewAsType(source, R.id.tv_person_from, "field 'tvPersonFrom'", TextView.class);
    target.tvFinder = Utils.findRequiredViewAsType(source, R.id.tv_finder, "field 'tvFinder'", TextView.class);
    target.tvHandler = Utils.findRequiredViewAsType(source, R.id.tv_handler, "field 'tvHandler'", TextView.class);
    target.tvBlueEagle = Utils.findRequiredViewAsType(source, R.id.tv_blue_eagle, "field 'tvBlueEagle'", TextView.class);
    target.tvLitigant = Utils.findRequiredViewAsType(source, R.id.tv_litigant, "field 'tvLitigant'", TextView.class);
    target.tvDealType = Utils.findRequiredViewAsType(source, R.id.tv_deal_type, "field 'tvDealType'", TextView.class);
    target.tvProfuctPrice = Utils.findRequiredViewAsType(source, R.id.tv_profuct_price, "field 'tvProfuctPrice'", TextView.class);
    target.tvReturn = Utils.findRequiredViewAsType(source, R.id.tv_return, "field 'tvReturn'", TextView.class);
    target.tvBuy = Utils.findRequiredViewAsType(source, R.id.tv_buy, "field 'tvBuy'", TextView.class);
    target.tvCompensatePrice = Utils.findRequiredViewAsType(source, R.id.tv_compensate_price, "field 'tvCompensatePrice'", TextView.class);
    target.tvOften = Utils.findRequiredViewAsType(source, R.id.tv_often, "field 'tvOften'", TextView.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
    // The list on this screen is found under the id recycler_view, unlike the R.id.recyclerView id
    // used by the create screens.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.llRemark = Utils.findRequiredViewAsType(source, R.id.ll_remark, "field 'llRemark'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_edit, "field 'tvEdit' and method 'onViewClicked'");
    target.tvEdit = Utils.castView(view, R.id.tv_edit, "field 'tvEdit'", TextView.class);
    tvEditView = view;
    // Debounced: a second click that arrives before the main thread re-enables clicks is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The handler takes no argument because tv_edit is the only clickable view here.
        target.onViewClicked();
      }
    });
    target.llTheftDetail = Utils.findRequiredViewAsType(source, R.id.ll_theft_detail, "field 'llTheftDetail'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoseRecordDetailActivity target = this.target;
    // A second call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvEventCode = null;
    target.tvEventDate = null;
    target.tvCreater = null;
    target.tvDate = null;
    target.tvEventType = null;
    target.tvPersonType = null;
    target.tvPersonFrom = null;
    target.tvFinder = null;
    target.tvHandler = null;
    target.tvBlueEagle = null;
    target.tvLitigant = null;
    target.tvDealType = null;
    target.tvProfuctPrice = null;
    target.tvReturn = null;
    target.tvBuy = null;
    target.tvCompensatePrice = null;
    target.tvOften = null;
    target.tvRemark = null;
    target.recyclerView = null;
    target.llRemark = null;
    target.tvEdit = null;
    target.llTheftDetail = null;

    tvEditView.setOnClickListener(null);
    tvEditView = null;
  }
}
