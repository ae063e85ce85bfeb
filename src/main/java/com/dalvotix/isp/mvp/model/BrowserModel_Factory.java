/*
 * Supplies BrowserModel instances to Dagger. The constructor keeps one members injector and three
 * providers. Each get call pulls a repository manager, a Gson and an Application from those
 * providers, builds a new BrowserModel from them, and runs member injection on it before handing
 * it back. Nothing is cached here, so two get calls give two distinct models.
 */
package com.dalvotix.isp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.dalvotix.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class BrowserModel_Factory implements Factory<BrowserModel> {
  private final MembersInjector<BrowserModel> browserModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public BrowserModel_Factory(
      MembersInjector<BrowserModel> browserModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // These asserts are checked only when the JVM runs with assertions enabled. Otherwise a null
    // argument is stored and fails later as a NullPointerException inside get.
    assert browserModelMembersInjector != null;
    this.browserModelMembersInjector = browserModelMembersInjector;
    assert repositoryManagerProvider != null;
    this.repositoryManagerProvider = repositoryManagerProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public BrowserModel get() {
    return MembersInjectors.injectMembers(
        browserModelMembersInjector,
        new BrowserModel(
            repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  public static Factory<BrowserModel> create(
      MembersInjector<BrowserModel> browserModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new BrowserModel_Factory(
        browserModelMembersInjector, repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
