/*
 * A screen for changing the password of the stored account, starting either from a default
 * password passed in by the caller or from an old password the user types. initData reads the
 * intent and stored preferences to choose which form to show and to build the device info. Submit
 * runs changePwd, which checks the three fields locally and then calls the presenter. When the
 * presenter calls LoginScuuess, the flow ends by saving the login, posting refresh events, binding
 * the device token, and then either going back or opening IndexActivity.
 */
package com.dalvotix.isp.mvp.ui.activity.user;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.dalvotix.arms.base.BaseActivity;
import com.dalvotix.arms.di.component.AppComponent;
import com.dalvotix.arms.utils.DataHelper;
import com.dalvotix.arms.utils.Preconditions;
import com.dalvotix.arms.utils.ToastUtils;
import com.dalvotix.arms.utils.UiUtils;
import com.dalvotix.isp.R;
import com.dalvotix.isp.app.data.response.general.BusMsg;
import com.dalvotix.isp.app.data.response.general.DeviceInfo;
import com.dalvotix.isp.app.data.response.user.LoginResult;
import com.dalvotix.isp.app.data.response.user.UserPwd;
import com.dalvotix.isp.app.utils.Utils;
import com.dalvotix.isp.app.widget.MyClearEditText;
import com.dalvotix.isp.di.component.user.DaggerChangePwdComponent;
import com.dalvotix.isp.di.module.user.ChangePwdModule;
import com.dalvotix.isp.mvp.contract.user.ChangePwdContract;
import com.dalvotix.isp.mvp.presenter.user.ChangePwdPresenter;
import com.dalvotix.isp.mvp.ui.activity.IndexActivity;

import org.simple.eventbus.EventBus;

/**
 * 修改密码
 */
