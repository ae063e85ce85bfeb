/*
 * Produces ArticleModel objects for Dagger. Each get() call fetches a repository manager, a Gson
 * and an Application from its providers and builds a fresh ArticleModel with them. It then passes
 * the model through the members injector before returning it. The factory keeps only the four
 * final references handed to it, so repeated get() calls never share a model.
 */
package com.dalvotix.isp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.dalvotix.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ArticleModel_Factory implements Factory<ArticleModel> {
  private final MembersInjector<ArticleModel> articleModelMembersInjector;
  private final Provider<IRepositoryManager> repositoryManagerProvider;
  private final Provider<Gson> gsonProvider;
  private final Provider<Application> applicationProvider;

  public ArticleModel_Factory(
      MembersInjector<ArticleModel> articleModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // Each assert guards against a null argument only when assertions are enabled; with them off,
    // nulls are stored unchecked.
    assert articleModelMembersInjector != null;
    this.articleModelMembersInjector = articleModelMembersInjector;
    assert repositoryManagerProvider != null;
    this.repositoryManagerProvider = repositoryManagerProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ArticleModel get() {
    return MembersInjectors.injectMembers(
        articleModelMembersInjector,
        new ArticleModel(
            repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  /**
   * Gives the same result as calling the constructor directly with these arguments.
   */
  public static Factory<ArticleModel> create(
      MembersInjector<ArticleModel> articleModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new ArticleModel_Factory(
        articleModelMembersInjector,
        repositoryManagerProvider,
        gsonProvider,
        applicationProvider);
  }
}
