/*
 * Supplies OrderBeEvaluatedModel instances to Dagger. The constructor, normally reached through
 * the static create method, stores a members injector and providers for the repository manager,
 * Gson and Application. On each get() the factory pulls one value from each provider and passes
 * them positionally to the model's constructor. It then hands the new model to the members
 * injector and returns it, so no instance is reused across calls.
 */
package com.dalvotix.isp.mvp.model.order;

import android.app.Application;

import com.google.gson.Gson;
import com.dalvotix.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class OrderBeEvaluatedModel_Factory implements Factory<OrderBeEvaluatedModel> {
  private final MembersInjector<OrderBeEvaluatedModel> orderBeEvaluatedModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public OrderBeEvaluatedModel_Factory(
      MembersInjector<OrderBeEvaluatedModel> orderBeEvaluatedModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // Every argument check here is an assert. Unless the runtime enables assertions, a null is
    // stored and the failure moves to the first get() call.
    assert orderBeEvaluatedModelMembersInjector != null;
    this.orderBeEvaluatedModelMembersInjector = orderBeEvaluatedModelMembersInjector;
    assert repositoryManagerProvider != null;
    this.repositoryManagerProvider = repositoryManagerProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public OrderBeEvaluatedModel get() {
    // injectMembers applies the injector to the given object and returns that same object. The
    // result of this expression is therefore the model built on the following lines.
    return MembersInjectors.injectMembers(
        orderBeEvaluatedModelMembersInjector,
        new OrderBeEvaluatedModel(
            repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  public static Factory<OrderBeEvaluatedModel> create(
      MembersInjector<OrderBeEvaluatedModel> orderBeEvaluatedModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new OrderBeEvaluatedModel_Factory(
        orderBeEvaluatedModelMembersInjector,
        repositoryManagerProvider,
        gsonProvider,
        applicationProvider);
  }
}
