/*
 * Hands Dagger the LossPreventionContract.View that the module's provideLossPreventionView
 * returns. The result is wrapped in a null check, so a null from the module throws
 * NullPointerException with the given message instead of being injected. create() builds the
 * factory, and the proxy calls the module method without that check.
 */
package com.dalvotix.isp.di.module.loseprevention;

import com.dalvotix.isp.mvp.contract.loseprevention.LossPreventionContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * A {@link Factory} for {@link LossPreventionModule#provideLossPreventionView}.
 */
public final class LossPreventionModule_ProvideLossPreventionViewFactory implements Factory<LossPreventionContract.View> {
  private final LossPreventionModule module;

  public LossPreventionModule_ProvideLossPreventionViewFactory(LossPreventionModule module) {
    // With assertions disabled, a null module passes here and the failure surfaces at get().
    assert module != null;
    this.module = module;
  }

  @Override
  public LossPreventionContract.View get() {
    return Preconditions.checkNotNull(
        module.provideLossPreventionView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LossPreventionContract.View> create(LossPreventionModule module) {
    return new LossPreventionModule_ProvideLossPreventionViewFactory(module);
  }

  public static LossPreventionContract.View proxyProvideLossPreventionView(LossPreventionModule instance) {
    return instance.provideLossPreventionView();
  }
}
