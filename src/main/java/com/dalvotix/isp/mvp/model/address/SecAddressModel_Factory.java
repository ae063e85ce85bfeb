/*
 * Produces SecAddressModel instances for Dagger. It holds a members injector and three providers.
 * get() fetches one repository manager, one Gson and one Application, builds the model with them,
 * and runs member injection on it before returning it. Nothing is cached, so each get() call
 * yields a new model.
 */
package com.dalvotix.isp.mvp.model.address;

import android.app.Application;

import com.google.gson.Gson;
import com.dalvotix.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SecAddressModel_Factory implements Factory<SecAddressModel> {
  private final MembersInjector<SecAddressModel> secAddressModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public SecAddressModel_Factory(
      MembersInjector<SecAddressModel> secAddressModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // These are Java asserts, checked only with assertions enabled. Otherwise a null is stored and
    // surfaces as a NullPointerException when get() runs.
    assert secAddressModelMembersInjector != null;
    this.secAddressModelMembersInjector = secAddressModelMembersInjector;
    assert repositoryManagerProvider != null;
    this.repositoryManagerProvider = repositoryManagerProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SecAddressModel get() {
    return MembersInjectors.injectMembers(
        secAddressModelMembersInjector,
        new SecAddressModel(
            repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  /**
   * Convenience static constructor; the arguments are stored as given, in the same order.
   */
  public static Factory<SecAddressModel> create(
      MembersInjector<SecAddressModel> secAddressModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new SecAddressModel_Factory(
        secAddressModelMembersInjector,
        repositoryManagerProvider,
        gsonProvider,
        applicationProvider);
  }
}
