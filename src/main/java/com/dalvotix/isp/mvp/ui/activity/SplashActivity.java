/*
 * Plays the launch animation, then decides where the app goes next. initData starts a
 * frame-by-frame logo drawable, fades in the name and image views, and slides the logo frame. When
 * that slide ends, onAnimationEnd runs checkLoginState. A stored login whose expires_in time is
 * still in the future leads to IndexActivity, unless Utils.isDefaultPwd reports a default
 * password. Every other case clears the cache and login data and opens LoginActivity. Both paths
 * finish this screen.
 */
package com.dalvotix.isp.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalvotix.arms.base.BaseActivity;
import com.dalvotix.arms.di.component.AppComponent;
import com.dalvotix.arms.utils.DataHelper;
import com.dalvotix.arms.utils.FileUtils;
import com.dalvotix.arms.utils.Preconditions;
import com.dalvotix.arms.utils.ToastUtils;
import com.dalvotix.arms.utils.UiUtils;
import com.dalvotix.isp.R;
import com.dalvotix.isp.app.utils.Utils;
import com.dalvotix.isp.di.component.DaggerSplashComponent;
import com.dalvotix.isp.di.module.SplashModule;
import com.dalvotix.isp.mvp.contract.SplashContract;
import com.dalvotix.isp.mvp.presenter.SplashPresenter;
import com.dalvotix.isp.mvp.ui.activity.user.LoginActivity;

public class SplashActivity extends BaseActivity<SplashPresenter> implements SplashContract.View, Animation.AnimationListener {
    @BindView(R.id.iv_name)
    ImageView ivName;
    @BindView(R.id.iv_img)
    ImageView ivImg;
    @BindView(R.id.fl_layout)
    FrameLayout flLayout;
    @BindView(R.id.iv_logo)
    ImageView ivLogo;
    /**
     * Read once in initData, so a login that changes while the animation runs is not seen.
     */
    private boolean isLogin;
    private float fromY, halfY;
    /**
     * Both hold epoch milliseconds. The stored expires_in string must parse as a long.
     */
    private long currentDateTime, expiresIn;
    /**
     * The launching intent's action, passed on to IndexActivity as tagAction.
     */
    String actionStr;



    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerSplashComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .splashModule(new SplashModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Swipe-back is turned off so the user cannot dismiss the splash before navigation
        // happens.
        super.setSwipeBackEnable(false);
        setContentView(R.layout.activity_splash);
        ButterKnife.bind(this);

        initData();
    }



    public void initData() {
        Utils.isNewVersion(mActivity);

        initStatus();

        actionStr = getIntent().getAction();

        isLogin = Utils.isLogin(mActivity);

        // Relies on screenHeight from the base class. A 1920-pixel screen gives a halfY of 960.
        halfY = screenHeight / 2.0f;

        ivLogo.setImageResource(R.drawable.anim_splash_logo);
        ivLogo.setScaleType(ImageView.ScaleType.FIT_XY);
        // The cast works only while anim_splash_logo is an animation-list drawable.
        AnimationDrawable mAnimeDrawable = (AnimationDrawable) ivLogo.getDrawable();
        mAnimeDrawable.start();

        // The same fade instance is set on both views, so the name and image fade in together over
        // 1160 ms.
        AlphaAnimation alphaAnimation = new AlphaAnimation(0.0f, 1.0f);
        alphaAnimation.setDuration(1160);
        ivName.setAnimation(alphaAnimation);
        ivName.setVisibility(View.VISIBLE);

        ivImg.setVisibility(View.VISIBLE);
        ivImg.setAnimation(alphaAnimation);

        fromY = ivLogo.getY();

        // The frame slides vertically from halfY minus 200 to halfY divided by 2. With halfY 960,
        // that is from 760 down to 480, and setFillAfter keeps it there.
        TranslateAnimation animation = new TranslateAnimation(0.0f, 0.0f, (halfY - 200.0f), (halfY / 2.0f));
        animation.setDuration(1160);
        animation.setRepeatCount(0);
        animation.setFillAfter(true);
        flLayout.startAnimation(animation);

        // This listener's onAnimationEnd is the only trigger for navigation, so the screen waits
        // out the full 1160 ms slide.
        animation.setAnimationListener(this);

    }

    @Override
    protected void initStatus() {
        // From Lollipop on, content is laid out behind a transparent status bar. Older versions
        // set the translucent-status flag instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            View decoderView = getWindow().getDecorView();
            int option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
            decoderView.setSystemUiVisibility(option);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        } else {
            WindowManager.LayoutParams params = getWindow().getAttributes();
            params.flags |= WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(int resId, @NonNull String message) {
        if (!TextUtils.isEmpty(message)) {
            ToastUtils.show(mActivity, message, resId);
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

    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    public void onAnimationEnd(Animation animation) {
        //检查登录状态
        checkLoginState();
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }

    /**
     * 检查登录状态
     */
    private void checkLoginState() {
        // Login is skipped only when the user is logged in and the stored expiry is strictly later
        // than the current time.
        if (isLogin) { //是否已经登录
            //是否已过期
            currentDateTime = System.currentTimeMillis();
            // This assumes expires_in was saved as an absolute time in milliseconds, since it is
            // compared directly with currentTimeMillis.
            expiresIn = Long.parseLong(DataHelper.getStringSF(mActivity, "expires_in"));
            if (expiresIn > currentDateTime) { //是否处于可免登陆期间
                gotoNext();
            } else {
                gotoLogin();
            }
        } else {
            gotoLogin();
        }
    }

    /**
     * 执行跳转
     */
    public void gotoNext() {
        // A valid session still goes to the login screen when Utils.isDefaultPwd returns true.
        boolean isDefaultPwd = Utils.isDefaultPwd(mActivity);
        if (isDefaultPwd) {
            gotoLogin();
        } else {
            gotoIndex();
        }
    }

    /**
     * 跳到登录页
     */
    public void gotoLogin() {
        // Clears the cache and the stored login before opening the login screen, so an expired
        // session starts fresh.
        FileUtils.clearAppCache(mActivity);
        Utils.clearLoginInfo(mActivity);
        Intent intent = new Intent(mActivity, LoginActivity.class);
        launchActivity(intent);
        // The splash finishes after starting the next screen, so back does not return to it.
        killMyself();
    }

    /**
     * 跳转到首页
     */
    private void gotoIndex() {
        Intent intent = new Intent(mActivity, IndexActivity.class);
        // The launch action is forwarded so that IndexActivity can act on how the app was opened.
        intent.putExtra("tagAction", actionStr);
        launchActivity(intent);
        killMyself();
    }

}
