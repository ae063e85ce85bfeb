/*
 * Adapts AssistIndexModule.provideAssistIndexView to a Factory whose get() returns the View held
 * by the module, so the View given to the module's constructor reaches whatever asks for
 * AssistIndexContract.View.
 */
package com.dalvotix.isp.di.module.index;

import com.dalvotix.isp.mvp.contract.index.AssistIndexContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AssistIndexModule_ProvideAssistIndexViewFactory implements Factory<AssistIndexContract.View> {
  private final AssistIndexModule module;

  public AssistIndexModule_ProvideAssistIndexViewFactory(AssistIndexModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public AssistIndexContract.View get() {
    // A module built with a null view makes this throw a NullPointerException with the message
    // below.
    return Preconditions.checkNotNull(
        module.provideAssistIndexView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AssistIndexContract.View> create(AssistIndexModule module) {
    return new AssistIndexModule_ProvideAssistIndexViewFactory(module);
  }

  /** Proxies {@link AssistIndexModule#provideAssistIndexView()}. */
  public static AssistIndexContract.View proxyProvideAssistIndexView(AssistIndexModule instance) {
    // Reads the view straight from the module, with no null check.
    return instance.provideAssistIndexView();
  }
}
