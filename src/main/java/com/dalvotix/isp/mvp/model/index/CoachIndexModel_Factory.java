/*
 * Creates CoachIndexModel objects for Dagger from three providers and a members injector that are
 * all supplied when the factory is built. get() feeds the provided repository manager, Gson and
 * Application into the model constructor, then hands the new model to the members injector and
 * returns what comes back. create is a static wrapper around the constructor, and the factory
 * holds no state except these four references.
 */
package com.dalvotix.isp.mvp.model.index;

import android.app.Application;

import com.google.gson.Gson;
import com.dalvotix.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CoachIndexModel_Factory implements Factory<CoachIndexModel> {
  private final MembersInjector<CoachIndexModel> coachIndexModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  /**
   * These null checks depend on JVM assertions being on. When assertions are off, a null provider
   * or injector is stored silently and fails only when get() uses it.
   */
  public CoachIndexModel_Factory(
      MembersInjector<CoachIndexModel> coachIndexModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    assert coachIndexModelMembersInjector != null;
    this.coachIndexModelMembersInjector = coachIndexModelMembersInjector;
    assert repositoryManagerProvider != null;
    this.repositoryManagerProvider = repositoryManagerProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Every call constructs a separate CoachIndexModel. The provider arguments are evaluated left to
   * right, repository manager first, and each provider is asked once per call.
   */
  @Override
  public CoachIndexModel get() {
    return MembersInjectors.injectMembers(
        coachIndexModelMembersInjector,
        new CoachIndexModel(
            repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  /**
   * Does nothing beyond calling the constructor with the same four arguments in the same order.
   */
  public static Factory<CoachIndexModel> create(
      MembersInjector<CoachIndexModel> coachIndexModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new CoachIndexModel_Factory(
        coachIndexModelMembersInjector,
        repositoryManagerProvider,
        gsonProvider,
        applicationProvider);
  }
}
