/*
 * Wraps SearchArticleModule's view binding in a Factory. get() returns the module's View and
 * throws NullPointerException with the message shown if it is null. The static proxy returns the
 * same value with no check.
 */
package com.dalvotix.isp.di.module;

import com.dalvotix.isp.mvp.contract.SearchArticleContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SearchArticleModule_ProvideSearchArticleViewFactory
    implements Factory<SearchArticleContract.View> {
  private final SearchArticleModule module;

  public SearchArticleModule_ProvideSearchArticleViewFactory(SearchArticleModule module) {
    // Checked only when assertions are enabled.
    assert module != null;
    this.module = module;
  }

  @Override
  public SearchArticleContract.View get() {
    // No caching here; each call delegates to the module, whose View field never changes after
    // construction.
    return Preconditions.checkNotNull(
        module.provideSearchArticleView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SearchArticleContract.View> create(SearchArticleModule module) {
    return new SearchArticleModule_ProvideSearchArticleViewFactory(module);
  }

  /** Proxies {@link SearchArticleModule#provideSearchArticleView()}. */
  public static SearchArticleContract.View proxyProvideSearchArticleView(
      SearchArticleModule instance) {
    return instance.provideSearchArticleView();
  }
}
