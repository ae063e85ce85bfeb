/*
 * Creates IndexModel objects for Dagger. create passes a members injector and providers for the
 * repository manager, Gson and Application to the constructor, which stores them. get draws one
 * value from each provider, builds a new IndexModel in that argument order and injects its members
 * before returning it, so every call gives a distinct instance.
 */
package com.dalvotix.isp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.dalvotix.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class IndexModel_Factory implements Factory<IndexModel> {
  private final MembersInjector<IndexModel> indexModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public IndexModel_Factory(
      MembersInjector<IndexModel> indexModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // These asserts only take effect when assertions are enabled at run time; otherwise a null is
    // stored and breaks later inside get.
    assert indexModelMembersInjector != null;
    this.indexModelMembersInjector = indexModelMembersInjector;
    assert repositoryManagerProvider != null;
    this.repositoryManagerProvider = repositoryManagerProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public IndexModel get() {
    // Construction precedes injection, so fields set by the members injector are still unset
    // during the IndexModel constructor.
    return MembersInjectors.injectMembers(
        indexModelMembersInjector,
        new IndexModel(
            repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  public static Factory<IndexModel> create(
      MembersInjector<IndexModel> indexModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new IndexModel_Factory(
        indexModelMembersInjector, repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
