/*
 * Base Fragment for list screens with pull-to-refresh and load-more paging on a
 * SmartRefreshLayout. onAttach stores the host Activity, and onCreate passes the AppComponent to
 * the subclass for injecting mPresenter. onCreateView takes the subclass's layout and looks up the
 * refresh and error views by id, and onActivityCreated then calls initData. setSwipeLayout
 * connects refresh and load-more to the shared page, isRefresh and isLasePage fields and to
 * getData(false). A lazily made ProgressDialog is reused, and onDestroy dismisses it and releases
 * the presenter.
 */
package com.dalvotix.isp.app.base;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
 * 带下拉刷新、上拉加载的 Fragment 基类（与 BaseFragment 平行）
 * 刷新相关的控件在 initView 之后按 id 从根布局中查找
 */
public abstract class RefreshFragment<P extends IPresenter> extends Fragment {
    protected final String TAG = this.getClass().getSimpleName();
    /**
     * Filled during setupFragmentComponent, and null before onCreate.
     */
    @Inject
    protected P mPresenter;
    protected Activity mActivity;
    protected View mView;
    /**
     * Created on the first showDialog and dropped in onDestroy.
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
     * Not read here; subclasses use it for their requests.
     */
    protected int pagesize = 10;
    /**
     * true after pull-to-refresh and false after load-more, so getData can tell which one led to
     * the call.
     */
    protected boolean isRefresh = true;
    /**
     * Neither read nor written in this class.
     */
    protected boolean isEmpty;
    /*是否已是最后一页*/
    protected boolean isLasePage;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The Activity comes from getActivity() rather than the context argument; onCreate and
        // showDialog both rely on this field.
        mActivity = getActivity();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // onAttach must run first because mActivity comes from there, and the Application must be
        // the framework App or the cast throws.
        setupFragmentComponent(((App) mActivity.getApplication()).getAppComponent());
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The layout should contain every id looked up below. findViewById returns null for a
        // missing id, and setSwipeLayout then fails on a null refreshLayout.
        View root = initView(inflater, container);
        refreshLayout = (SmartRefreshLayout) root.findViewById(R.id.swipe_refresh);
        recyclerView = (RecyclerView) root.findViewById(R.id.recyclerView);
        // The ll_empty view is what llError holds.
        llError = (LinearLayout) root.findViewById(R.id.ll_empty);
        tvErrorMsg = (TextView) root.findViewById(R.id.tv_errorMsg);
        ivError = (ImageView) root.findViewById(R.id.iv_error);
        llRetry = (LinearLayout) root.findViewById(R.id.ll_retry);
        return root;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // By now onCreateView has assigned the view fields, so initData may call setSwipeLayout
        // safely.
        initData();
    }

    /**
     * 提供 AppComponent，子类在此完成注入
     */
    public abstract void setupFragmentComponent(AppComponent appComponent);

    public abstract View initView(LayoutInflater inflater, ViewGroup container);

    public abstract void initData();

    /**
     * Not called from this class; the subclass decides what the object holds.
     */
    public abstract void setData(Object data);

    /**
     * 获取数据
     */
    protected abstract void getData(boolean isShowDialog);

    /**
     * 下拉刷新回到第一页，上拉加载下一页
     */
    protected void setSwipeLayout() {
        // A refresh always restarts at page 1 and asks for data without the dialog.
        refreshLayout.setOnRefreshListener(layout -> {
            isRefresh = true;
            page = 1;
            getData(false);
        });
        // While isLasePage is true, the footer is closed and no request is sent. Otherwise page
        // goes up before getData, e.g. from 2 to 3, and is not rolled back here on failure.
        refreshLayout.setOnLoadmoreListener(layout -> {
            isRefresh = false;
            if (isLasePage) {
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
        // The first caller's context is kept; later calls only change the message.
        if (mDialog == null) {
            mDialog = new ProgressDialog(context);
            mDialog.setCanceledOnTouchOutside(false);
        }
        mDialog.setMessage(msg);
        // Also checks mActivity for null, which covers a call before onAttach or after the
        // Fragment has lost its host.
        if (!mDialog.isShowing() && mActivity != null && !mActivity.isFinishing()) {
            mDialog.show();
        }
    }

    public void dismissDialog() {
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The dialog is dismissed before its reference is dropped so its window does not outlive
        // the Fragment.
        dismissDialog();
        mDialog = null;
        // Null if injection never ran; it is cleared afterwards so the Fragment stops holding it.
        if (mPresenter != null) {
            mPresenter.onDestroy();
        }
        mPresenter = null;
    }
}
