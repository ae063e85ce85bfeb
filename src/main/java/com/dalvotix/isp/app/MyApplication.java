/*
 * Application entry point that builds the app-wide dependency graph through AppDelegate. During
 * onCreate it also registers default pull-to-refresh header and footer factories, replaces the VM
 * StrictMode policy, and starts crash-reporting, analytics and push SDKs in that order. A static
 * reference to the first created instance serves code that has no Context of its own.
 */
package com.dalvotix.isp.app;

import android.content.Context;
import android.os.StrictMode;
import android.support.multidex.MultiDexApplication;

import com.growingio.android.sdk.collection.Configuration;
import com.growingio.android.sdk.collection.GrowingIO;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.tencent.bugly.Bugly;
import com.umeng.message.IUmengRegisterCallback;
import com.umeng.message.PushAgent;
import com.dalvotix.arms.base.App;
import com.dalvotix.arms.base.delegate.AppDelegate;
import com.dalvotix.arms.di.component.AppComponent;
import com.dalvotix.arms.utils.DataHelper;
import com.dalvotix.arms.utils.LogUtils;

public class MyApplication extends MultiDexApplication implements App {
    private AppDelegate mAppDelegate;
    /**
     * Holds the Application, so it lives as long as the process; getContext returns null until
     * onCreate has run.
     */
    private static Context context;

    @Override
    public void onCreate() {
        super.onCreate();
        if (context==null){
            context=this;
        }
        // Until this line mAppDelegate is null, so getAppComponent called before onCreate would
        // throw a NullPointerException.
        this.mAppDelegate = new AppDelegate(this);
        this.mAppDelegate.onCreate();
        initSmart();

        //适配 Android N 的file  URI exposed 错误问题
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        // A builder with no detections set yields a policy that checks nothing, replacing whatever
        // VM policy was in effect.
        StrictMode.setVmPolicy(builder.build());
        //bugly SDK
        Bugly.init(getApplicationContext(), "YOUR_BUGLY_APP_ID", false);
        //growing
        GrowingIO.startWithConfiguration(this, new Configuration().useID()
                .trackAllFragments().setChannel("GuangWang")
                .setDebugMode(false));

        initPushSdk();
    }


    public static Context getContext(){
        return context;
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        // The delegate is told only after the framework's own onTerminate has run.
        this.mAppDelegate.onTerminate();
    }

    @Override
    public AppComponent getAppComponent() {
        return this.mAppDelegate.getAppComponent();
    }

    /**
     * The creators are static on SmartRefreshLayout, so they apply to layouts created afterwards
     * that set no header or footer of their own.
     */
    private void initSmart() {
        //设置全局的Header构建器
        SmartRefreshLayout.setDefaultRefreshHeaderCreater((context, layout) ->
                new ClassicsHeader(context).setSpinnerStyle(SpinnerStyle.Translate));
        //设置全局的Footer构建器
        SmartRefreshLayout.setDefaultRefreshFooterCreater((context, layout) ->
                new ClassicsFooter(context).setSpinnerStyle(SpinnerStyle.Scale));
    }

    private void initPushSdk(){
        //Umeng  push
        // 获取消息推送代理示例
        PushAgent mPushAgent = PushAgent.getInstance(this);
        mPushAgent.setDebugMode(false);
        //注册推送服务，每次调用register方法都会回调该接口
        mPushAgent.register(new IUmengRegisterCallback() {

            @Override
            public void onSuccess(String deviceToken) {
                //注册成功会返回deviceToken deviceToken是推送消息的唯一标志
                LogUtils.d("myDeviceToken success:", deviceToken);
                //保存token
                DataHelper.SetStringSF(context, "device_token", deviceToken);
            }

            @Override
            public void onFailure(String errorCode, String errorMessage) {
                // Failures are only logged, with code and message joined by an underscore; nothing
                // retries the registration here.
                LogUtils.e("myDeviceToken fault:", errorCode + "_" + errorMessage);
            }

        });
    }
}
