/*
 * Binds the forgot-password screen's page, scroll view, account, mobile, captcha and password
 * editors, and their clear and toggle controls into the ForgetPasswordActivity's fields. Six views
 * get click listeners: the three clear buttons, the get-captcha text, the password row and submit.
 * All six call the same onViewClicked(View), so the activity branches on the view it receives.
 * Lookups go through ButterKnife's Utils and throw on a missing or mistyped view, leaving earlier
 * fields set. unbind nulls all thirteen fields, detaches the six listeners, and throws if called
 * again.
 */
package com.dalvotix.isp.mvp.ui.activity.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvotix.isp.R;

public class ForgetPasswordActivity_ViewBinding implements Unbinder {
  private ForgetPasswordActivity target;

  /**
   * Each field ending in View keeps a clickable view so unbind can remove its listener after the
   * matching target field is nulled.
   */
  private View rlClearAccountView;

  private View rlClearMobileView;

  private View rlClearCaptchaView;

  private View tvGetCaptchaView;

  private View rlPasswordView;

  private View tvSubmitView;

  @UiThread
  public ForgetPasswordActivity_ViewBinding(ForgetPasswordActivity target) {
    // Uses the window's decor view, so setContentView must have run before this constructor.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ForgetPasswordActivity_ViewBinding(final ForgetPasswordActivity target, View source) {
    this.target = target;

    View view;
    // Display and input views are bound with a single typed lookup because they need no listener.
    target.rlPage = Utils.findRequiredViewAsType(source, R.id.rl_page, "field 'rlPage'", RelativeLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", ScrollView.class);
    // Clickable views are fetched untyped first so one object both gets the listener and is cast
    // into the typed field.
    view = Utils.findRequiredView(source, R.id.rl_clear_account, "field 'rlClearAccount' and method 'onViewClicked'");
    target.rlClearAccount = Utils.castView(view, R.id.rl_clear_account, "field 'rlClearAccount'", RelativeLayout.class);
    rlClearAccountView = view;
    // Each listener is a separate debounced wrapper, but all of them forward to the same handler
    // method.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The account editor is bound right after its clear button; the editors themselves get no
    // click handling here.
    target.editAccount = Utils.findRequiredViewAsType(source, R.id.edit_account, "field 'editAccount'", EditText.class);
    view = Utils.findRequiredView(source, R.id.rl_clear_mobile, "field 'rlClearMobile' and method 'onViewClicked'");
    target.rlClearMobile = Utils.castView(view, R.id.rl_clear_mobile, "field 'rlClearMobile'", RelativeLayout.class);
    rlClearMobileView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.editMobile = Utils.findRequiredViewAsType(source, R.id.edit_mobile, "field 'editMobile'", EditText.class);
    view = Utils.findRequiredView(source, R.id.rl_clear_captcha, "field 'rlClearCaptcha' and method 'onViewClicked'");
    target.rlClearCaptcha = Utils.castView(view, R.id.rl_clear_captcha, "field 'rlClearCaptcha'", RelativeLayout.class);
    rlClearCaptchaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.editCaptcha = Utils.findRequiredViewAsType(source, R.id.edit_captcha, "field 'editCaptcha'", EditText.class);
    // The get-captcha text shares onViewClicked with the others; a rapid repeat tap is dropped by
    // the debouncing wrapper.
    view = Utils.findRequiredView(source, R.id.tv_get_captcha, "field 'tvGetCaptcha' and method 'onViewClicked'");
    target.tvGetCaptcha = Utils.castView(view, R.id.tv_get_captcha, "field 'tvGetCaptcha'", TextView.class);
    tvGetCaptchaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.editPassword = Utils.findRequiredViewAsType(source, R.id.edit_password, "field 'editPassword'", EditText.class);
    // The password row is a RelativeLayout with a listener, so tapping anywhere in it reaches
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.rl_password, "field 'rlPassword' and method 'onViewClicked'");
    target.rlPassword = Utils.castView(view, R.id.rl_password, "field 'rlPassword'", RelativeLayout.class);
    rlPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ivPassword is display-only, so there is no listener for it to clear later.
    target.ivPassword = Utils.findRequiredViewAsType(source, R.id.iv_password, "field 'ivPassword'", ImageView.class);
    // Submit is the last clickable view and goes through the same onViewClicked as the five before
    // it.
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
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
    ForgetPasswordActivity target = this.target;
    // Throws on reuse, because the first unbind has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlPage = null;
    target.scrollView = null;
    target.rlClearAccount = null;
    target.editAccount = null;
    target.rlClearMobile = null;
    target.editMobile = null;
    target.rlClearCaptcha = null;
    target.editCaptcha = null;
    target.tvGetCaptcha = null;
    target.editPassword = null;
    target.rlPassword = null;
    target.ivPassword = null;
    target.tvSubmit = null;

    // Every stored clickable view drops its listener so that no anonymous class keeps the activity
    // reachable.
    rlClearAccountView.setOnClickListener(null);
    rlClearAccountView = null;
    rlClearMobileView.setOnClickListener(null);
    rlClearMobileView = null;
    rlClearCaptchaView.setOnClickListener(null);
    rlClearCaptchaView = null;
    tvGetCaptchaView.setOnClickListener(null);
    tvGetCaptchaView = null;
    rlPasswordView.setOnClickListener(null);
    rlPasswordView = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
  }
}
