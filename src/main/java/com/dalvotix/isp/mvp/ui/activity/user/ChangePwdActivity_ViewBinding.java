/*
 * Binds the change-password screen's title bar, page, warning area, old-password row, three
 * MyClearEditText inputs, show-password controls, submit button and scroll view into the
 * ChangePwdActivity's fields. The show-password row and the submit button both send clicks to
 * onClick(View). The activity must branch on the view it receives. Every lookup uses ButterKnife's
 * Utils, which throws if a view is missing or of the wrong type. In that case the fields bound
 * before the failure remain set. unbind nulls the fourteen fields, clears both listeners and may
 * run only once.
 */
package com.dalvotix.isp.mvp.ui.activity.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvotix.isp.R;
import com.dalvotix.isp.app.widget.MyClearEditText;

public class ChangePwdActivity_ViewBinding implements Unbinder {
  private ChangePwdActivity target;

  /**
   * Kept so unbind can remove the row's listener after target.llShowPwd is nulled.
   */
  private View llShowPwdView;

  /**
   * Same purpose as llShowPwdView, for the submit button.
   */
  private View btnSubmitView;

  @UiThread
  public ChangePwdActivity_ViewBinding(ChangePwdActivity target) {
    // The decor view covers the whole window, so the content layout must exist before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangePwdActivity_ViewBinding(final ChangePwdActivity target, View source) {
    this.target = target;

    View view;
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rlPage = Utils.findRequiredViewAsType(source, R.id.rl_page, "field 'rlPage'", RelativeLayout.class);
    target.ivWarm = Utils.findRequiredViewAsType(source, R.id.iv_warm, "field 'ivWarm'", ImageView.class);
    target.rlShowWarm = Utils.findRequiredViewAsType(source, R.id.rl_show_warm, "field 'rlShowWarm'", RelativeLayout.class);
    target.rlOldPwd = Utils.findRequiredViewAsType(source, R.id.rl_old_pwd, "field 'rlOldPwd'", RelativeLayout.class);
    // The password inputs must be MyClearEditText in the layout; a plain EditText fails the type
    // check and the constructor throws.
    target.editOldPassword = Utils.findRequiredViewAsType(source, R.id.edit_old_password, "field 'editOldPassword'", MyClearEditText.class);
    target.editPassword1 = Utils.findRequiredViewAsType(source, R.id.edit_password1, "field 'editPassword1'", MyClearEditText.class);
    target.editPassword2 = Utils.findRequiredViewAsType(source, R.id.edit_password2, "field 'editPassword2'", MyClearEditText.class);
    target.ivShowPwd = Utils.findRequiredViewAsType(source, R.id.iv_show_pwd, "field 'ivShowPwd'", ImageView.class);
    target.tvShowPwd = Utils.findRequiredViewAsType(source, R.id.tv_show_pwd, "field 'tvShowPwd'", TextView.class);
    // The clickable row is a LinearLayout, so the whole row reacts to taps, not just its icon or
    // label.
    view = Utils.findRequiredView(source, R.id.ll_show_pwd, "field 'llShowPwd' and method 'onClick'");
    target.llShowPwd = Utils.castView(view, R.id.ll_show_pwd, "field 'llShowPwd'", LinearLayout.class);
    llShowPwdView = view;
    // The debouncing wrapper ignores a rapid second tap, so a double press does not toggle the
    // show-password state twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onClick'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    btnSubmitView = view;
    // Sends the button to the same onClick as the show-password row, which separates them by the
    // view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The scroll view is bound last; the binding order does not matter for the lookups themselves.
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", ScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangePwdActivity target = this.target;
    // The first unbind clears target, so any later call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlTitle = null;
    target.tvTitle = null;
    target.rlPage = null;
    target.ivWarm = null;
    target.rlShowWarm = null;
    target.rlOldPwd = null;
    target.editOldPassword = null;
    target.editPassword1 = null;
    target.editPassword2 = null;
    target.ivShowPwd = null;
    target.tvShowPwd = null;
    target.llShowPwd = null;
    target.btnSubmit = null;
    target.scrollView = null;

    // Listeners are cleared after the fields because the binding's own view references are still
    // valid here.
    llShowPwdView.setOnClickListener(null);
    llShowPwdView = null;
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
  }
}
