/*
 * Base fragment that ties an injected presenter, the default EventBus and a reusable loading
 * dialog to the fragment lifecycle. onAttach keeps the host activity. onCreate hands the
 * application's AppComponent to the subclass through setupFragmentComponent and then registers
 * with EventBus. onCreateView and onActivityCreated delegate to initView and initData. onDestroy
 * undoes this: it closes and drops the dialog, unregisters from EventBus, and calls the
 * presenter's onDestroy before clearing it.
 */
package com.dalvotix.arms.base;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalvotix.arms.di.component.AppComponent;
import com.dalvotix.arms.mvp.IPresenter;

import javax.inject.Inject;

import org.simple.eventbus.EventBus;

/**
 * Fragment 基类: 注入 Presenter, 注册 EventBus, 加载框;
 * 视图由 {@link #initView} 创建, {@link #initData} 在 onCreateView 返回之后执行
 */
public abstract class BaseFragment<P extends IPresenter> extends Fragment {
    //两次返回键退出的上一次按下时间
    protected static long BACK_PRESSED;
    /**
     * Set in onAttach by casting the context, so the fragment must be attached to an Activity
     * context. onCreate reads it, which relies on onAttach having run first.
     */
    protected Activity mActivity;
    @Inject
    protected P mPresenter;

    private ProgressDialog mLoadingDialog;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mActivity = (Activity) context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The application is cast to App, so the host application must be that class. The
        // component is set up before EventBus registration, so setup is done before any event can
        // be delivered.
        setupFragmentComponent(((App) mActivity.getApplication()).getAppComponent());
        EventBus.getDefault().register(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return initView(inflater, container);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after onCreateView has returned, so initData can use the views that initView built.
        initData();
    }

    /**
     * 提供 AppComponent (提供所有的单例对象) 给子类, 进行 Component 依赖
     */
    public abstract void setupFragmentComponent(@NonNull AppComponent appComponent);

    public abstract View initView(LayoutInflater inflater, ViewGroup container);

    public abstract void initData();

    /**
     * 此方法是让外部调用使 fragment 做一些操作的
     */
    public abstract void setData(Object data);

    /**
     * 显示加载框
     */
    public void showDialog(Context context) {
        showDialog(context, "加载中...");
    }

    public void showDialog(Context context, String msg) {
        // The dialog is made once with the first context given and then reused. Later calls only
        // change the message, and show is skipped while it is visible, so repeated calls never
        // stack dialogs.
        if (mLoadingDialog == null) {
            mLoadingDialog = new ProgressDialog(context);
            mLoadingDialog.setCanceledOnTouchOutside(false);
        }
        mLoadingDialog.setMessage(msg);
        if (!mLoadingDialog.isShowing()) {
            mLoadingDialog.show();
        }
    }

    /**
     * 关闭加载框
     */
    public void dismissDialog() {
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        dismissDialog();
        // Dropping the reference means a later showDialog builds a new dialog instead of reusing
        // one tied to the old context.
        mLoadingDialog = null;
        EventBus.getDefault().unregister(this);
        // Covers a presenter that was never set, for example when setupFragmentComponent injected
        // nothing.
        if (mPresenter != null) {
            mPresenter.onDestroy();//释放资源
        }
        this.mPresenter = null;
    }
}
