/*
 * Dagger module that supplies app-wide singletons: the Application given to its constructor, a new
 * Gson, a Glide-based image loader strategy, and IRepositoryManager bound to the injected
 * RepositoryManager. In the component, each of these methods is reached through a cached
 * DoubleCheck provider, so it runs at most once per component.
 */
package com.dalvotix.arms.di.module;

import android.app.Application;

import com.google.gson.Gson;
import com.dalvotix.arms.integration.IRepositoryManager;
import com.dalvotix.arms.integration.RepositoryManager;
import com.dalvotix.arms.widget.imageloader.BaseImageLoaderStrategy;
import com.dalvotix.arms.widget.imageloader.glide.GlideImageLoaderStrategy;

import javax.inject.Singleton;

import dagger.Provides;

/**
 * 提供 Application, Gson, 图片加载策略和 {@link IRepositoryManager}
 */
@dagger.Module
public class AppModule {
    private Application mApplication;

    public AppModule(Application application) {
        this.mApplication = application;
    }

    @Singleton
    @Provides
    public Application provideApplication() {
        return mApplication;
    }

    @Singleton
    @Provides
    public Gson provideGson() {
        return new Gson();
    }

    @Singleton
    @Provides
    public BaseImageLoaderStrategy provideImageLoaderStrategy() {
        return new GlideImageLoaderStrategy();
    }

    @Singleton
    @Provides
    public IRepositoryManager provideRepositoryManager(RepositoryManager repositoryManager) {
        // Returns the concrete instance unchanged, so anything that asks for IRepositoryManager
        // gets that RepositoryManager.
        return repositoryManager;
    }
}
