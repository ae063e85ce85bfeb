/*
 * Produces HistoryObstacleModel instances for Dagger. The constructor, reached through create,
 * stores a members injector and providers for the repository manager, Gson and Application. On
 * each get those providers are asked for values in that order, a new model is constructed from
 * them, and the injector completes it before it is returned. The factory keeps no model, so
 * repeated get calls build separate objects.
 */
package com.dalvotix.isp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.dalvotix.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class HistoryObstacleModel_Factory implements Factory<HistoryObstacleModel> {
  private final MembersInjector<HistoryObstacleModel> historyObstacleModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public HistoryObstacleModel_Factory(
      MembersInjector<HistoryObstacleModel> historyObstacleModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // Each assert only runs with assertions enabled, so in a normal run a null dependency is not
    // rejected here and only fails once get touches it.
    assert historyObstacleModelMembersInjector != null;
    this.historyObstacleModelMembersInjector = historyObstacleModelMembersInjector;
    assert repositoryManagerProvider != null;
    this.repositoryManagerProvider = repositoryManagerProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public HistoryObstacleModel get() {
    // The model is fully constructed before member injection, so injected fields are not available
    // to its constructor.
    return MembersInjectors.injectMembers(
        historyObstacleModelMembersInjector,
        new HistoryObstacleModel(
            repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  public static Factory<HistoryObstacleModel> create(
      MembersInjector<HistoryObstacleModel> historyObstacleModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new HistoryObstacleModel_Factory(
        historyObstacleModelMembersInjector,
        repositoryManagerProvider,
        gsonProvider,
        applicationProvider);
  }
}
