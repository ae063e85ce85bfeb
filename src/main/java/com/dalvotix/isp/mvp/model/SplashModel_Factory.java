/*
 * Builds SplashModel objects for Dagger. It keeps a MembersInjector and one provider each for the
 * repository manager, Gson and Application. A get() call reads the three providers, passes their
 * values to the SplashModel constructor in that order, then applies member injection and returns
 * the same object. create() is a static wrapper around the constructor. Each get() yields a
 * separate object.
 */
package com.dalvotix.isp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.dalvotix.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SplashModel_Factory implements Factory<SplashModel> {
  private final MembersInjector<SplashModel> splashModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public SplashModel_Factory(
      MembersInjector<SplashModel> splashModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // Checked only when Java assertions are on; otherwise a null provider passes and surfaces as a
    // NullPointerException in get().
    assert splashModelMembersInjector != null;
    this.splashModelMembersInjector = splashModelMembersInjector;
    assert repositoryManagerProvider != null;
    this.repositoryManagerProvider = repositoryManagerProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SplashModel get() {
    // injectMembers returns the object it was given, after the injector has filled in its members.
    return MembersInjectors.injectMembers(
        splashModelMembersInjector,
        new SplashModel(
            repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  public static Factory<SplashModel> create(
      MembersInjector<SplashModel> splashModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new SplashModel_Factory(
        splashModelMembersInjector,
        repositoryManagerProvider,
        gsonProvider,
        applicationProvider);
  }
}
