/*
 * Binds the login screen's page, scroll view, account and password editors, their two underline
 * views, and the clear, forgot-password and login controls into the LoginActivity's fields. Four
 * views send clicks to one onClick(View): the two clear buttons, forgot-password and login. The
 * activity branches on the view it receives. Lookups use ButterKnife's Utils and throw on a
 * missing or mistyped view, after which the fields bound earlier stay set. unbind nulls the ten
 * fields, detaches the four listeners and may run only once.
 */
package com.dalvotix.isp.mvp.ui.activity.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvotix.isp.R;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  /**
   * Each stored view lets unbind clear its listener after the matching target field has been
   * nulled.
   */
  private View rlClearAccountView;

  private View rlClearPasswordView;

  private View tvForgetPwdView;

  private View tvLoginView;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // Binds against the decor view, so the layout must already be set as the content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    target.rlPage = Utils.findRequiredViewAsType(source, R.id.rl_page, "field 'rlPage'", RelativeLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", ScrollView.class);
    // The untyped lookup is kept in view so the same object gets the listener and the typed field.
    view = Utils.findRequiredView(source, R.id.rl_clear_account, "field 'rlClearAccount' and method 'onClick'");
    target.rlClearAccount = Utils.castView(view, R.id.rl_clear_account, "field 'rlClearAccount'", RelativeLayout.class);
    rlClearAccountView = view;
    // A debounced listener drops a rapid second tap, so a double press on login does not start two
    // logins.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.editAccount = Utils.findRequiredViewAsType(source, R.id.edit_account, "field 'editAccount'", EditText.class);
    // viewAccount is stored as a plain View with no cast, so the layout may use any view type for
    // it.
    target.viewAccount = Utils.findRequiredView(source, R.id.view_account, "field 'viewAccount'");
    view = Utils.findRequiredView(source, R.id.rl_clear_password, "field 'rlClearPassword' and method 'onClick'");
    target.rlClearPassword = Utils.castView(view, R.id.rl_clear_password, "field 'rlClearPassword'", RelativeLayout.class);
    rlClearPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.editPassword = Utils.findRequiredViewAsType(source, R.id.edit_password, "field 'editPassword'", EditText.class);
    // Same untyped binding as viewAccount, here for the password row's view.
    target.viewPwd = Utils.findRequiredView(source, R.id.view_pwd, "field 'viewPwd'");
    view = Utils.findRequiredView(source, R.id.tv_forget_pwd, "field 'tvForgetPwd' and method 'onClick'");
    target.tvForgetPwd = Utils.castView(view, R.id.tv_forget_pwd, "field 'tvForgetPwd'", TextView.class);
    tvForgetPwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Login goes to the same onClick as the clear and forgot-password views, and the activity
    // separates them by the view passed in.
    view = Utils.findRequiredView(source, R.id.tv_login, "field 'tvLogin' and method 'onClick'");
    target.tvLogin = Utils.castView(view, R.id.tv_login, "field 'tvLogin'", TextView.class);
    tvLoginView = view;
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
    LoginActivity target = this.target;
    // After the first unbind target is null, so a second call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlPage = null;
    target.scrollView = null;
    target.rlClearAccount = null;
    target.editAccount = null;
    target.viewAccount = null;
    target.rlClearPassword = null;
    target.editPassword = null;
    target.viewPwd = null;
    target.tvForgetPwd = null;
    target.tvLogin = null;

    // Clearing the four listeners removes the anonymous classes that reference the activity.
    rlClearAccountView.setOnClickListener(null);
    rlClearAccountView = null;
    rlClearPasswordView.setOnClickListener(null);
    rlClearPasswordView = null;
    tvForgetPwdView.setOnClickListener(null);
    tvForgetPwdView = null;
    tvLoginView.setOnClickListener(null);
    tvLoginView = null;
  }
}
