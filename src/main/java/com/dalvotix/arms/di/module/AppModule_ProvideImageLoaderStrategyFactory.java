/*
 * Dagger factory that produces the image loading strategy by calling
 * AppModule.provideImageLoaderStrategy on each get. A null result fails with a
 * NullPointerException. The static proxy reaches the module directly with no check.
 */
package com.dalvotix.arms.di.module;

import com.dalvotix.arms.widget.imageloader.BaseImageLoaderStrategy;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * A {@link Factory} for {@link AppModule#provideImageLoaderStrategy}.
 */
public final class AppModule_ProvideImageLoaderStrategyFactory implements Factory<BaseImageLoaderStrategy> {
  private final AppModule module;

  public AppModule_ProvideImageLoaderStrategyFactory(AppModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public BaseImageLoaderStrategy get() {
    // Each call builds a new GlideImageLoaderStrategy. Sharing one strategy relies on the
    // DoubleCheck wrapper the component places around this factory.
    return Preconditions.checkNotNull(
        module.provideImageLoaderStrategy(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BaseImageLoaderStrategy> create(AppModule module) {
    return new AppModule_ProvideImageLoaderStrategyFactory(module);
  }

  public static BaseImageLoaderStrategy proxyProvideImageLoaderStrategy(AppModule instance) {
    return instance.provideImageLoaderStrategy();
  }
}
