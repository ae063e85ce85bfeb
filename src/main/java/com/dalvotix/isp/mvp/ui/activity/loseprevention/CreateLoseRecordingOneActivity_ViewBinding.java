/*
 * Wires a CreateLoseRecordingOneActivity to the views in its content. Each constructor looks up
 * views by resource id under a source view and stores them in the activity's fields. Clicks on
 * fifteen of these views go to the activity's onViewClicked(View), which receives the clicked view
 * so it can tell them apart. The views that carry listeners are also kept in private fields here,
 * so unbind can detach them later. The binding is one-shot: unbind clears every field it set and
 * then refuses a second call.
 */
package com.dalvotix.isp.mvp.ui.activity.loseprevention;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvotix.isp.R;

public class CreateLoseRecordingOneActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. The constructor sets it and unbind nulls it, and unbind treats null
   * as the sign that the bindings were already cleared.
   */
  private CreateLoseRecordingOneActivity target;

  /**
   * Each View field below holds one view that got a click listener. unbind nulls the activity's
   * own view fields before it removes listeners, so it needs these separate references to reach
   * those views.
   */
  private View tvCancelView;

  private View tvNextView;

  private View tvDateView;

  private View tvTimeView;

  private View tvWaiView;

  private View tvNeiView;

  private View tvNeiWaiView;

  private View tvMaleView;

  private View tvFemaleView;

  private View tvStoreView;

  private View tvEmployeeView;

  private View tvPromoterView;

  private View tvBluYesView;

  private View tvBluNoView;

  private View tvTheftStoreView;

  /**
   * Binds against the window's decor view, so the activity's content view must already be set;
   * otherwise the first required lookup finds nothing and throws.
   */
  @UiThread
  public CreateLoseRecordingOneActivity_ViewBinding(CreateLoseRecordingOneActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds target against views found under source. Every lookup is required: a missing id makes
   * Utils throw IllegalStateException with a message built from the description string. castView
   * throws the same way when the view has another type. Either failure leaves the activity partly
   * bound. target is final because the anonymous listeners capture it.
   */
  @UiThread
  public CreateLoseRecordingOneActivity_ViewBinding(final CreateLoseRecordingOneActivity target, View source) {
    this.target = target;

    // Scratch reference reused for each clickable view. Each one is looked up once, cast for the
    // activity's field, copied into the matching private field and then given its listener.
    View view;
    // The description names both the field and the handler, so an error for a missing tv_cancel
    // points at both.
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    tvCancelView = view;
    // DebouncingOnClickListener drops a click that arrives before the main thread has run its
    // pending re-enable, so a double tap reaches onViewClicked only once. The guard is shared
    // across such listeners, so a near-simultaneous tap on another bound view is dropped as well.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All fifteen clickable views share this one handler, so the activity must branch on p0's
        // id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_next, "field 'tvNext' and method 'onViewClicked'");
    target.tvNext = Utils.castView(view, R.id.tv_next, "field 'tvNext'", TextView.class);
    tvNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Lookups run in this order rather than in the order the fields are declared. The order only
    // matters because a failed lookup leaves every later field unset.
    view = Utils.findRequiredView(source, R.id.tv_store, "field 'tvStore' and method 'onViewClicked'");
    target.tvStore = Utils.castView(view, R.id.tv_store, "field 'tvStore'", TextView.class);
    tvStoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Display-only views are found and typed in one step and get no listener, so unbind has
    // nothing to detach for them.
    target.tvStoreTitle = Utils.findRequiredViewAsType(source, R.id.tv_store_title, "field 'tvStoreTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_date, "field 'tvDate' and method 'onViewClicked'");
    target.tvDate = Utils.castView(view, R.id.tv_date, "field 'tvDate'", TextView.class);
    tvDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_time, "field 'tvTime' and method 'onViewClicked'");
    target.tvTime = Utils.castView(view, R.id.tv_time, "field 'tvTime'", TextView.class);
    tvTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_wai, "field 'tvWai' and method 'onViewClicked'");
    target.tvWai = Utils.castView(view, R.id.tv_wai, "field 'tvWai'", TextView.class);
    tvWaiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_nei, "field 'tvNei' and method 'onViewClicked'");
    target.tvNei = Utils.castView(view, R.id.tv_nei, "field 'tvNei'", TextView.class);
    tvNeiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_nei_wai, "field 'tvNeiWai' and method 'onViewClicked'");
    target.tvNeiWai = Utils.castView(view, R.id.tv_nei_wai, "field 'tvNeiWai'", TextView.class);
    tvNeiWaiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // viewThref1 is taken as a plain View with no cast, so a widget of any type with this id is
    // accepted.
    target.viewThref1 = Utils.findRequiredView(source, R.id.view_thref_1, "field 'viewThref1'");
    target.tvTheftFr = Utils.findRequiredViewAsType(source, R.id.tv_theft_fr, "field 'tvTheftFr'", TextView.class);
    target.tvTheftStoreTitle = Utils.findRequiredViewAsType(source, R.id.tv_theft_store_title, "field 'tvTheftStoreTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_theft_store, "field 'tvTheftStore' and method 'onViewClicked'");
    target.tvTheftStore = Utils.castView(view, R.id.tv_theft_store, "field 'tvTheftStore'", TextView.class);
    tvTheftStoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Like viewThref1, this is bound as a plain View with no type check.
    target.viewThref2 = Utils.findRequiredView(source, R.id.view_thref_2, "field 'viewThref2'");
    // editNumber and the other EditTexts are bound only so the activity can read and write them;
    // no text listener is attached here.
    target.editNumber = Utils.findRequiredViewAsType(source, R.id.edit_number, "field 'editNumber'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_male, "field 'tvMale' and method 'onViewClicked'");
    target.tvMale = Utils.castView(view, R.id.tv_male, "field 'tvMale'", TextView.class);
    tvMaleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_female, "field 'tvFemale' and method 'onViewClicked'");
    target.tvFemale = Utils.castView(view, R.id.tv_female, "field 'tvFemale'", TextView.class);
    tvFemaleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.editLitigantName = Utils.findRequiredViewAsType(source, R.id.edit_litigant_name, "field 'editLitigantName'", EditText.class);
    target.editLitigantAge = Utils.findRequiredViewAsType(source, R.id.edit_litigant_age, "field 'editLitigantAge'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_employee, "field 'tvEmployee' and method 'onViewClicked'");
    target.tvEmployee = Utils.castView(view, R.id.tv_employee, "field 'tvEmployee'", TextView.class);
    tvEmployeeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_promoter, "field 'tvPromoter' and method 'onViewClicked'");
    target.tvPromoter = Utils.castView(view, R.id.tv_promoter, "field 'tvPromoter'", TextView.class);
    tvPromoterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.editFinderNumber = Utils.findRequiredViewAsType(source, R.id.edit_finder_number, "field 'editFinderNumber'", EditText.class);
    target.tvFinderName = Utils.findRequiredViewAsType(source, R.id.tv_finder_name, "field 'tvFinderName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_blu_yes, "field 'tvBluYes' and method 'onViewClicked'");
    target.tvBluYes = Utils.castView(view, R.id.tv_blu_yes, "field 'tvBluYes'", TextView.class);
    tvBluYesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_blu_no, "field 'tvBluNo' and method 'onViewClicked'");
    target.tvBluNo = Utils.castView(view, R.id.tv_blu_no, "field 'tvBluNo'", TextView.class);
    tvBluNoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.editHandlerNumber = Utils.findRequiredViewAsType(source, R.id.edit_handler_number, "field 'editHandlerNumber'", EditText.class);
    target.tvHandlerName = Utils.findRequiredViewAsType(source, R.id.tv_handler_name, "field 'tvHandlerName'", TextView.class);
    // Layout containers are bound last. They are still required, so a layout without rl_page,
    // ll_thref_fr or scroll_view fails the whole binding after everything above has been assigned.
    target.rlPage = Utils.findRequiredViewAsType(source, R.id.rl_page, "field 'rlPage'", RelativeLayout.class);
    target.llThrefFr = Utils.findRequiredViewAsType(source, R.id.ll_thref_fr, "field 'llThrefFr'", LinearLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", ScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CreateLoseRecordingOneActivity target = this.target;
    // A second call finds target already null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field resets, so the once-only guard still holds if a later step throws.
    this.target = null;

    // Drops the activity's references to every bound view, including the display-only ones that
    // never had a listener.
    target.tvCancel = null;
    target.tvNext = null;
    target.tvStore = null;
    target.tvStoreTitle = null;
    target.tvDate = null;
    target.tvTime = null;
    target.tvWai = null;
    target.tvNei = null;
    target.tvNeiWai = null;
    target.viewThref1 = null;
    target.tvTheftFr = null;
    target.tvTheftStoreTitle = null;
    target.tvTheftStore = null;
    target.viewThref2 = null;
    target.editNumber = null;
    target.tvMale = null;
    target.tvFemale = null;
    target.editLitigantName = null;
    target.editLitigantAge = null;
    target.tvEmployee = null;
    target.tvPromoter = null;
    target.editFinderNumber = null;
    target.tvFinderName = null;
    target.tvBluYes = null;
    target.tvBluNo = null;
    target.editHandlerNumber = null;
    target.tvHandlerName = null;
    target.rlPage = null;
    target.llThrefFr = null;
    target.scrollView = null;

    // Listener removal goes through the private copies, because the activity's fields are already
    // null at this point.
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
    tvNextView.setOnClickListener(null);
    tvNextView = null;
    tvDateView.setOnClickListener(null);
    tvDateView = null;
    tvTimeView.setOnClickListener(null);
    tvTimeView = null;
    tvWaiView.setOnClickListener(null);
    tvWaiView = null;
    tvNeiView.setOnClickListener(null);
    tvNeiView = null;
    tvNeiWaiView.setOnClickListener(null);
    tvNeiWaiView = null;
    tvMaleView.setOnClickListener(null);
    tvMaleView = null;
    tvFemaleView.setOnClickListener(null);
    tvFemaleView = null;
    tvStoreView.setOnClickListener(null);
    tvStoreView = null;
    tvEmployeeView.setOnClickListener(null);
    tvEmployeeView = null;
    tvPromoterView.setOnClickListener(null);
    tvPromoterView = null;
    tvBluYesView.setOnClickListener(null);
    tvBluYesView = null;
    tvBluNoView.setOnClickListener(null);
    tvBluNoView = null;
    tvTheftStoreView.setOnClickListener(null);
    tvTheftStoreView = null;
  }
}