public class ChangePwdActivity extends BaseActivity<ChangePwdPresenter> implements ChangePwdContract.View{

    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rl_page)
    RelativeLayout rlPage;
    @BindView(R.id.iv_warm)
    ImageView ivWarm;
    @BindView(R.id.rl_show_warm)
    RelativeLayout rlShowWarm;
    @BindView(R.id.rl_old_pwd)
    RelativeLayout rlOldPwd;
    @BindView(R.id.edit_old_password)
    MyClearEditText editOldPassword;
    @BindView(R.id.edit_password1)
    MyClearEditText editPassword1;
    @BindView(R.id.edit_password2)
    MyClearEditText editPassword2;
    @BindView(R.id.iv_show_pwd)
    ImageView ivShowPwd;
    @BindView(R.id.tv_show_pwd)
    TextView tvShowPwd;
    @BindView(R.id.ll_show_pwd)
    LinearLayout llShowPwd;
    @BindView(R.id.btn_submit)
    Button btnSubmit;
    @BindView(R.id.scroll_view)
    ScrollView scrollView;
    /**
     * Tracks whether the three password fields show plain text; each tap on ll_show_pwd flips it.
     */
    private boolean isShowPwd = false;

    /**
     * Account name read from preferences in initData and sent with the change request; on success
     * it is written back under "account".
     */
    private String userName;
    /**
     * Password from the "default_pwd" intent extra; when it is null or empty, the user must type
     * the old password.
     */
    private String defaultPwd;
    /**
     * True when no default password was supplied; it decides whether a successful change goes back
     * to the previous screen or opens IndexActivity.
     */
    private boolean isGoBack;

    private DeviceInfo deviceInfo;
    /**
     * clientType is fixed to "ANDROID" in initData; deviceToken is read again in LoginScuuess if
     * it is still empty.
     */
    private String deviceToken,appVersion,clientType,mobileModel;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the component from the app-wide graph and a module that holds this view, then
        // injects this activity.
        DaggerChangePwdComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .changePwdModule(new ChangePwdModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_pwd);
        // Views must be bound before initData, because it reads and changes several of them.
        ButterKnife.bind(this);
        initData();
    }

    public void initData() {
        //设置点击空白处隐藏键盘
        setupUI(mActivity,rlPage);
        // With a default password, the old-password row is hidden and prefilled and the warning
        // row is shown; without one, the row is visible and cleared. Example: the extra "123456"
        // gives isGoBack false and a hidden old field holding "123456".
        defaultPwd = getIntent().getStringExtra("default_pwd");
        isGoBack = TextUtils.isEmpty(defaultPwd);
        userName = DataHelper.getStringSF(mActivity, "account");
        if (!TextUtils.isEmpty(defaultPwd)){
            editOldPassword.setText(defaultPwd);
            rlOldPwd.setVisibility(View.GONE);
            rlShowWarm.setVisibility(View.VISIBLE);
        }else {
            rlOldPwd.setVisibility(View.VISIBLE);
            rlShowWarm.setVisibility(View.GONE);
            editOldPassword.setText("");
        }
        deviceToken = DataHelper.getStringSF(mActivity, "device_token");
        appVersion = DataHelper.getStringSF(mActivity, "app_version_name");
        clientType = "ANDROID";
        // The other three values come from stored preferences and Utils.getDeviceInfo, and are
        // combined into the DeviceInfo sent on binding.
        mobileModel = Utils.getDeviceInfo(mActivity);
        deviceInfo = new DeviceInfo(appVersion, clientType, deviceToken, mobileModel);

    }

    @Override
    public void showLoading() {
        showDialog(mActivity);
    }

    @Override
    public void hideLoading() {
        dismissDialog();
    }

    @Override
    public void showMessage(int code,@NonNull String message) {
        // Empty messages are dropped; callers in this class pass a mipmap icon id as code.
        if (!TextUtils.isEmpty(message))
        ToastUtils.show(mActivity,"" + message,code);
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

    @OnClick({R.id.ll_show_pwd, R.id.btn_submit})
    @Instrumented
    public void onClick(View view) {
        // Reports the click to the GrowingIO agent before the normal handling.
        VdsAgent.onClick(this, view);
        switch (view.getId()) {
            case R.id.ll_show_pwd://显示密码
                // The same input type goes to all three fields, so they are shown or hidden
                // together; btn_check1 marks the shown state.
                isShowPwd = !isShowPwd;
                ivShowPwd.setImageResource(isShowPwd ? R.mipmap.btn_check1 : R.mipmap.btn_check2);
                editOldPassword.setInputType(isShowPwd? InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD: InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                editOldPassword.setSelection(editOldPassword.getSelectionEnd());//将光标移至文字末尾

                editPassword1.setInputType(isShowPwd? InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD: InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                editPassword1.setSelection(editPassword1.getSelectionEnd());//将光标移至文字末尾

                editPassword2.setInputType(isShowPwd? InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD: InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                editPassword2.setSelection(editPassword2.getSelectionEnd());//将光标移至文字末尾
                break;
            case R.id.btn_submit://修改密码
                changePwd();
                break;
            default:
                break;
        }
    }

    /**
     * 修改密码
     */
    private void changePwd() {
        // Checks run in a fixed order and stop at the first failure. The old, new and repeated
        // passwords must each be non-empty after trimming, the two new ones must match, and the
        // new one must then pass Utils.isAuthorizedPassword. Example: "abcd1234" and "abcd1235"
        // stop at the mismatch message and send nothing.
        String oldPwd = "";
        if (TextUtils.isEmpty(editOldPassword.getText().toString().trim())){
            showMessage(R.mipmap.tip_error,"请输入旧密码");
            return;
        }else {
            oldPwd = editOldPassword.getText().toString().trim();
        }

        String newpwd1 = "";
        if (TextUtils.isEmpty(editPassword1.getText().toString().trim())){
            showMessage(R.mipmap.tip_error,"请输入新密码");
            return;
        }else {
            newpwd1 = editPassword1.getText().toString().trim();
        }

        String newpwd2 = "";
        if (TextUtils.isEmpty(editPassword2.getText().toString().trim())){
            showMessage(R.mipmap.tip_error,"请再次输入新密码");
            return;
        }else {
            newpwd2 = editPassword2.getText().toString().trim();
        }

        if (!newpwd1.equals(newpwd2)){//两次输入的新密码不一致
            showMessage(R.mipmap.tip_error,"两次输入密码不一致，请重新输入");
            return;
        }

        // Unlike the earlier checks, this toast is shown without an icon.
        if (!Utils.isAuthorizedPassword(newpwd2)) {
            ToastUtils.show(mActivity, "密码长度应为8-16位的数字或字母 ");
            return;
        }

        // With no network the method ends here with no request and no message; otherwise the
        // loading dialog is shown before the presenter call.
        if (Utils.isNetworkConnected(mActivity)){
            UserPwd userPwd = new UserPwd();
            userPwd.setPassword(oldPwd);
            userPwd.setNewPassword(newpwd1);
            userPwd.setConfirmNewPassword(newpwd2);
            showLoading();
            mPresenter.changePwd(userName,userPwd);
        }
    }

    //修改密码成功
    @Override
    public void changePwdSuccess() {
    }

    //密码修改成功自动登录完成
    @Override
    public void LoginScuuess(LoginResult loginResult) {
        // The intent is used only on the path that opens IndexActivity.
        Intent intent = new Intent();
        if (loginResult != null) {
            // A result still marked as using the default password is refused, and the screen stays
            // open.
            if ("true".equals(loginResult.getInfo().getDefaultPassword())) {
                    showMessage(R.mipmap.tip_error,"默认密码不可使用，请使用新密码");
            } else {
                intent.setClass(mActivity, IndexActivity.class);//如果登录成功 跳转到首页 同时保存accunt 和token
                // Saves the account and login result, then posts tagged EventBus messages so
                // subscribers of "update_order" and "login_success" can refresh.
                DataHelper.SetStringSF(mActivity, "account", userName);
                Utils.saveLoginResult(mActivity, loginResult);
                //刷新订单列表
                EventBus.getDefault().post(new BusMsg("0", "登录成功"), "update_order");
                //刷新我的界面
                EventBus.getDefault().post(new BusMsg("1", "登录成功"), "login_success");
                //绑定token到后台
                if (TextUtils.isEmpty(deviceToken)) {//设备token为空  产生空指针异常
                    // The token may have been stored after initData ran, so an empty one is read
                    // again and deviceInfo is rebuilt before binding.
                    deviceToken = DataHelper.getStringSF(mActivity, "device_token");
                    deviceInfo = new DeviceInfo(appVersion, clientType, deviceToken, mobileModel);
                }
                mPresenter.bindDeviceToken(deviceInfo);
                // If the screen was opened without a default password, it returns to the previous
                // screen; otherwise it opens IndexActivity and closes itself.
                if (isGoBack) {
                    onBackPressed();
                } else {
                    launchActivity(intent);
                    killMyself();
                }
            }
        } else {
            //登录异常
            showMessage(R.mipmap.tip_error,"登录信息异常，请重启APP");
        }
    }
}
