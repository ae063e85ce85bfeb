/*
 * Holds a model and a view, registers with the default EventBus when built, and on destroy
 * unregisters, destroys the model and drops both references.
 */
package com.dalvotix.arms.mvp;

import org.simple.eventbus.EventBus;

/**
 * 基础 Presenter, 创建时注册到 EventBus, 销毁时注销并结束 Model
 */
public class BasePresenter<M extends IModel, V extends IView> implements IPresenter {
    protected M mModel;
    protected V mRootView;

    public BasePresenter(M model, V rootView) {
        this.mModel = model;
        this.mRootView = rootView;
        // Runs inside the base constructor, so an onStart override in a subclass executes before
        // that subclass's own fields are assigned.
        onStart();
    }

    @Override
    public void onStart() {
        //注册 EventBus, 使子类的 @Subscriber 方法能收到事件
        EventBus.getDefault().register(this);
    }

    /**
     * 在框架中 {@link android.app.Activity#onDestroy()} 时会默认调用
     */
    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        if (mModel != null) {
            mModel.onDestroy();
        }
        this.mModel = null;
        this.mRootView = null;
    }
}
