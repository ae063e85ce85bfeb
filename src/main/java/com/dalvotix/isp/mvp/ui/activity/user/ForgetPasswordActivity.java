/*
 * Lets a user reset a forgotten password by entering an account number, a mobile number, a captcha
 * and a new password, then passes the request to the injected ForgetPasswordPresenter. Four
 * TextWatchers run one shared check on every edit, which enables the submit button only when all
 * fields are filled and their lengths fit. Clear icons and focus listeners handle each field's
 * small clear button. Tapping the captcha button validates account and mobile and calls
 * sendCaptcha. The presenter answers through getCaptchaSuccess, which starts a 60-second countdown
 * on the button, or through getCaptchaFail, which only shows a toast; submit validates again,
 * fills the shared queryMap and calls resetPassword.
 */
package com.dalvotix.isp.mvp.ui.activity.user;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.NonNull;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalvotix.arms.base.BaseActivity;
import com.dalvotix.arms.di.component.AppComponent;
import com.dalvotix.arms.utils.Preconditions;
import com.dalvotix.arms.utils.ToastUtils;
import com.dalvotix.arms.utils.UiUtils;
import com.dalvotix.isp.R;
import com.dalvotix.isp.app.data.entity.BaseResult;
import com.dalvotix.isp.app.utils.Utils;
import com.dalvotix.isp.di.component.user.DaggerForgetPasswordComponent;
import com.dalvotix.isp.di.module.user.ForgetPasswordModule;
import com.dalvotix.isp.mvp.contract.user.ForgetPasswordContract;
import com.dalvotix.isp.mvp.presenter.user.ForgetPasswordPresenter;

import java.util.HashMap;
import java.util.Map;

/**
 * 忘记密码
 */

public class ForgetPasswordActivity extends BaseActivity<ForgetPasswordPresenter> implements ForgetPasswordContract.View {

