/*
 * Adapts ChekInModule.provideChekInView to the Factory interface. Each get call returns the
 * module's stored view and checks it is non-null.
 */
package com.dalvotix.isp.di.module.platform;

import com.dalvotix.isp.mvp.contract.platform.ChekInContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class ChekInModule_ProvideChekInViewFactory implements Factory<ChekInContract.View> {
  private final ChekInModule module;

  public ChekInModule_ProvideChekInViewFactory(ChekInModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public ChekInContract.View get() {
    // A null view passed to the ChekInModule constructor surfaces here as a NullPointerException
    // at injection time.
    return Preconditions.checkNotNull(
        module.provideChekInView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ChekInContract.View> create(ChekInModule module) {
    return new ChekInModule_ProvideChekInViewFactory(module);
  }

  public static ChekInContract.View proxyProvideChekInView(ChekInModule instance) {
    return instance.provideChekInView();
  }
}
