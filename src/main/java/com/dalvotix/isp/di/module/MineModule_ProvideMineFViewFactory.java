/*
 * Adapts MineModule's view binding to a Factory. get() returns provideMineFView()'s value or
 * throws NullPointerException if it is null. The static proxy returns the value unchecked.
 */
package com.dalvotix.isp.di.module;

import com.dalvotix.isp.mvp.contract.MineContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MineModule_ProvideMineFViewFactory implements Factory<MineContract.View> {
  private final MineModule module;

  public MineModule_ProvideMineFViewFactory(MineModule module) {
    // Runs only when assertions are enabled.
    assert module != null;
    this.module = module;
  }

  @Override
  public MineContract.View get() {
    // Each call delegates to the module; nothing is held here.
    return Preconditions.checkNotNull(
        module.provideMineFView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MineContract.View> create(MineModule module) {
    return new MineModule_ProvideMineFViewFactory(module);
  }

  /** Proxies {@link MineModule#provideMineFView()}. */
  public static MineContract.View proxyProvideMineFView(MineModule instance) {
    return instance.provideMineFView();
  }
}
