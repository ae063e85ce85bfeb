/*
 * Creates OrderAcceptedModel instances for the dependency graph. The static create method calls
 * the constructor, which keeps a members injector plus providers for the repository manager, Gson
 * and Application. Every get() call reads each provider once and builds a new model from the three
 * values. It then lets the members injector fill any injectable members on that model and returns
 * the same object.
 */
package com.dalvotix.isp.mvp.model.order;

import android.app.Application;

import com.google.gson.Gson;
import com.dalvotix.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class OrderAcceptedModel_Factory implements Factory<OrderAcceptedModel> {
  private final MembersInjector<OrderAcceptedModel> orderAcceptedModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public OrderAcceptedModel_Factory(
      MembersInjector<OrderAcceptedModel> orderAcceptedModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // These checks are asserts. When assertions are disabled at runtime, none of them run and a
    // null is accepted here.
    assert orderAcceptedModelMembersInjector != null;
    this.orderAcceptedModelMembersInjector = orderAcceptedModelMembersInjector;
    assert repositoryManagerProvider != null;
    this.repositoryManagerProvider = repositoryManagerProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public OrderAcceptedModel get() {
    // injectMembers returns the instance passed to it, so the new model is also the return value.
    // Nothing is cached between calls.
    return MembersInjectors.injectMembers(
        orderAcceptedModelMembersInjector,
        new OrderAcceptedModel(
            repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  public static Factory<OrderAcceptedModel> create(
      MembersInjector<OrderAcceptedModel> orderAcceptedModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new OrderAcceptedModel_Factory(
        orderAcceptedModelMembersInjector,
        repositoryManagerProvider,
        gsonProvider,
        applicationProvider);
  }
}
