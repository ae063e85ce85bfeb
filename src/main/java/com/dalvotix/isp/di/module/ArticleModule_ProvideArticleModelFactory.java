/*
 * Dagger Factory for ArticleContract.Model: get takes an ArticleModel from the wrapped provider,
 * routes it through the module's provide method and throws NullPointerException on a null result.
 * create pairs a module with that provider, and the static proxy calls the module method directly
 * without any null check.
 */
package com.dalvotix.isp.di.module;

import com.dalvotix.isp.mvp.contract.ArticleContract;
import com.dalvotix.isp.mvp.model.ArticleModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ArticleModule_ProvideArticleModelFactory
    implements Factory<ArticleContract.Model> {
  private final ArticleModule module;

  private final Provider<ArticleModel> modelProvider;

  public ArticleModule_ProvideArticleModelFactory(
      ArticleModule module, Provider<ArticleModel> modelProvider) {
    // This check runs only with JVM assertions enabled; otherwise a null module or provider
    // surfaces as NullPointerException inside get.
    assert module != null;
    this.module = module;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public ArticleContract.Model get() {
    return Preconditions.checkNotNull(
        module.provideArticleModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ArticleContract.Model> create(
      ArticleModule module, Provider<ArticleModel> modelProvider) {
    return new ArticleModule_ProvideArticleModelFactory(module, modelProvider);
  }

  public static ArticleContract.Model proxyProvideArticleModel(
      ArticleModule instance, ArticleModel model) {
    return instance.provideArticleModel(model);
  }
}
