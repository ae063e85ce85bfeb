/*
 * Supplies MessageModel instances to Dagger. The stored members injector and three providers are
 * combined on every get call. A repository manager, a Gson and an Application are fetched, passed
 * to the MessageModel constructor in that order, and the resulting object is member-injected and
 * returned. No instance is retained, so each call builds a new model.
 */
package com.dalvotix.isp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.dalvotix.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MessageModel_Factory implements Factory<MessageModel> {
  private final MembersInjector<MessageModel> messageModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public MessageModel_Factory(
      MembersInjector<MessageModel> messageModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // The JVM skips these asserts unless assertions are enabled, so a null dependency is not
    // rejected at construction and fails only when get reaches it.
    assert messageModelMembersInjector != null;
    this.messageModelMembersInjector = messageModelMembersInjector;
    assert repositoryManagerProvider != null;
    this.repositoryManagerProvider = repositoryManagerProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public MessageModel get() {
    // injectMembers returns the instance it was given once its members are injected, so the
    // freshly built model is what get returns.
    return MembersInjectors.injectMembers(
        messageModelMembersInjector,
        new MessageModel(
            repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  public static Factory<MessageModel> create(
      MembersInjector<MessageModel> messageModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new MessageModel_Factory(
        messageModelMembersInjector, repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
