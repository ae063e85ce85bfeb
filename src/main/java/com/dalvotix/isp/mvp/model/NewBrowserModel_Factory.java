/*
 * Creates NewBrowserModel objects for Dagger. It holds one MembersInjector and a provider for each
 * constructor argument. On every get() it asks each provider for a value, calls the
 * NewBrowserModel constructor with the repository manager, Gson and Application in that order, and
 * passes the result through member injection before returning it. create() wraps the constructor
 * with the same four arguments. The factory keeps no instance of its own.
 */
package com.dalvotix.isp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.dalvotix.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class NewBrowserModel_Factory implements Factory<NewBrowserModel> {
  private final MembersInjector<NewBrowserModel> newBrowserModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public NewBrowserModel_Factory(
      MembersInjector<NewBrowserModel> newBrowserModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // The asserts are skipped unless Java assertions are enabled, in which case a null provider
    // only shows up as a NullPointerException inside get().
    assert newBrowserModelMembersInjector != null;
    this.newBrowserModelMembersInjector = newBrowserModelMembersInjector;
    assert repositoryManagerProvider != null;
    this.repositoryManagerProvider = repositoryManagerProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public NewBrowserModel get() {
    // MembersInjectors.injectMembers applies the injector to the new object and returns that same
    // object, so the caller receives it already injected.
    return MembersInjectors.injectMembers(
        newBrowserModelMembersInjector,
        new NewBrowserModel(
            repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  public static Factory<NewBrowserModel> create(
      MembersInjector<NewBrowserModel> newBrowserModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new NewBrowserModel_Factory(
        newBrowserModelMembersInjector,
        repositoryManagerProvider,
        gsonProvider,
        applicationProvider);
  }
}
