/*
 * Produces CoordinatorIndexModel objects for Dagger. The constructor or the static create method
 * stores one members injector and three providers. Each get() call draws a repository manager, a
 * Gson and an Application from those providers, builds the model, and then passes it through the
 * members injector before returning it. No model is cached inside the factory, so any sharing of
 * models must come from the code that holds the factory.
 */
package com.dalvotix.isp.mvp.model.index;

import android.app.Application;

import com.google.gson.Gson;
import com.dalvotix.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CoordinatorIndexModel_Factory implements Factory<CoordinatorIndexModel> {
  private final MembersInjector<CoordinatorIndexModel> coordinatorIndexModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  /**
   * The asserts reject null arguments only when the JVM runs with assertions enabled. Otherwise
   * nulls are accepted here and fail later, when get() dereferences them.
   */
  public CoordinatorIndexModel_Factory(
      MembersInjector<CoordinatorIndexModel> coordinatorIndexModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    assert coordinatorIndexModelMembersInjector != null;
    this.coordinatorIndexModelMembersInjector = coordinatorIndexModelMembersInjector;
    assert repositoryManagerProvider != null;
    this.repositoryManagerProvider = repositoryManagerProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Each call returns a newly built model. The providers are called in argument order, repository
   * manager, then Gson, then Application, and once each per call.
   */
  @Override
  public CoordinatorIndexModel get() {
    return MembersInjectors.injectMembers(
        coordinatorIndexModelMembersInjector,
        new CoordinatorIndexModel(
            repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  /**
   * Same arguments and order as the constructor. It only wraps construction and returns the
   * Factory interface type.
   */
  public static Factory<CoordinatorIndexModel> create(
      MembersInjector<CoordinatorIndexModel> coordinatorIndexModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new CoordinatorIndexModel_Factory(
        coordinatorIndexModelMembersInjector,
        repositoryManagerProvider,
        gsonProvider,
        applicationProvider);
  }
}
