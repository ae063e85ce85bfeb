/*
 * Check-in screen activity that shows a layout and implements the view side of the check-in
 * contract. Its presenter and other dependencies come from a Dagger component built in
 * setupActivityComponent. Loading, messages, navigation and closing are handed to helpers from the
 * base class and the arms utilities.
 */
package com.dalvotix.isp.mvp.ui.activity.platform;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.dalvotix.arms.base.BaseActivity;
import com.dalvotix.arms.di.component.AppComponent;
import com.dalvotix.arms.utils.Preconditions;
import com.dalvotix.arms.utils.ToastUtils;
import com.dalvotix.arms.utils.UiUtils;
import com.dalvotix.isp.R;
import com.dalvotix.isp.di.component.platform.DaggerChekInComponent;
import com.dalvotix.isp.di.module.platform.ChekInModule;
import com.dalvotix.isp.mvp.contract.platform.ChekInContract;
import com.dalvotix.isp.mvp.presenter.platform.ChekInPresenter;

/**
 * 签到
 */
public class ChekInActivity extends BaseActivity<ChekInPresenter> implements ChekInContract.View {

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Joins the app-wide AppComponent with a ChekInModule that holds this view, then injects
        // this activity's fields.
        DaggerChekInComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .chekInModule(new ChekInModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflates the check-in layout as this activity's content.
        setContentView(R.layout.activity_chek_in);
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
    public void showMessage(int type, @NonNull String message) {
        // TextUtils.isEmpty is true for both null and "", so no empty toast is ever shown.
        if (!TextUtils.isEmpty(message)) {
            ToastUtils.show(mActivity, message, type);
        }
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        // The intent is checked before it is handed to the utility that starts the activity.
        Preconditions.checkNotNull(intent);
        UiUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        // finish ends only this activity; the screens below it in the back stack stay.
        finish();
    }
}
