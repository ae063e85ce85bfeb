/*
 * Builds CreateOrderModel instances for Dagger. The static create method forwards to the
 * constructor, which stores one members injector and three providers. Each get() call asks the
 * providers for a repository manager, a Gson and an Application, constructs a new model from them,
 * and runs it through the members injector before returning it.
 */
package com.dalvotix.isp.mvp.model.order;

import android.app.Application;

import com.google.gson.Gson;
import com.dalvotix.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CreateOrderModel_Factory implements Factory<CreateOrderModel> {
  private final MembersInjector<CreateOrderModel> createOrderModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public CreateOrderModel_Factory(
      MembersInjector<CreateOrderModel> createOrderModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // These null checks are asserts, so they run only when assertions are enabled. With assertions
    // off, a null provider is stored here and first fails when get() calls it.
    assert createOrderModelMembersInjector != null;
    this.createOrderModelMembersInjector = createOrderModelMembersInjector;
    assert repositoryManagerProvider != null;
    this.repositoryManagerProvider = repositoryManagerProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public CreateOrderModel get() {
    // MembersInjectors.injectMembers returns the instance it was given, so get() hands back the
    // model it just built.
    return MembersInjectors.injectMembers(
        createOrderModelMembersInjector,
        new CreateOrderModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  public static Factory<CreateOrderModel> create(
      MembersInjector<CreateOrderModel> createOrderModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new CreateOrderModel_Factory(
        createOrderModelMembersInjector, repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
