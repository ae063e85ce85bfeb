/*
 * Holds the application-wide setup that an Application forwards to it. The constructor reads the
 * manifest's application meta-data and instantiates each key whose value is "ConfigModule" as a
 * ConfigModule. onCreate lets every such module write its options into one GlobalConfigModule
 * builder and builds the AppComponent from it. It then registers callbacks that keep the
 * AppManager's current activity in step with the resumed one. onTerminate unregisters, releases
 * the AppManager and clears every field, so getAppComponent returns null before onCreate and after
 * onTerminate.
 */
package com.dalvotix.arms.base.delegate;

import android.app.Activity;
import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.dalvotix.arms.di.component.AppComponent;
import com.dalvotix.arms.di.component.DaggerAppComponent;
import com.dalvotix.arms.di.module.AppModule;
import com.dalvotix.arms.di.module.ClientModule;
import com.dalvotix.arms.di.module.GlobalConfigModule;
import com.dalvotix.arms.integration.AppManager;
import com.dalvotix.arms.integration.ConfigModule;

import java.util.ArrayList;
import java.util.List;

/**
 * Application 的代理: 构建 {@link AppComponent}, 并让 {@link AppManager} 跟踪前台的 activity.
 * App 的配置来自 AndroidManifest 中 value 为 "ConfigModule" 的 meta-data 所指的 {@link ConfigModule}
 */
public class AppDelegate {
    /**
     * A meta-data entry with this value marks its key as a ConfigModule class name. The key must
     * be a fully qualified class with an accessible no-argument constructor.
     */
    private static final String MODULE_VALUE = "ConfigModule";

    private Application mApplication;
    private AppComponent mAppComponent;
    private AppManager mAppManager;
    private List<ConfigModule> mModules;
    private Application.ActivityLifecycleCallbacks mActivityLifecycle;

    public AppDelegate(Application application) {
        this.mApplication = application;
        // Parsing runs in the constructor, so a bad meta-data entry fails while the delegate is
        // being built, before onCreate.
        this.mModules = parseModules();
    }

    public void onCreate() {
        // The three modules must be set before build. If appModule or globalConfigModule were
        // missing, build would throw IllegalStateException.
        mAppComponent = DaggerAppComponent
                .builder()
                .appModule(new AppModule(mApplication))//提供application
                .clientModule(new ClientModule())//用于提供okhttp和retrofit的单例
                .globalConfigModule(getGlobalConfigModule())//全局配置
                .build();
        mAppManager = mAppComponent.appManager();
        mActivityLifecycle = new ActivityLifecycle(mAppManager);
        mApplication.registerActivityLifecycleCallbacks(mActivityLifecycle);
    }

    public void onTerminate() {
        if (mActivityLifecycle != null) {
            mApplication.unregisterActivityLifecycleCallbacks(mActivityLifecycle);
        }
        if (mAppManager != null) {
            mAppManager.release();
        }
        this.mActivityLifecycle = null;
        this.mAppManager = null;
        this.mAppComponent = null;
        this.mModules = null;
        this.mApplication = null;
    }

    public AppComponent getAppComponent() {
        return mAppComponent;
    }

    /**
     * 将 App 的全局配置信息封装进 module (使用 Dagger 注入到需要配置的地方)
     */
    private GlobalConfigModule getGlobalConfigModule() {
        GlobalConfigModule.Builder builder = GlobalConfigModule.builder();
        // All modules write into the same builder in the Bundle's key order, which the code does
        // not control. With no modules, the builder is built with nothing applied.
        for (ConfigModule module : mModules) {
            module.applyOptions(mApplication, builder);
        }
        return builder.build();
    }

    private List<ConfigModule> parseModules() {
        List<ConfigModule> modules = new ArrayList<>();
        try {
            ApplicationInfo appInfo = mApplication.getPackageManager()
                    .getApplicationInfo(mApplication.getPackageName(), PackageManager.GET_META_DATA);
            // metaData is null when the application declares none, and then the module list stays
            // empty.
            if (appInfo.metaData != null) {
                for (String key : appInfo.metaData.keySet()) {
                    if (MODULE_VALUE.equals(appInfo.metaData.get(key))) {
                        // A class that is not a ConfigModule fails this cast with a
                        // ClassCastException, which the catch below does not cover.
                        modules.add((ConfigModule) Class.forName(key).newInstance());
                    }
                }
            }
        } catch (PackageManager.NameNotFoundException | ReflectiveOperationException e) {
            // An unknown package, an unknown class or a class that cannot be instantiated are all
            // rethrown as one unchecked exception.
            throw new RuntimeException("Unable to parse ConfigModule", e);
        }
        return modules;
    }

    /**
     * 把处于前台的 activity 交给 {@link AppManager}
     */
    private static class ActivityLifecycle implements Application.ActivityLifecycleCallbacks {
        private final AppManager mAppManager;

        ActivityLifecycle(AppManager appManager) {
            this.mAppManager = appManager;
        }

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
            mAppManager.setCurrentActivity(activity);
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
            // The current activity is cleared only if it is still this one. If another activity
            // has resumed before this stop, the newer reference is kept.
            if (mAppManager.getCurrentActivity() == activity) {
                mAppManager.setCurrentActivity(null);
            }
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            // The same guard on destroy covers a current activity that is destroyed without a stop
            // having cleared it.
            if (mAppManager.getCurrentActivity() == activity) {
                mAppManager.setCurrentActivity(null);
            }
        }
    }
}
