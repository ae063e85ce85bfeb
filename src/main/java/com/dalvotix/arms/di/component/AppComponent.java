/*
 * Declares the singleton-scoped Dagger component built from AppModule, ClientModule and
 * GlobalConfigModule. It lists the objects other components can get from it: the Application,
 * AppManager, ImageLoader, RxErrorHandler, repository manager and Gson.
 */
package com.dalvotix.arms.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.dalvotix.arms.di.module.AppModule;
import com.dalvotix.arms.di.module.ClientModule;
import com.dalvotix.arms.di.module.GlobalConfigModule;
import com.dalvotix.arms.integration.AppManager;
import com.dalvotix.arms.integration.IRepositoryManager;
import com.dalvotix.arms.widget.imageloader.ImageLoader;

import javax.inject.Singleton;

import dagger.Component;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 全局的 Component, 各个页面的 Component 依赖它获取全局对象
 */
@Singleton
@Component(modules = {AppModule.class, ClientModule.class, GlobalConfigModule.class})
public interface AppComponent {
    Application Application();

    //用于管理所有 activity
    AppManager appManager();

    //图片管理器,用于加载图片的管理类,默认使用 glide
    ImageLoader imageLoader();

    //Rxjava 错误处理管理类
    RxErrorHandler rxErrorHandler();

    //用于管理网络请求层
    IRepositoryManager repositoryManager();

    // Returns the same Gson that Retrofit's converter uses, since both come from one cached
    // provider.
    Gson gson();
}
