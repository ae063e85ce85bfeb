/*
 * Binds a CreateOrderActivity to its views. Each constructor finds views by id under a source
 * view, stores nineteen of them in activity fields, and routes clicks on seven views to the
 * activity's onClick(View), passing the clicked view. Three of those seven,
 * tv_checked_area_layout, tv_checked_area and tv_hospital_area, get only a listener and no
 * activity field, so the private View fields here are their only reference. unbind nulls the
 * activity fields, detaches every listener, and throws if called twice.
 */
package com.dalvotix.isp.mvp.ui.activity.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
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

public class CreateOrderActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; unbind sets this to null and treats null as already cleared.
   */
  private CreateOrderActivity target;

  private View tvPlaceView;

  private View tvTypeView;

  private View tvCancelView;

  private View tvSubmitView;

  /**
   * tvCheckedAreaLayoutView, tvCheckedAreaView and tvHospitalAreaView are this binding's only hold
   * on those three views.
   */
  private View tvCheckedAreaLayoutView;

  private View tvCheckedAreaView;

  private View tvHospitalAreaView;

  /**
   * Finds views under the window's decor view, so the content view must be set first or the first
   * required lookup throws.
   */
  @UiThread
  public CreateOrderActivity_ViewBinding(CreateOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Fails fast: a missing id or a mismatched widget type throws IllegalStateException naming the
   * field or method from the description string. Any fields bound before the failure stay
   * assigned.
   */
  @UiThread
  public CreateOrderActivity_ViewBinding(final CreateOrderActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_place, "field 'tvPlace' and method 'onClick'");
    target.tvPlace = Utils.castView(view, R.id.tv_place, "field 'tvPlace'", TextView.class);
    tvPlaceView = view;
    // The debouncing listener drops a click that arrives before the main thread re-enables clicks,
    // so a double tap on tv_place calls onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All seven clickable views share onClick, which must branch on p0's id.
        target.onClick(p0);
      }
    });
    target.tvPlaceTitle = Utils.findRequiredViewAsType(source, R.id.tv_place_title, "field 'tvPlaceTitle'", TextView.class);
    target.tvPlaceSymbol = Utils.findRequiredViewAsType(source, R.id.tv_place_symbol, "field 'tvPlaceSymbol'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_type, "field 'tvType' and method 'onClick'");
    target.tvType = Utils.castView(view, R.id.tv_type, "field 'tvType'", TextView.class);
    tvTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTypeTitle = Utils.findRequiredViewAsType(source, R.id.tv_type_title, "field 'tvTypeTitle'", TextView.class);
    target.tvTypeSymbol = Utils.findRequiredViewAsType(source, R.id.tv_type_symbol, "field 'tvTypeSymbol'", TextView.class);
    // Text inputs and title views are bound for direct access only, with no listener attached.
    target.editBugDescription = Utils.findRequiredViewAsType(source, R.id.edit_bug_description, "field 'editBugDescription'", EditText.class);
    target.editEquipmentName = Utils.findRequiredViewAsType(source, R.id.edit_equipment_name, "field 'editEquipmentName'", EditText.class);
    target.tvEquipmentNameTitle = Utils.findRequiredViewAsType(source, R.id.tv_equipment_name_title, "field 'tvEquipmentNameTitle'", TextView.class);
    target.editEquipmentMode = Utils.findRequiredViewAsType(source, R.id.edit_equipment_mode, "field 'editEquipmentMode'", EditText.class);
    target.tvEquipmentModeTitle = Utils.findRequiredViewAsType(source, R.id.tv_equipment_mode_title, "field 'tvEquipmentModeTitle'", TextView.class);
    target.llContainer = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'llContainer'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onClick'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    tvCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onClick'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    tvSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rlPage = Utils.findRequiredViewAsType(source, R.id.rl_page, "field 'rlPage'", RelativeLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", ScrollView.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    // Bound for the click only: the description names just the method, and no cast is made.
    view = Utils.findRequiredView(source, R.id.tv_checked_area_layout, "method 'onClick'");
    tvCheckedAreaLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_checked_area, "method 'onClick'");
    tvCheckedAreaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_hospital_area, "method 'onClick'");
    tvHospitalAreaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CreateOrderActivity target = this.target;
    // Calling unbind a second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPlace = null;
    target.tvPlaceTitle = null;
    target.tvPlaceSymbol = null;
    target.tvType = null;
    target.tvTypeTitle = null;
    target.tvTypeSymbol = null;
    target.editBugDescription = null;
    target.editEquipmentName = null;
    target.tvEquipmentNameTitle = null;
    target.editEquipmentMode = null;
    target.tvEquipmentModeTitle = null;
    target.llContainer = null;
    target.recyclerView = null;
    target.tvTitle = null;
    target.tvCancel = null;
    target.tvSubmit = null;
    target.rlPage = null;
    target.scrollView = null;
    target.rlTitle = null;

    tvPlaceView.setOnClickListener(null);
    tvPlaceView = null;
    tvTypeView.setOnClickListener(null);
    tvTypeView = null;
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
    // The three click-only views are released here, even though they had no activity field to
    // clear.
    tvCheckedAreaLayoutView.setOnClickListener(null);
    tvCheckedAreaLayoutView = null;
    tvCheckedAreaView.setOnClickListener(null);
    tvCheckedAreaView = null;
    tvHospitalAreaView.setOnClickListener(null);
    tvHospitalAreaView = null;
  }
}
