/*
 * Builds RoleComparisonModel instances for dependency injection. Each get() pulls a repository
 * manager, a Gson and an Application from the providers, constructs the model with them, runs the
 * members injector on the result and returns that object. Nothing is cached here, so each call
 * yields a new model built from whatever the providers return at that moment.
 */
package com.dalvotix.isp.mvp.model.loseprevention;

import android.app.Application;

import com.google.gson.Gson;
import com.dalvotix.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class RoleComparisonModel_Factory implements Factory<RoleComparisonModel> {
  private final MembersInjector<RoleComparisonModel> roleComparisonModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public RoleComparisonModel_Factory(
      MembersInjector<RoleComparisonModel> roleComparisonModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // These checks fire only with assertions enabled; otherwise a null argument is accepted and
    // the failure moves to the first get() call.
    assert roleComparisonModelMembersInjector != null;
    this.roleComparisonModelMembersInjector = roleComparisonModelMembersInjector;
    assert repositoryManagerProvider != null;
    this.repositoryManagerProvider = repositoryManagerProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public RoleComparisonModel get() {
    return MembersInjectors.injectMembers(
        roleComparisonModelMembersInjector,
        new RoleComparisonModel(
            repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  /**
   * Static entry point that only forwards its arguments to the constructor.
   */
  public static Factory<RoleComparisonModel> create(
      MembersInjector<RoleComparisonModel> roleComparisonModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new RoleComparisonModel_Factory(
        roleComparisonModelMembersInjector,
        repositoryManagerProvider,
        gsonProvider,
        applicationProvider);
  }
}