    @BindView(R.id.rl_page)
    RelativeLayout rlPage;
    @BindView(R.id.scroll_view)
    ScrollView scrollView;
    @BindView(R.id.rl_clear_account)
    RelativeLayout rlClearAccount;
    @BindView(R.id.edit_account)
    EditText editAccount;
    @BindView(R.id.rl_clear_mobile)
    RelativeLayout rlClearMobile;
    @BindView(R.id.edit_mobile)
    EditText editMobile;
    @BindView(R.id.rl_clear_captcha)
    RelativeLayout rlClearCaptcha;
    @BindView(R.id.edit_captcha)
    EditText editCaptcha;
    @BindView(R.id.tv_get_captcha)
    TextView tvGetCaptcha;
    @BindView(R.id.edit_password)
    EditText editPassword;
    @BindView(R.id.rl_password)
    RelativeLayout rlPassword;
    @BindView(R.id.iv_password)
    ImageView ivPassword;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    /**
     * Toggled by the eye button; true means the password shows as plain text and the icon switches
     * to look_off.
     */
    private boolean isShowPwd = false; //是否显示密码
    /**
     * Created once in initData and reused for every send; started only from getCaptchaSuccess and
     * cancelled in onDestroy.
     */
    private CountDownTimer time;
    /**
     * Request body for resetPassword, reused across submit taps; a pass that reaches the presenter
     * has rewritten all four keys with the current input first.
     */
    private Map<String, String> queryMap;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component with this activity as the view for ForgetPasswordModule,
        // which injects mPresenter.
        DaggerForgetPasswordComponent.builder()
                .appComponent(appComponent)
                .forgetPasswordModule(new ForgetPasswordModule(this))
                .build()
                .inject(this);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forget_password);
        // Binding must come before initData, because initData uses the bound views at once.
        ButterKnife.bind(this);
        initData();
    }

    public void initData() {
        //滑动到底部
        controlKeyboardLayout(rlPage,scrollView);
        setupUI(mActivity,rlPage);
        queryMap = new HashMap<>();
        // 60000 ms in total with a 1000 ms interval; each tick shows the whole seconds left, e.g.
        // 59400 ms gives 59400 / 1000 = 59 and the label (59S), and %02d pads single digits so
        // 5400 ms shows (05S).
        time = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Disabled again on each tick, so the button is switched off until onFinish runs.
                tvGetCaptcha.setEnabled(false);
                String time = String.format("%02d", millisUntilFinished / 1000);
                tvGetCaptcha.setText("(" + time + "S)");
            }

            @Override
            public void onFinish() {
                // Re-enables the button and restores its original label; onDestroy also calls this
                // directly.
                tvGetCaptcha.setEnabled(true);
                tvGetCaptcha.setText("获取验证码");
            }
        };

        editAccount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // INVISIBLE keeps the icon's space in the layout while typing; the focus listener
                // below uses GONE when focus leaves.
                if (TextUtils.isEmpty(editable)) {
                    rlClearAccount.setVisibility(View.INVISIBLE);
                } else {
                    rlClearAccount.setVisibility(View.VISIBLE);
                }
                // Every watcher passes the current text of all four fields in the same order
                // (account, mobile, captcha, password), so editextLisenter recomputes the submit
                // state from scratch.
                editextLisenter(editable.toString(), editMobile.getText().toString(), editCaptcha.getText().toString(), editPassword.getText().toString());
            }
        });
        // Shows the clear icon only while the field is focused and non-empty; losing focus hides
        // it with GONE.
        editAccount.setOnFocusChangeListener((View view, boolean hasFocus) -> {
            if (hasFocus && !TextUtils.isEmpty(editAccount.getText())) {
                rlClearAccount.setVisibility(View.VISIBLE);
            } else {
                rlClearAccount.setVisibility(View.GONE);
            }
        });


        editMobile.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (TextUtils.isEmpty(editable)) {
                    rlClearMobile.setVisibility(View.INVISIBLE);

                } else {
                    rlClearMobile.setVisibility(View.VISIBLE);
                    // The captcha button is enabled only at exactly 11 characters; an empty field
                    // skips this branch and leaves the button's enabled state unchanged.
                    if (editable.toString().length() == 11) {
                        tvGetCaptcha.setEnabled(true);
                    } else {
                        tvGetCaptcha.setEnabled(false);
                    }
                }
                editextLisenter(editAccount.getText().toString(), editMobile.getText().toString(), editCaptcha.getText().toString(), editPassword.getText().toString());
            }
        });
        editMobile.setOnFocusChangeListener((view, hasFocus) -> {
            if (hasFocus && !TextUtils.isEmpty(editMobile.getText())) {
                rlClearMobile.setVisibility(View.VISIBLE);
            } else {
                rlClearMobile.setVisibility(View.GONE);
            }
        });

        editCaptcha.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (TextUtils.isEmpty(editable)) {
                    rlClearCaptcha.setVisibility(View.INVISIBLE);
                } else {
                    rlClearCaptcha.setVisibility(View.VISIBLE);
                }
                editextLisenter(editAccount.getText().toString(), editMobile.getText().toString(), editCaptcha.getText().toString(), editPassword.getText().toString());
            }
        });
        editCaptcha.setOnFocusChangeListener((view, hasFocus) -> {
            if (hasFocus && !TextUtils.isEmpty(editCaptcha.getText())) {
                rlClearCaptcha.setVisibility(View.VISIBLE);
            } else {
                rlClearCaptcha.setVisibility(View.GONE);
            }
        });

        // The password field has no clear icon, so its watcher only refreshes the submit button.
        editPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                editextLisenter(editAccount.getText().toString(), editMobile.getText().toString(), editCaptcha.getText().toString(), editPassword.getText().toString());
            }
        });

    }

    @Override
    public void showLoading() {
        ForgetPasswordActivity.this.showDialog(mActivity,"正在登录...");
    }

    @Override
    public void hideLoading() {
        ForgetPasswordActivity.this.dismissDialog();
    }

    @Override
    public void showMessage(int i, @NonNull String message) {
        // Empty or null messages are dropped, so a result with no message shows no toast.
        if (!TextUtils.isEmpty(message)) {
            ToastUtils.show(mActivity, message, i);
        }
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        UiUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    /**
     * One handler dispatches all six clickable views by id.
     */
    @OnClick({R.id.rl_clear_account, R.id.rl_clear_mobile,R.id.rl_clear_captcha,R.id.tv_get_captcha, R.id.rl_password, R.id.tv_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_clear_account:
                editAccount.setText("");
                break;
            case R.id.rl_clear_mobile:
                editMobile.setText("");
                break;
            case R.id.rl_clear_captcha:
                editCaptcha.setText("");
                break;
                //点击获取验证码
            case R.id.tv_get_captcha:
                getCaptcha();
                break;
            case R.id.rl_password:
                // Flips the visibility flag, then swaps both the icon and the input type to match
                // it.
                isShowPwd = !isShowPwd;
                ivPassword.setImageResource(isShowPwd ? R.mipmap.look_off : R.mipmap.look_on);
                // Visible mode uses TYPE_TEXT_VARIATION_VISIBLE_PASSWORD alone; hidden mode
                // combines TYPE_CLASS_TEXT with TYPE_TEXT_VARIATION_PASSWORD so the text is masked
                // again.
                editPassword.setInputType(isShowPwd ?
                        InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD :
                        (InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD));
                // Keeps the cursor at the end of the text after the input type changes.
                editPassword.setSelection(editPassword.length());
                break;
                //确定
            case R.id.tv_submit:
                resectPassword();
                break;
            default:
                break;
        }
    }

    /**
     *
     * 获取验证码
     */
    private void getCaptcha() {
        // Checks the account first and the mobile second, and stops with a toast at the first
        // empty field; no length check is made here.
        if (TextUtils.isEmpty(editAccount.getText().toString())) {
            showMessage(R.mipmap.tip_error, "请输入工号");
            return;
        }
        String userNo=editAccount.getText().toString();
        if (TextUtils.isEmpty(editMobile.getText().toString())) {
            ToastUtils.show(mActivity, " 请输入手机号码", R.mipmap.tip_error);
            return;
        }
        String mobile=editMobile.getText().toString();
        // Mobile goes first and account second in the presenter call; the result comes back
        // through getCaptchaSuccess or getCaptchaFail.
        mPresenter.sendCaptcha( mobile,userNo);
    }

    @Override
    public void getCaptchaSuccess(BaseResult baseResult) {
        showMessage(R.mipmap.tip_ok,baseResult.getMessage());
        // The countdown starts only after the presenter reports success, so a failed send leaves
        // the button enabled for another try.
        if(time!=null){
            time.start();
        }
    }

    @Override
    public void getCaptchaFail(String errorString) {
        showMessage(R.mipmap.tip_error,errorString);
    }

    /**
     * 确定
     */
    private void resectPassword() {

        // Validates in field order and writes each value to queryMap right after its check, so
        // resetPassword is reached only after all four keys hold the current input.
        if (TextUtils.isEmpty(editAccount.getText().toString())) {
            showMessage(R.mipmap.tip_error, "请输入工号");
            return;
        }
        queryMap.put("userNo",editAccount.getText().toString());
        if (TextUtils.isEmpty(editMobile.getText().toString())) {
            showMessage(R.mipmap.tip_error, "请输入手机号");
            return;
        }
        queryMap.put("mobile",editMobile.getText().toString());
        if (TextUtils.isEmpty(editCaptcha.getText().toString())) {
            showMessage(R.mipmap.tip_error, "请输入验证码");
            return;
        }
        queryMap.put("captcha",editCaptcha.getText().toString());

        // The password is trimmed for the empty check, for the format check and for the value
        // sent, so leading and trailing spaces never become part of the new password.
        if (TextUtils.isEmpty(editPassword.getText().toString().trim())) {
            showMessage(R.mipmap.tip_error, "请输入新密码");
            return;
        }
        // Utils.isAuthorizedPassword decides the format; if it fails, a toast is shown and nothing
        // is sent.
        if (!Utils.isAuthorizedPassword(editPassword.getText().toString().trim())) {
            showMessage(R.mipmap.tip_error, "密码格式密码为8-16位的 数字,字母或符号");
        } else {
            queryMap.put("newPassword",editPassword.getText().toString().trim());
            mPresenter.resetPassword(queryMap);
        }
    }

    /**
     * Arguments are filled by position: account, mobile, captcha, password. Submit is enabled only
     * when all four are non-blank after trimming, the second is exactly 11 characters and the
     * fourth is 8 to 16 characters with lengths taken before trimming; e.g. a 7-character password
     * keeps submit disabled.
     */
    private void editextLisenter(String account, String workNumber, String password, String conformPassword) {
        if (!TextUtils.isEmpty(account.trim()) && !TextUtils.isEmpty(workNumber.trim()) && workNumber.length() == 11 && !TextUtils.isEmpty(password.trim()) && !TextUtils.isEmpty(conformPassword.trim()) && conformPassword.length()>=8 && conformPassword.length()<=16) {
            tvSubmit.setEnabled(true);
        } else {
            tvSubmit.setEnabled(false);
        }
    }

    @Override
    protected void onDestroy() {
        // cancel stops further ticks but does not invoke onFinish, so it is called by hand to
        // restore the button's state and label.
        if(time!=null){
            time.cancel();
            time.onFinish();
        }
        super.onDestroy();
    }
}
