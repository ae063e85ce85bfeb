/*
 * Builds AllOrderModel instances for Dagger. get() pulls a repository manager, a Gson and an
 * Application from the providers in that order, then constructs a new model. It then hands the
 * model to the members injector, which returns the same instance after any member injection. get()
 * holds no cache and builds a fresh model on every call.
 */
package com.dalvotix.isp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.dalvotix.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class AllOrderModel_Factory implements Factory<AllOrderModel> {
  private final MembersInjector<AllOrderModel> allOrderModelMembersInjector;
  private final Provider<IRepositoryManager> repositoryManagerProvider;
  private final Provider<Gson> gsonProvider;
  private final Provider<Application> applicationProvider;

  public AllOrderModel_Factory(
      MembersInjector<AllOrderModel> allOrderModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // These are plain Java asserts, checked only when assertions are enabled at run time.
    // Otherwise a null provider is stored and fails later inside get().
    assert allOrderModelMembersInjector != null;
    this.allOrderModelMembersInjector = allOrderModelMembersInjector;
    assert repositoryManagerProvider != null;
    this.repositoryManagerProvider = repositoryManagerProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AllOrderModel get() {
    return MembersInjectors.injectMembers(
        allOrderModelMembersInjector,
        new AllOrderModel(
            repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  /**
   * Static equivalent of the constructor, taking the same four arguments in the same order.
   */
  public static Factory<AllOrderModel> create(
      MembersInjector<AllOrderModel> allOrderModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new AllOrderModel_Factory(
        allOrderModelMembersInjector,
        repositoryManagerProvider,
        gsonProvider,
        applicationProvider);
  }
}
