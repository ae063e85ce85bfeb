/*
 * Connects a CreateLoseRecordingTwoActivity to its views. Each constructor finds views by id under
 * a source view, assigns most of them to the activity's fields, and sends clicks on eleven of them
 * to onViewClicked(View), passing the clicked view. tv_back and tv_submit get only a listener and
 * no activity field, so the private View fields here are their only reference. unbind nulls the
 * activity fields, detaches all eleven listeners, and throws if called again.
 */
package com.dalvotix.isp.mvp.ui.activity.loseprevention;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvotix.isp.R;

public class CreateLoseRecordingTwoActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; null means unbind has already run.
   */
  private CreateLoseRecordingTwoActivity target;

  private View tvPayView;

  /**
   * tvBackView and tvSubmitView are the only references this code keeps to those two views, since
   * the activity has no fields for them.
   */
  private View tvBackView;

  private View tvSubmitView;

  private View tvReturnYesView;

  private View tvReturnNoView;

  private View tvBuyNoView;

  private View tvBuyYesView;

  private View tvOftenYesView;

  private View tvOftenNoView;

  private View tvEducationView;

  private View tvAlarmView;

  /**
   * Looks up views under the window's decor view, which holds the content only after the
   * activity's layout has been set.
   */
  @UiThread
  public CreateLoseRecordingTwoActivity_ViewBinding(CreateLoseRecordingTwoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * A missing id or a wrong widget type makes Utils throw IllegalStateException, with a message
   * built from the description string. Binding then stops part way, with earlier fields already
   * assigned.
   */
  @UiThread
  public CreateLoseRecordingTwoActivity_ViewBinding(final CreateLoseRecordingTwoActivity target, View source) {
    this.target = target;

    View view;
    target.rlPage = Utils.findRequiredViewAsType(source, R.id.rl_page, "field 'rlPage'", RelativeLayout.class);
    target.editProductPrice = Utils.findRequiredViewAsType(source, R.id.edit_product_price, "field 'editProductPrice'", EditText.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", ScrollView.class);
    // recyclerView is found by the id R.id.recyclerView, so the layout must declare exactly that
    // id.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_return_yes, "field 'tvReturnYes' and method 'onViewClicked'");
    target.tvReturnYes = Utils.castView(view, R.id.tv_return_yes, "field 'tvReturnYes'", TextView.class);
    tvReturnYesView = view;
    // The listener is debounced: a click that lands before the main thread re-enables clicks is
    // dropped, so a quick double tap runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // This handler is shared by all eleven clickable views, which it tells apart by p0.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_return_no, "field 'tvReturnNo' and method 'onViewClicked'");
    target.tvReturnNo = Utils.castView(view, R.id.tv_return_no, "field 'tvReturnNo'", TextView.class);
    tvReturnNoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_buy_yes, "field 'tvBuyYes' and method 'onViewClicked'");
    target.tvBuyYes = Utils.castView(view, R.id.tv_buy_yes, "field 'tvBuyYes'", TextView.class);
    tvBuyYesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_buy_no, "field 'tvBuyNo' and method 'onViewClicked'");
    target.tvBuyNo = Utils.castView(view, R.id.tv_buy_no, "field 'tvBuyNo'", TextView.class);
    tvBuyNoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_often_yes, "field 'tvOftenYes' and method 'onViewClicked'");
    target.tvOftenYes = Utils.castView(view, R.id.tv_often_yes, "field 'tvOftenYes'", TextView.class);
    tvOftenYesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_often_no, "field 'tvOftenNo' and method 'onViewClicked'");
    target.tvOftenNo = Utils.castView(view, R.id.tv_often_no, "field 'tvOftenNo'", TextView.class);
    tvOftenNoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Description views are display-only; they get no listener and therefore have no private copy
    // here.
    target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tv_description, "field 'tvDescription'", TextView.class);
    target.editDescription = Utils.findRequiredViewAsType(source, R.id.edit_description, "field 'editDescription'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_pay, "field 'tvPay' and method 'onViewClicked'");
    target.tvPay = Utils.castView(view, R.id.tv_pay, "field 'tvPay'", TextView.class);
    tvPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_education, "field 'tvEducation' and method 'onViewClicked'");
    target.tvEducation = Utils.castView(view, R.id.tv_education, "field 'tvEducation'", TextView.class);
    tvEducationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_alarm, "field 'tvAlarm' and method 'onViewClicked'");
    target.tvAlarm = Utils.castView(view, R.id.tv_alarm, "field 'tvAlarm'", TextView.class);
    tvAlarmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlCompensatePrice = Utils.findRequiredViewAsType(source, R.id.rl_compensate_price, "field 'rlCompensatePrice'", RelativeLayout.class);
    target.editCompensatePrice = Utils.findRequiredViewAsType(source, R.id.edit_compensate_price, "field 'editCompensatePrice'", EditText.class);
    // The description names only the method, so a missing tv_back produces an error about the
    // handler. Nothing is cast because no field receives the view.
    view = Utils.findRequiredView(source, R.id.tv_back, "method 'onViewClicked'");
    tvBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onViewClicked'");
    tvSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CreateLoseRecordingTwoActivity target = this.target;
    // Guards against a second unbind; calling it twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlPage = null;
    target.editProductPrice = null;
    target.scrollView = null;
    target.recyclerView = null;
    target.tvReturnYes = null;
    target.tvReturnNo = null;
    target.tvBuyYes = null;
    target.tvBuyNo = null;
    target.tvOftenYes = null;
    target.tvOftenNo = null;
    target.tvDescription = null;
    target.editDescription = null;
    target.tvPay = null;
    target.tvEducation = null;
    target.tvAlarm = null;
    target.rlCompensatePrice = null;
    target.editCompensatePrice = null;

    // tvBack and tvSubmit are cleared here but not among the activity fields above, because they
    // were bound for clicks only.
    tvPayView.setOnClickListener(null);
    tvPayView = null;
    tvBackView.setOnClickListener(null);
    tvBackView = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
    tvReturnYesView.setOnClickListener(null);
    tvReturnYesView = null;
    tvReturnNoView.setOnClickListener(null);
    tvReturnNoView = null;
    tvBuyNoView.setOnClickListener(null);
    tvBuyNoView = null;
    tvBuyYesView.setOnClickListener(null);
    tvBuyYesView = null;
    tvOftenYesView.setOnClickListener(null);
    tvOftenYesView = null;
    tvOftenNoView.setOnClickListener(null);
    tvOftenNoView = null;
    tvEducationView.setOnClickListener(null);
    tvEducationView = null;
    tvAlarmView.setOnClickListener(null);
    tvAlarmView = null;
  }
}
