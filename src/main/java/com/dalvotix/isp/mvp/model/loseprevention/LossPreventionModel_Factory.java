/*
 * Builds LossPreventionModel instances for dependency injection. Each get() call asks the three
 * providers for a repository manager, a Gson and an Application, passes them to the model
 * constructor, then applies the members injector to the new object and returns it. The providers
 * are read on every call rather than when the factory is built, and the factory holds no model
 * instance of its own.
 */
package com.dalvotix.isp.mvp.model.loseprevention;

import android.app.Application;

import com.google.gson.Gson;
import com.dalvotix.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class LossPreventionModel_Factory implements Factory<LossPreventionModel> {
  private final MembersInjector<LossPreventionModel> lossPreventionModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public LossPreventionModel_Factory(
      MembersInjector<LossPreventionModel> lossPreventionModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // These null checks run only when the JVM has assertions enabled; otherwise a null argument is
    // stored as is and only shows up later as a NullPointerException inside get().
    assert lossPreventionModelMembersInjector != null;
    this.lossPreventionModelMembersInjector = lossPreventionModelMembersInjector;
    assert repositoryManagerProvider != null;
    this.repositoryManagerProvider = repositoryManagerProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public LossPreventionModel get() {
    return MembersInjectors.injectMembers(
        lossPreventionModelMembersInjector,
        new LossPreventionModel(
            repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  /**
   * Static counterpart of the constructor that only forwards the four arguments, so it carries the
   * same null checks.
   */
  public static Factory<LossPreventionModel> create(
      MembersInjector<LossPreventionModel> lossPreventionModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new LossPreventionModel_Factory(
        lossPreventionModelMembersInjector,
        repositoryManagerProvider,
        gsonProvider,
        applicationProvider);
  }
}
