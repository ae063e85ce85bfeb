package com.dalvotix.isp.mvp.model.order;

import android.app.Application;

import com.google.gson.Gson;
import com.dalvotix.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Builds OrderDetailModel objects for Dagger. The static create method forwards its four arguments
 * to the constructor, which keeps the members injector and the repository manager, Gson and
 * Application providers. Each get() reads one value from every provider and constructs a new model
 * with them in constructor order. It then passes the model through the members injector and
 * returns it, so separate calls produce separate models.
 */
public final class OrderDetailModel_Factory implements Factory<OrderDetailModel> {
  private final MembersInjector<OrderDetailModel> orderDetailModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public OrderDetailModel_Factory(
      MembersInjector<OrderDetailModel> orderDetailModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // These are assert statements, active only when assertions are enabled. Without them, a null
    // provider is stored and fails once get() uses it.
    assert orderDetailModelMembersInjector != null;
    this.orderDetailModelMembersInjector = orderDetailModelMembersInjector;
    assert repositoryManagerProvider != null;
    this.repositoryManagerProvider = repositoryManagerProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public OrderDetailModel get() {
    // The result of injectMembers is the same model passed in, now with any member injection
    // applied.
    return MembersInjectors.injectMembers(
        orderDetailModelMembersInjector,
        new OrderDetailModel(
            repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  public static Factory<OrderDetailModel> create(
      MembersInjector<OrderDetailModel> orderDetailModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new OrderDetailModel_Factory(
        orderDetailModelMembersInjector,
        repositoryManagerProvider,
        gsonProvider,
        applicationProvider);
  }
}
