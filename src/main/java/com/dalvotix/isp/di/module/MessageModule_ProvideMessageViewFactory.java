/*
 * Wraps MessageModule's view binding in a Factory. get() returns provideMessageView()'s result and
 * throws NullPointerException when it is null. The static proxy returns the result without any
 * check.
 */
package com.dalvotix.isp.di.module;

import com.dalvotix.isp.mvp.contract.MessageContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MessageModule_ProvideMessageViewFactory implements Factory<MessageContract.View> {
  private final MessageModule module;

  public MessageModule_ProvideMessageViewFactory(MessageModule module) {
    // Active only when assertions are enabled.
    assert module != null;
    this.module = module;
  }

  @Override
  public MessageContract.View get() {
    // The module is asked again on each call; this class stores nothing but the module.
    return Preconditions.checkNotNull(
        module.provideMessageView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MessageContract.View> create(MessageModule module) {
    return new MessageModule_ProvideMessageViewFactory(module);
  }

  /** Proxies {@link MessageModule#provideMessageView()}. */
  public static MessageContract.View proxyProvideMessageView(MessageModule instance) {
    return instance.provideMessageView();
  }
}
