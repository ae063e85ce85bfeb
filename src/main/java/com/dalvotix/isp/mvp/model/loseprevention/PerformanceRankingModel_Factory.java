/*
 * Creates PerformanceRankingModel objects for dependency injection. On each get(), the repository
 * manager, Gson and Application are fetched from their providers and passed to the constructor.
 * The members injector then runs on that fresh instance, and the same instance is returned. This
 * class keeps nothing between calls, so every get() constructs a separate model.
 */
package com.dalvotix.isp.mvp.model.loseprevention;

import android.app.Application;

import com.google.gson.Gson;
import com.dalvotix.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class PerformanceRankingModel_Factory implements Factory<PerformanceRankingModel> {
  private final MembersInjector<PerformanceRankingModel> performanceRankingModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public PerformanceRankingModel_Factory(
      MembersInjector<PerformanceRankingModel> performanceRankingModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // Assertions are checked only when the JVM runs with them enabled; with them off, a null
    // provider is stored and fails later when get() dereferences it.
    assert performanceRankingModelMembersInjector != null;
    this.performanceRankingModelMembersInjector = performanceRankingModelMembersInjector;
    assert repositoryManagerProvider != null;
    this.repositoryManagerProvider = repositoryManagerProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public PerformanceRankingModel get() {
    // Constructor injection happens first and member injection second, so any injected fields are
    // set only after the constructor body has already run.
    return MembersInjectors.injectMembers(
        performanceRankingModelMembersInjector,
        new PerformanceRankingModel(
            repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  public static Factory<PerformanceRankingModel> create(
      MembersInjector<PerformanceRankingModel> performanceRankingModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new PerformanceRankingModel_Factory(
        performanceRankingModelMembersInjector,
        repositoryManagerProvider,
        gsonProvider,
        applicationProvider);
  }
}
