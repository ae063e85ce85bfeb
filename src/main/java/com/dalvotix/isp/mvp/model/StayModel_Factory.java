/*
 * Creates StayModel objects for Dagger. It holds a MembersInjector and providers for the
 * repository manager, Gson and Application. Each get() reads all three, builds a new StayModel
 * with them in that order and runs member injection on it before returning it. create() is a
 * static entry point to the same constructor. The factory does not cache the model it returns.
 */
package com.dalvotix.isp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.dalvotix.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class StayModel_Factory implements Factory<StayModel> {
  private final MembersInjector<StayModel> stayModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public StayModel_Factory(
      MembersInjector<StayModel> stayModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // Active only when Java assertions are enabled; otherwise a null provider is stored and get()
    // throws a NullPointerException on first use.
    assert stayModelMembersInjector != null;
    this.stayModelMembersInjector = stayModelMembersInjector;
    assert repositoryManagerProvider != null;
    this.repositoryManagerProvider = repositoryManagerProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public StayModel get() {
    // The argument order follows StayModel's constructor: repository manager, Gson, Application.
    return MembersInjectors.injectMembers(
        stayModelMembersInjector,
        new StayModel(
            repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  public static Factory<StayModel> create(
      MembersInjector<StayModel> stayModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new StayModel_Factory(
        stayModelMembersInjector, repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
