/*
 * Login screen that pre-fills the last saved account, shows clear icons for the account and
 * password fields, and sends the credentials to the injected LoginPresenter when the network is
 * up. After the presenter reports success through LoginScuuess, the activity sends a DeviceInfo
 * built from the stored app version, device token and device model to bindDeviceToken. A
 * forgot-password link opens ForgetPasswordActivity. The back key needs two presses within two
 * seconds to finish the screen. initData must run after ButterKnife.bind because it reads and
 * configures the bound views.
 */
package com.dalvotix.isp.mvp.ui.activity.user;

import android.content.Intent;
import android.content.pm.ShortcutManager;
import android.graphics.Paint;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalvotix.arms.base.BaseActivity;
import com.dalvotix.arms.di.component.AppComponent;
import com.dalvotix.arms.utils.DataHelper;
import com.dalvotix.arms.utils.Preconditions;
import com.dalvotix.arms.utils.ToastUtils;
import com.dalvotix.arms.utils.UiUtils;
import com.dalvotix.isp.R;
import com.dalvotix.isp.app.data.response.general.DeviceInfo;
import com.dalvotix.isp.app.utils.Utils;
import com.dalvotix.isp.di.component.user.DaggerLoginComponent;
import com.dalvotix.isp.di.module.user.LoginModule;
import com.dalvotix.isp.mvp.contract.user.LoginContract;
import com.dalvotix.isp.mvp.presenter.user.LoginPresenter;

public class LoginActivity extends BaseActivity<LoginPresenter> implements LoginContract.View {

    @BindView(R.id.rl_page)
    RelativeLayout rlPage;
    @BindView(R.id.scroll_view)
    ScrollView scrollView;
    @BindView(R.id.rl_clear_account)
    RelativeLayout rlClearAccount;
    @BindView(R.id.edit_account)
    EditText editAccount;
    @BindView(R.id.view_account)
    View viewAccount;
    @BindView(R.id.rl_clear_password)
    RelativeLayout rlClearPassword;
    @BindView(R.id.edit_password)
    EditText editPassword;
    @BindView(R.id.view_pwd)
    View viewPwd;
    @BindView(R.id.tv_forget_pwd)
    TextView tvForgetPwd;
    @BindView(R.id.tv_login)
    TextView tvLogin;

