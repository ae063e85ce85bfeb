/*
 * Feeds app-wide settings into the framework's GlobalConfigModule builder: debug logging, the base
 * URL, the handler that adds auth headers to requests, and a listener that shows errors as toasts.
 */
package com.dalvotix.isp.app;

import android.content.Context;
import android.text.TextUtils;

import com.dalvotix.arms.di.module.GlobalConfigModule;
import com.dalvotix.arms.integration.ConfigModule;
import com.dalvotix.arms.utils.LogUtils;
import com.dalvotix.arms.utils.ToastUtils;
import com.dalvotix.isp.app.api.Api;

/**
 * App 的全局配置, 在 AndroidManifest 中以 meta-data (value 为 ConfigModule) 声明, 由 AppDelegate 读取
 */
public final class GlobalConfiguration implements ConfigModule {

    @Override
    public void applyOptions(Context context, GlobalConfigModule.Builder builder) {
        // The log switch follows Api.LOG_DEBUG and is set before the network options.
        LogUtils.setDebug(Api.LOG_DEBUG);
        // An error whose message is null or empty shows a fixed fallback text rather than an empty
        // toast.
        builder.baseurl(Api.getBaseUrl())
                .globalHttpHandler(new GlobalHttpHandlerImpl(context))
                //RxErrorHandler 收到的错误以 toast 提示
                .responseErrorListener((ctx, t) -> ToastUtils.show(ctx,
                        TextUtils.isEmpty(t.getMessage()) ? "未知错误" : t.getMessage()));
    }
}
