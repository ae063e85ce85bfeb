/*
 * Creates CategoryModel objects on demand for Dagger from four stored dependencies. The static
 * create method or the constructor captures a members injector plus providers for the repository
 * manager, Gson and Application. get combines them into a new model each time it is called.
 */
package com.dalvotix.isp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.dalvotix.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CategoryModel_Factory implements Factory<CategoryModel> {
  private final MembersInjector<CategoryModel> categoryModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public CategoryModel_Factory(
      MembersInjector<CategoryModel> categoryModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // With assertions disabled these checks do nothing, so a null injector or provider is only
    // caught when get first dereferences it.
    assert categoryModelMembersInjector != null;
    this.categoryModelMembersInjector = categoryModelMembersInjector;
    assert repositoryManagerProvider != null;
    this.repositoryManagerProvider = repositoryManagerProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public CategoryModel get() {
    // Construction happens before injectMembers, so any fields the injector fills are still unset
    // while the CategoryModel constructor runs.
    return MembersInjectors.injectMembers(
        categoryModelMembersInjector,
        new CategoryModel(
            repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  public static Factory<CategoryModel> create(
      MembersInjector<CategoryModel> categoryModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new CategoryModel_Factory(
        categoryModelMembersInjector, repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
