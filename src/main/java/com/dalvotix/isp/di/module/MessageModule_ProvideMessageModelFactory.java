/*
 * Turns MessageModule's model binding into a Factory. get() takes a MessageModel from the
 * provider, passes it to provideMessageModel and throws NullPointerException if the result is
 * null. create() constructs the factory, and the static proxy invokes the module method without
 * that null check.
 */
package com.dalvotix.isp.di.module;

import com.dalvotix.isp.mvp.contract.MessageContract;
import com.dalvotix.isp.mvp.model.MessageModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MessageModule_ProvideMessageModelFactory implements Factory<MessageContract.Model> {
  private final MessageModule module;

  private final Provider<MessageModel> modelProvider;

  public MessageModule_ProvideMessageModelFactory(
      MessageModule module, Provider<MessageModel> modelProvider) {
    // Null checks here depend on assertions being enabled. Without them, a null argument fails
    // only once get() dereferences it.
    assert module != null;
    this.module = module;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public MessageContract.Model get() {
    // The provider is queried on every call, so instance reuse is decided by that provider.
    return Preconditions.checkNotNull(
        module.provideMessageModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MessageContract.Model> create(
      MessageModule module, Provider<MessageModel> modelProvider) {
    return new MessageModule_ProvideMessageModelFactory(module, modelProvider);
  }

  /** Proxies {@link MessageModule#provideMessageModel(MessageModel)}. */
  public static MessageContract.Model proxyProvideMessageModel(
      MessageModule instance, MessageModel model) {
    return instance.provideMessageModel(model);
  }
}
