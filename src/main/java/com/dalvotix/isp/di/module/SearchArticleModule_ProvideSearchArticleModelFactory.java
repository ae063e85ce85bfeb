/*
 * Adapts SearchArticleModule's model binding to a Factory. get() obtains a SearchArticleModel from
 * the provider, routes it through provideSearchArticleModel and rejects a null result with
 * NullPointerException. create() builds the factory. The static proxy calls the module method
 * directly and skips the null check.
 */
package com.dalvotix.isp.di.module;

import com.dalvotix.isp.mvp.contract.SearchArticleContract;
import com.dalvotix.isp.mvp.model.SearchArticleModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SearchArticleModule_ProvideSearchArticleModelFactory
    implements Factory<SearchArticleContract.Model> {
  private final SearchArticleModule module;

  private final Provider<SearchArticleModel> modelProvider;

  public SearchArticleModule_ProvideSearchArticleModelFactory(
      SearchArticleModule module, Provider<SearchArticleModel> modelProvider) {
    // These asserts only run with assertions enabled. Without them, a null module or provider is
    // stored here and throws once get() uses it.
    assert module != null;
    this.module = module;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public SearchArticleContract.Model get() {
    // A fresh provider call happens each time, so whether instances repeat depends on that
    // provider and on any scoping placed around this factory.
    return Preconditions.checkNotNull(
        module.provideSearchArticleModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SearchArticleContract.Model> create(
      SearchArticleModule module, Provider<SearchArticleModel> modelProvider) {
    return new SearchArticleModule_ProvideSearchArticleModelFactory(module, modelProvider);
  }

  /** Proxies {@link SearchArticleModule#provideSearchArticleModel(SearchArticleModel)}. */
  public static SearchArticleContract.Model proxyProvideSearchArticleModel(
      SearchArticleModule instance, SearchArticleModel model) {
    return instance.provideSearchArticleModel(model);
  }
}
