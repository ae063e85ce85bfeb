/*
 * Dagger Factory for CategoryContract.View: get returns CategoryModule's provideCategoryView
 * result and throws NullPointerException with the given message when it is null. The static proxy
 * makes the same call unchecked.
 */
package com.dalvotix.isp.di.module;

import com.dalvotix.isp.mvp.contract.CategoryContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CategoryModule_ProvideCategoryViewFactory
    implements Factory<CategoryContract.View> {
  private final CategoryModule module;

  public CategoryModule_ProvideCategoryViewFactory(CategoryModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public CategoryContract.View get() {
    return Preconditions.checkNotNull(
        module.provideCategoryView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CategoryContract.View> create(CategoryModule module) {
    return new CategoryModule_ProvideCategoryViewFactory(module);
  }

  public static CategoryContract.View proxyProvideCategoryView(CategoryModule instance) {
    return instance.provideCategoryView();
  }
}
