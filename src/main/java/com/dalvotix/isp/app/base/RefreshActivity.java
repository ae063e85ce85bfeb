/*
 * Base Activity for list screens with pull-to-refresh and load-more paging on a
 * SmartRefreshLayout. onCreate sets the status bar colour and passes the AppComponent to the
 * subclass, which injects mPresenter there. The subclass must assign refreshLayout and the other
 * view fields before calling setSwipeLayout. The listeners then update the shared page, isRefresh
 * and isLasePage fields and call the subclass's getData(false). A single lazily created
 * ProgressDialog is reused, and onDestroy dismisses it and releases the presenter.
 */
package com.dalvotix.isp.app.base;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalvotix.arms.base.App;
import com.dalvotix.arms.di.component.AppComponent;
import com.dalvotix.arms.mvp.IPresenter;
import com.dalvotix.arms.utils.ToastUtils;
import com.dalvotix.isp.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import javax.inject.Inject;

/**
 * 带下拉刷新、上拉加载的 Activity 基类（与 BaseActivity 平行）
 * 子类先找到 swipe_refresh、recyclerView、ll_empty、tv_errorMsg、iv_error、ll_retry 再调用 setSwipeLayout()
 */
public abstract class RefreshActivity<P extends IPresenter> extends AppCompatActivity {
    protected final String TAG = this.getClass().getSimpleName();
    /**
     * Filled by the injection the subclass runs in setupActivityComponent, and null until then.
     */
    @Inject
    protected P mPresenter;
    protected Activity mActivity;
    /**
     * Created on the first showDialog, reused afterwards and dropped in onDestroy.
     */
    private ProgressDialog mDialog;

    protected SmartRefreshLayout refreshLayout;
    protected RecyclerView recyclerView;
    protected LinearLayout llError;
    protected LinearLayout llRetry;
    protected TextView tvErrorMsg;
    protected ImageView ivError;
    /*当前页，从 1 开始*/
    protected int page = 1;
    /**
     * Not read by this class; it is there for subclasses to build their requests.
     */
    protected int pagesize = 10;
    /**
     * Set to true by pull-to-refresh and false by load-more, so getData can tell which one led to
     * the current call.
     */
    protected boolean isRefresh = true;
    /**
     * Neither read nor written here; it is left for subclasses.
     */
    protected boolean isEmpty;
    /*是否已是最后一页*/
    protected boolean isLasePage;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivity = this;
        // This runs before injection, so initStatus must not depend on mPresenter.
        initStatus();
        // The cast assumes the Application is the framework App; any other Application class
        // throws ClassCastException here.
        setupActivityComponent(((App) getApplication()).getAppComponent());
    }

    /**
     * 状态栏颜色
     */
    protected void initStatus() {
        // setStatusBarColor exists only from Lollipop on, so older devices keep the theme's status
        // bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.colorPrimaryDark));
        }
    }

    /**
     * 提供 AppComponent，子类在此完成注入
     */
    public abstract void setupActivityComponent(@NonNull AppComponent appComponent);

    /**
     * 获取数据
     */
    protected abstract void getData(boolean isShowDialog);

    /**
     * 下拉刷新回到第一页，上拉加载下一页
     */
    protected void setSwipeLayout() {
        // A refresh always restarts at page 1, e.g. after pages 1 to 3 were loaded, the next
        // request is for page 1 again.
        refreshLayout.setOnRefreshListener(layout -> {
            isRefresh = true;
            page = 1;
            getData(false);
        });
        // The subclass must keep isLasePage up to date after each load. While it is true, no
        // request is sent. Otherwise page is increased before getData, so a load-more on page 2
        // asks for page 3, and nothing here rolls page back if that request fails.
        refreshLayout.setOnLoadmoreListener(layout -> {
            isRefresh = false;
            if (isLasePage) {
                // No getData call follows in this branch, so the load-more footer has to be closed
                // here.
                refreshLayout.finishLoadmore();
                ToastUtils.show(mActivity, "没有更多数据了");
            } else {
                page++;
                getData(false);
            }
        });
    }

    public void showDialog(Context context) {
        showDialog(context, "加载中...");
    }

    public void showDialog(Context context, String msg) {
        // The dialog keeps the context passed on the first call; later calls only change its
        // message.
        if (mDialog == null) {
            mDialog = new ProgressDialog(context);
            mDialog.setCanceledOnTouchOutside(false);
        }
        mDialog.setMessage(msg);
        // Skips show() while the dialog is already visible or the Activity is finishing, so no
        // dialog window is added to a closing Activity.
        if (!mDialog.isShowing() && !isFinishing()) {
            mDialog.show();
        }
    }

    public void dismissDialog() {
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
    }

    /**
     * 点击输入框以外的地方隐藏软键盘
     */
    public void setupUI(Context context, View view) {
        // EditTexts keep their own touch handling so a tap still focuses them; every other view
        // hides the keyboard on touch-down.
        if (!(view instanceof EditText)) {
            view.setOnTouchListener((v, event) -> {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (imm != null && getCurrentFocus() != null) {
                        imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                    }
                }
                // Returning false leaves the event unconsumed, so clicks and scrolling on the view
                // still work.
                return false;
            });
        }
        // Recursion into children means one call on the content root covers the whole view tree.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                setupUI(context, ((ViewGroup) view).getChildAt(i));
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The dialog is dismissed before its reference is dropped, so its window does not outlive
        // the Activity.
        dismissDialog();
        mDialog = null;
        // mPresenter can still be null if injection never ran; it is nulled afterwards so the
        // Activity no longer holds it.
        if (mPresenter != null) {
            mPresenter.onDestroy();
        }
        mPresenter = null;
    }
}