    /**
     * Last saved account, read from the "account" preference in initData.
     */
    private String userName;
    //绑定推送曾参数
    private String appVersion;
    private String clientType;//ANDROID
    private String mobileModel;
    /**
     * Read from the "device_token" preference; it may still be empty when initData runs, and
     * LoginScuuess handles that by reading it again.
     */
    private String deviceToken;
    /**
     * Built in initData and rebuilt in LoginScuuess only when the token was empty.
     */
    private DeviceInfo deviceInfo;


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            // BACK_PRESSED holds the time of the previous back press. A second press within 2000
            // ms finishes the activity; e.g. presses at t and t+1500 ms exit, while presses at t
            // and t+2500 ms only show the toast again and reset the timestamp.
            if ((BACK_PRESSED + 2000) > System.currentTimeMillis()) {
                killMyself();
            } else {
                ToastUtils.show(mActivity, "再按一次退出");
                BACK_PRESSED = System.currentTimeMillis();
            }
            // Returns without calling super for the back key, so the base class's back handling
            // does not run from here.
            return false;
        }
        return super.onKeyDown(keyCode, event);

    }


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Injects mPresenter through a LoginModule that uses this activity as its view.
        DaggerLoginComponent.builder()
                .appComponent(appComponent)
                .loginModule(new LoginModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //禁用滑动返回
        setSwipeBackEnable(false);
        setContentView(R.layout.activity_login);
        ButterKnife.bind(this);
        // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR exists from API 23 (M), so the white status bar with
        // dark icons is set only on those versions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(getResources().getColor(android.R.color.white));
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        initData();
    }

    public void initData() {
        // The account is restored before the TextWatcher is added, so the watcher does not fire
        // for this setText, and the clear icon state is set by hand below.
        userName = DataHelper.getStringSF(mActivity, "account");
        if (!TextUtils.isEmpty(userName)) {
            editAccount.setText(userName);
        }
        // setFlags replaces all of the paint's flags, so anti-aliasing is switched back on right
        // after the underline is set.
        tvForgetPwd.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        tvForgetPwd.getPaint().setAntiAlias(true);
        //滑动到底部
        controlKeyboardLayout(rlPage, scrollView);
        setupUI(mActivity, rlPage);
        if (TextUtils.isEmpty(editAccount.getText())) {
            rlClearAccount.setVisibility(View.INVISIBLE);
        } else {
            rlClearAccount.setVisibility(View.VISIBLE);
        }

        editAccount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(s)) {
                    rlClearAccount.setVisibility(View.INVISIBLE);
                } else {
                    rlClearAccount.setVisibility(View.VISIBLE);
                }
            }
        });
        // Initial icon state for the password field, computed the same way before its watcher is
        // attached.
        if (TextUtils.isEmpty(editPassword.getText())) {
            rlClearPassword.setVisibility(View.INVISIBLE);
        } else {
            rlClearPassword.setVisibility(View.VISIBLE);
        }
        editPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(s)) {
                    rlClearPassword.setVisibility(View.INVISIBLE);
                } else {
                    rlClearPassword.setVisibility(View.VISIBLE);
                }
            }
        });
        editAccount.setOnFocusChangeListener((v, hasFocus) -> {
            // The line view under each field uses color_1 while the field has focus and color_10
            // otherwise.
            viewAccount.setBackgroundColor(ContextCompat.getColor(mActivity, hasFocus ? R.color.color_1 : R.color.color_10));
            if (hasFocus && !TextUtils.isEmpty(editAccount.getText())) {
                rlClearAccount.setVisibility(View.VISIBLE);
            } else {
                rlClearAccount.setVisibility(View.GONE);
            }
        });
        editPassword.setOnFocusChangeListener((v, hasFocus) -> {
            viewPwd.setBackgroundColor(ContextCompat.getColor(mActivity, hasFocus ? R.color.color_1 : R.color.color_10));
            if (hasFocus && !TextUtils.isEmpty(editPassword.getText())) {
                rlClearPassword.setVisibility(View.VISIBLE);
            } else {
                rlClearPassword.setVisibility(View.GONE);
            }
        });
        //绑定设备发送消息所需要的参数准备
        appVersion = DataHelper.getStringSF(mActivity, "app_version_name");
        clientType = "ANDROID";//ANDROID
        mobileModel = Utils.getDeviceInfo(mActivity);
        deviceToken = DataHelper.getStringSF(mActivity, "device_token");
        // Values are captured now; a token saved later is picked up only by LoginScuuess.
        deviceInfo = new DeviceInfo(appVersion, clientType, deviceToken, mobileModel);
        // ShortcutManager needs API 25; every dynamic launcher shortcut is removed each time this
        // screen is set up.
        if (Build.VERSION.SDK_INT >= 25) {
            ShortcutManager mShortcutManager = getSystemService(ShortcutManager.class);
            mShortcutManager.removeAllDynamicShortcuts();
        }

    }

    @Override
    public void showLoading() {
        LoginActivity.this.showDialog(mActivity, "正在登录...");
    }

    @Override
    public void hideLoading() {
        LoginActivity.this.dismissDialog();
    }

    @Override
    public void showMessage(int resourceId, @NonNull String message) {
        if (!TextUtils.isEmpty(message)) {
            ToastUtils.show(mActivity, message, resourceId);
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

    @OnClick({R.id.rl_clear_account, R.id.rl_clear_password, R.id.tv_forget_pwd, R.id.tv_login})
    public void onClick(View view) {
        Intent intent;
        switch (view.getId()) {
            //点击清空账号
            case R.id.rl_clear_account:
                editAccount.setText("");
                // Focus returns to the cleared field so the user can type again at once; with
                // focus and empty text the icon stays hidden.
                editAccount.requestFocus();
                break;
            case R.id.rl_clear_password:
                editPassword.setText("");
                editPassword.requestFocus();
                break;
            //忘记密码
            case R.id.tv_forget_pwd:
                intent = new Intent(mActivity, ForgetPasswordActivity.class);
                launchActivity(intent);
                break;
            //登录
            case R.id.tv_login:
                // Login is attempted only when Utils.isNetworkConnected is true; otherwise the tap
                // does nothing here. The text is passed untrimmed, and this activity makes no
                // empty check.
                if (Utils.isNetworkConnected(mActivity)) {
                    mPresenter.login(editAccount.getText().toString(), editPassword.getText().toString());
                }
                break;
            default:
                break;
        }
    }

    //登录成功之后绑定设备信息
    @Override
    public void LoginScuuess() {
        // If the token was empty when initData ran, it is read again and DeviceInfo is rebuilt
        // with the earlier version, type and model; if it is still empty, the rebuilt DeviceInfo
        // carries that empty token.
        if (TextUtils.isEmpty(deviceToken)) {
            deviceToken = DataHelper.getStringSF(mActivity, "device_token");
            deviceInfo = new DeviceInfo(appVersion, clientType, deviceToken, mobileModel);
        }
        mPresenter.bindDeviceToken(deviceInfo);
    }
}
