/*
 * Dagger Factory for CategoryContract.Model: get asks the wrapped provider for a CategoryModel,
 * passes it to CategoryModule's provideCategoryModel and throws NullPointerException if that
 * returns null. create builds a factory over a module and provider, while the static proxy calls
 * the module method directly without the null check.
 */
package com.dalvotix.isp.di.module;

import com.dalvotix.isp.mvp.contract.CategoryContract;
import com.dalvotix.isp.mvp.model.CategoryModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CategoryModule_ProvideCategoryModelFactory
    implements Factory<CategoryContract.Model> {
  private final CategoryModule module;

  private final Provider<CategoryModel> modelProvider;

  public CategoryModule_ProvideCategoryModelFactory(
      CategoryModule module, Provider<CategoryModel> modelProvider) {
    // These run only with JVM assertions enabled; otherwise a null module or provider only fails
    // with NullPointerException when get runs.
    assert module != null;
    this.module = module;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public CategoryContract.Model get() {
    return Preconditions.checkNotNull(
        module.provideCategoryModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CategoryContract.Model> create(
      CategoryModule module, Provider<CategoryModel> modelProvider) {
    return new CategoryModule_ProvideCategoryModelFactory(module, modelProvider);
  }

  public static CategoryContract.Model proxyProvideCategoryModel(
      CategoryModule instance, CategoryModel model) {
    return instance.provideCategoryModel(model);
  }
}
