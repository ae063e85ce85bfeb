/*
 * Turns SolutionModule.provideUnSolvedView into a Factory whose get returns the view the module
 * holds. get keeps no cache and never returns null.
 */
package com.dalvotix.isp.di.module.order;

import com.dalvotix.isp.mvp.contract.order.SolutionContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class SolutionModule_ProvideUnSolvedViewFactory implements Factory<SolutionContract.View> {
  private final SolutionModule module;

  public SolutionModule_ProvideUnSolvedViewFactory(SolutionModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public SolutionContract.View get() {
    // If the module was given a null view, this throws a NullPointerException with the message
    // below.
    return Preconditions.checkNotNull(
        module.provideUnSolvedView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SolutionContract.View> create(SolutionModule module) {
    return new SolutionModule_ProvideUnSolvedViewFactory(module);
  }

  public static SolutionContract.View proxyProvideUnSolvedView(SolutionModule instance) {
    return instance.provideUnSolvedView();
  }
}
