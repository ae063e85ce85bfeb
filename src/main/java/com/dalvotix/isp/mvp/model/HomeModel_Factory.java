/*
 * Builds HomeModel instances for Dagger from a members injector and three providers stored at
 * construction. Each get call takes a fresh value from the repository manager, Gson and
 * Application providers. It constructs a new HomeModel with them and runs member injection on it
 * before returning, so no two calls share a model.
 */
package com.dalvotix.isp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.dalvotix.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class HomeModel_Factory implements Factory<HomeModel> {
  private final MembersInjector<HomeModel> homeModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public HomeModel_Factory(
      MembersInjector<HomeModel> homeModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // With assertions disabled, which is the JVM default, these checks are skipped and a null is
    // only noticed when get uses it.
    assert homeModelMembersInjector != null;
    this.homeModelMembersInjector = homeModelMembersInjector;
    assert repositoryManagerProvider != null;
    this.repositoryManagerProvider = repositoryManagerProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public HomeModel get() {
    // injectMembers hands back the very instance it injected, which is the one just constructed.
    return MembersInjectors.injectMembers(
        homeModelMembersInjector,
        new HomeModel(
            repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  public static Factory<HomeModel> create(
      MembersInjector<HomeModel> homeModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new HomeModel_Factory(
        homeModelMembersInjector, repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
