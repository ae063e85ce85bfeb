package com.dalvotix.arms.integration;

import android.content.Context;

import com.dalvotix.arms.di.module.GlobalConfigModule;

/**
 * App 通过实现此接口给框架传入配置 (BaseUrl, GlobalHttpHandler, ResponseErrorListener).
 * 实现类需在 AndroidManifest 中声明: {@code <meta-data android:name="实现类全名" android:value="ConfigModule"/>}
 */
public interface ConfigModule {

    void applyOptions(Context context, GlobalConfigModule.Builder builder);
}
