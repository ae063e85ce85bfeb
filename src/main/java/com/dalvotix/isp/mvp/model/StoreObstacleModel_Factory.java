/*
 * Supplies StoreObstacleModel objects to Dagger. It keeps a MembersInjector and providers for the
 * repository manager, Gson and Application. Every get() takes fresh values from the three
 * providers, builds a new StoreObstacleModel with them in constructor order, runs member injection
 * on it and returns it. create() offers the same construction as a static call. Nothing is cached,
 * so each call gives a different object.
 */
package com.dalvotix.isp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.dalvotix.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class StoreObstacleModel_Factory implements Factory<StoreObstacleModel> {
  private final MembersInjector<StoreObstacleModel> storeObstacleModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public StoreObstacleModel_Factory(
      MembersInjector<StoreObstacleModel> storeObstacleModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // These null checks run only with Java assertions enabled. Otherwise a null provider is kept
    // and get() fails with a NullPointerException.
    assert storeObstacleModelMembersInjector != null;
    this.storeObstacleModelMembersInjector = storeObstacleModelMembersInjector;
    assert repositoryManagerProvider != null;
    this.repositoryManagerProvider = repositoryManagerProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public StoreObstacleModel get() {
    // The order must match StoreObstacleModel's constructor: repository manager, then Gson, then
    // Application.
    return MembersInjectors.injectMembers(
        storeObstacleModelMembersInjector,
        new StoreObstacleModel(
            repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  public static Factory<StoreObstacleModel> create(
      MembersInjector<StoreObstacleModel> storeObstacleModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new StoreObstacleModel_Factory(
        storeObstacleModelMembersInjector,
        repositoryManagerProvider,
        gsonProvider,
        applicationProvider);
  }
}
