/*
 * Supplies SearchArticleModel objects to Dagger. It stores a MembersInjector and providers for the
 * repository manager, Gson and Application. Every get() builds a brand new SearchArticleModel from
 * fresh provider values and runs member injection on it before returning. create() offers the same
 * construction as a static call. Because nothing is cached here, any sharing of one model per
 * activity has to happen in the caller.
 */
package com.dalvotix.isp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.dalvotix.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SearchArticleModel_Factory implements Factory<SearchArticleModel> {
  private final MembersInjector<SearchArticleModel> searchArticleModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public SearchArticleModel_Factory(
      MembersInjector<SearchArticleModel> searchArticleModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // These null checks take effect only when Java assertions are enabled. Otherwise a null
    // provider is accepted and get() fails with a NullPointerException.
    assert searchArticleModelMembersInjector != null;
    this.searchArticleModelMembersInjector = searchArticleModelMembersInjector;
    assert repositoryManagerProvider != null;
    this.repositoryManagerProvider = repositoryManagerProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SearchArticleModel get() {
    // The constructor takes its arguments in this order: repository manager, Gson, Application.
    // Changing SearchArticleModel's constructor means changing this call too.
    return MembersInjectors.injectMembers(
        searchArticleModelMembersInjector,
        new SearchArticleModel(
            repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  public static Factory<SearchArticleModel> create(
      MembersInjector<SearchArticleModel> searchArticleModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new SearchArticleModel_Factory(
        searchArticleModelMembersInjector,
        repositoryManagerProvider,
        gsonProvider,
        applicationProvider);
  }
}
