/*
 * Supplies SearchAddressModel to Dagger's object graph. The four constructor arguments, a members
 * injector and providers of IRepositoryManager, Gson and Application, are stored in final fields.
 * get() resolves the three providers, builds the model through its injecting constructor, passes
 * it to the members injector, and returns the injected instance. No result is kept, so two get()
 * calls give two distinct models.
 */
package com.dalvotix.isp.mvp.model.address;

import android.app.Application;

import com.google.gson.Gson;
import com.dalvotix.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SearchAddressModel_Factory implements Factory<SearchAddressModel> {
  private final MembersInjector<SearchAddressModel> searchAddressModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public SearchAddressModel_Factory(
      MembersInjector<SearchAddressModel> searchAddressModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // These are enforced only when assertions are turned on. In a run without them, these lines do
    // nothing and nulls are accepted.
    assert searchAddressModelMembersInjector != null;
    this.searchAddressModelMembersInjector = searchAddressModelMembersInjector;
    assert repositoryManagerProvider != null;
    this.repositoryManagerProvider = repositoryManagerProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SearchAddressModel get() {
    // The providers are resolved here rather than when the factory is built, so each model gets
    // whatever the providers return at request time.
    return MembersInjectors.injectMembers(
        searchAddressModelMembersInjector,
        new SearchAddressModel(
            repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  public static Factory<SearchAddressModel> create(
      MembersInjector<SearchAddressModel> searchAddressModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new SearchAddressModel_Factory(
        searchAddressModelMembersInjector,
        repositoryManagerProvider,
        gsonProvider,
        applicationProvider);
  }
}
