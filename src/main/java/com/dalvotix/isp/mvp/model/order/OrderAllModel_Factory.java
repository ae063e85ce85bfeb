/*
 * Assembles OrderAllModel for Dagger. The static create method calls the constructor, which stores
 * the members injector and the three providers. get() asks each provider for its value and
 * constructs a new OrderAllModel with the repository manager, Gson and Application in constructor
 * order. It then runs the members injector on the model before returning it, so repeated get()
 * calls give distinct objects.
 */
package com.dalvotix.isp.mvp.model.order;

import android.app.Application;

import com.google.gson.Gson;
import com.dalvotix.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class OrderAllModel_Factory implements Factory<OrderAllModel> {
  private final MembersInjector<OrderAllModel> orderAllModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public OrderAllModel_Factory(
      MembersInjector<OrderAllModel> orderAllModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // These null checks are asserts and are skipped unless assertions are enabled. In a normal
    // run, a null provider fails only when get() calls it.
    assert orderAllModelMembersInjector != null;
    this.orderAllModelMembersInjector = orderAllModelMembersInjector;
    assert repositoryManagerProvider != null;
    this.repositoryManagerProvider = repositoryManagerProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public OrderAllModel get() {
    // The three provider calls happen on every get(), so each model receives whatever values the
    // providers return at that moment.
    return MembersInjectors.injectMembers(
        orderAllModelMembersInjector,
        new OrderAllModel(
            repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  public static Factory<OrderAllModel> create(
      MembersInjector<OrderAllModel> orderAllModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new OrderAllModel_Factory(
        orderAllModelMembersInjector,
        repositoryManagerProvider,
        gsonProvider,
        applicationProvider);
  }
}
