/*
 * Dagger Factory for ArticleContract.View: get returns the view held by ArticleModule and throws
 * NullPointerException with the given message if the module holds null. The static proxy returns
 * the same view unchecked.
 */
package com.dalvotix.isp.di.module;

import com.dalvotix.isp.mvp.contract.ArticleContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ArticleModule_ProvideArticleViewFactory
    implements Factory<ArticleContract.View> {
  private final ArticleModule module;

  public ArticleModule_ProvideArticleViewFactory(ArticleModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public ArticleContract.View get() {
    return Preconditions.checkNotNull(
        module.provideArticleView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ArticleContract.View> create(ArticleModule module) {
    return new ArticleModule_ProvideArticleViewFactory(module);
  }

  public static ArticleContract.View proxyProvideArticleView(ArticleModule instance) {
    return instance.provideArticleView();
  }
}
