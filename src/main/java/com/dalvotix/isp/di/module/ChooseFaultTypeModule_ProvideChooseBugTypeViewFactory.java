/*
 * Dagger Factory for ChooseFaultTypeContract.View: get returns what the module's
 * provideChooseBugTypeView yields, which is the view captured by its constructor, and throws
 * NullPointerException with the given message if that is null. The static proxy returns the same
 * value without checking it.
 */
package com.dalvotix.isp.di.module;

import com.dalvotix.isp.mvp.contract.ChooseFaultTypeContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChooseFaultTypeModule_ProvideChooseBugTypeViewFactory
    implements Factory<ChooseFaultTypeContract.View> {
  private final ChooseFaultTypeModule module;

  public ChooseFaultTypeModule_ProvideChooseBugTypeViewFactory(ChooseFaultTypeModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public ChooseFaultTypeContract.View get() {
    return Preconditions.checkNotNull(
        module.provideChooseBugTypeView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ChooseFaultTypeContract.View> create(ChooseFaultTypeModule module) {
    return new ChooseFaultTypeModule_ProvideChooseBugTypeViewFactory(module);
  }

  public static ChooseFaultTypeContract.View proxyProvideChooseBugTypeView(
      ChooseFaultTypeModule instance) {
    return instance.provideChooseBugTypeView();
  }
}
