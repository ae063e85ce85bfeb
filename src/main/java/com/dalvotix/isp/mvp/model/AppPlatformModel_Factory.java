/*
 * Dagger factory for AppPlatformModel. Its get() evaluates the repository manager, Gson and
 * Application providers left to right and passes them to the model's constructor. It then runs the
 * members injector on the new object and returns it. Because the constructor runs first, anything
 * set by member injection is not yet available inside the constructor. Each get() returns a new
 * instance.
 */
package com.dalvotix.isp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.dalvotix.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class AppPlatformModel_Factory implements Factory<AppPlatformModel> {
  private final MembersInjector<AppPlatformModel> appPlatformModelMembersInjector;
  private final Provider<IRepositoryManager> repositoryManagerProvider;
  private final Provider<Gson> gsonProvider;
  private final Provider<Application> applicationProvider;

  public AppPlatformModel_Factory(
      MembersInjector<AppPlatformModel> appPlatformModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // The null checks rely on Java asserts, which take effect only when assertions are switched on
    // for the runtime.
    assert appPlatformModelMembersInjector != null;
    this.appPlatformModelMembersInjector = appPlatformModelMembersInjector;
    assert repositoryManagerProvider != null;
    this.repositoryManagerProvider = repositoryManagerProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AppPlatformModel get() {
    return MembersInjectors.injectMembers(
        appPlatformModelMembersInjector,
        new AppPlatformModel(
            repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  /**
   * Static factory method mirroring the constructor's parameter list.
   */
  public static Factory<AppPlatformModel> create(
      MembersInjector<AppPlatformModel> appPlatformModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new AppPlatformModel_Factory(
        appPlatformModelMembersInjector,
        repositoryManagerProvider,
        gsonProvider,
        applicationProvider);
  }
}
