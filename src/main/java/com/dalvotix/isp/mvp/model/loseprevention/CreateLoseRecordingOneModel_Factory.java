/*
 * Builds CreateLoseRecordingOneModel objects for Dagger. Each get() reads one value from each of
 * the three providers and passes them to the model constructor in the order repository manager,
 * Gson, Application. It then runs the members injector on the new object and returns that same
 * object. The providers are fixed when the factory is made, either through the constructor or
 * through the static create method.
 */
package com.dalvotix.isp.mvp.model.loseprevention;

import android.app.Application;

import com.google.gson.Gson;
import com.dalvotix.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CreateLoseRecordingOneModel_Factory implements Factory<CreateLoseRecordingOneModel> {
  /**
   * Applied to every model after construction, so any field or method injection on the model
   * happens before get() returns.
   */
  private final MembersInjector<CreateLoseRecordingOneModel> createLoseRecordingOneModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public CreateLoseRecordingOneModel_Factory(
      MembersInjector<CreateLoseRecordingOneModel> createLoseRecordingOneModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // These checks only run when Java assertions are enabled; otherwise a null provider is stored
    // and fails with a NullPointerException the first time get() uses it.
    assert createLoseRecordingOneModelMembersInjector != null;
    this.createLoseRecordingOneModelMembersInjector =
        createLoseRecordingOneModelMembersInjector;
    assert repositoryManagerProvider != null;
    this.repositoryManagerProvider = repositoryManagerProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  /**
   * No instance is kept here, so two calls give two separate models; Java evaluates the three
   * provider reads left to right.
   */
  @Override
  public CreateLoseRecordingOneModel get() {
    return MembersInjectors.injectMembers(
        createLoseRecordingOneModelMembersInjector,
        new CreateLoseRecordingOneModel(
            repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  /**
   * Static shortcut with the same arguments as the constructor and the same null checks.
   */
  public static Factory<CreateLoseRecordingOneModel> create(
      MembersInjector<CreateLoseRecordingOneModel> createLoseRecordingOneModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new CreateLoseRecordingOneModel_Factory(
        createLoseRecordingOneModelMembersInjector,
        repositoryManagerProvider,
        gsonProvider,
        applicationProvider);
  }
}
