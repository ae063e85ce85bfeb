/*
 * Tracks the activity currently in front and starts new activities from it, taking requests by
 * direct call or as EventBus messages tagged APPMANAGER_MESSAGE. The constructor registers the
 * instance with the default EventBus; release() unregisters it and drops both references, so
 * messages posted afterwards are not received. setCurrentActivity is the only way the tracked
 * activity changes.
 */
package com.dalvotix.arms.integration;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Message;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * 记录前台的 Activity (由 {@link com.dalvotix.arms.base.delegate.AppDelegate} 的生命周期回调维护),
 * 并接收 {@link com.dalvotix.arms.utils.UiUtils#startActivity(Intent)} 经 EventBus 发来的跳转
 */
@Singleton
public class AppManager {
    public static final String APPMANAGER_MESSAGE = "appmanager_message";
    public static final int START_ACTIVITY = 0;

    private Application mApplication;
    //当前在前台的 activity
    private Activity mCurrentActivity;

    @Inject
    public AppManager(Application application) {
        this.mApplication = application;
        EventBus.getDefault().register(this);
    }

    /**
     * 通过 EventBus 远程遥控执行对应方法
     */
    @Subscriber(tag = APPMANAGER_MESSAGE)
    private void onReceive(Message message) {
        // Messages with another what value, or whose obj is not an Intent, are ignored without
        // error.
        if (message.what == START_ACTIVITY && message.obj instanceof Intent) {
            startActivity((Intent) message.obj);
        }
    }

    /**
     * 让在前台的 activity 打开下一个 activity; 没有前台 activity 时用 Application 以新任务打开
     */
    public void startActivity(Intent intent) {
        // An Application context is not an activity, so starting from it needs
        // FLAG_ACTIVITY_NEW_TASK; after release() both fields are null, so this method must not be
        // called then.
        if (mCurrentActivity == null) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            mApplication.startActivity(intent);
            return;
        }
        mCurrentActivity.startActivity(intent);
    }

    public void setCurrentActivity(Activity currentActivity) {
        this.mCurrentActivity = currentActivity;
    }

    /**
     * 获取在前台的 activity (保证获取到的 activity 正处于可见状态), 没有时返回 null
     */
    public Activity getCurrentActivity() {
        return mCurrentActivity;
    }

    /**
     * 释放资源
     */
    public void release() {
        EventBus.getDefault().unregister(this);
        mCurrentActivity = null;
        mApplication = null;
    }
}
