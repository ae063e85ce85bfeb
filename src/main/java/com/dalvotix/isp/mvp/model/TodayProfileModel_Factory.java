/*
 * Builds TodayProfileModel instances for Dagger. The constructor stores one members injector and
 * three providers. Each get() pulls a fresh IRepositoryManager, Gson and Application from the
 * providers, constructs a new model with them, and runs the members injector on it before
 * returning it. No instance is cached here, so every get() call yields a separate model.
 */
package com.dalvotix.isp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.dalvotix.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class TodayProfileModel_Factory implements Factory<TodayProfileModel> {
  private final MembersInjector<TodayProfileModel> todayProfileModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public TodayProfileModel_Factory(
      MembersInjector<TodayProfileModel> todayProfileModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // These checks run only when the JVM has assertions enabled. Otherwise a null argument is
    // stored and fails later, in get().
    assert todayProfileModelMembersInjector != null;
    this.todayProfileModelMembersInjector = todayProfileModelMembersInjector;
    assert repositoryManagerProvider != null;
    this.repositoryManagerProvider = repositoryManagerProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public TodayProfileModel get() {
    // Constructor injection happens first and member injection second, so any injected fields or
    // methods see a fully constructed object.
    return MembersInjectors.injectMembers(
        todayProfileModelMembersInjector,
        new TodayProfileModel(
            repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  public static Factory<TodayProfileModel> create(
      MembersInjector<TodayProfileModel> todayProfileModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new TodayProfileModel_Factory(
        todayProfileModelMembersInjector,
        repositoryManagerProvider,
        gsonProvider,
        applicationProvider);
  }
}
