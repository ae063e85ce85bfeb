/*
 * Creates CreateLoseRecordingTwoModel instances from three providers and a members injector. A
 * call to get() pulls a repository manager, a Gson and an Application, builds the model from them
 * in that order, and then lets the members injector finish the object before returning it. The
 * static create method and the constructor produce the same factory. The factory keeps no model of
 * its own.
 */
package com.dalvotix.isp.mvp.model.loseprevention;

import android.app.Application;

import com.google.gson.Gson;
import com.dalvotix.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CreateLoseRecordingTwoModel_Factory
    implements Factory<CreateLoseRecordingTwoModel> {
  /**
   * Runs on each freshly built model inside get(), after the constructor and before the model is
   * handed out.
   */
  private final MembersInjector<CreateLoseRecordingTwoModel>
      createLoseRecordingTwoModelMembersInjector;

  /**
   * Read again on every get(), so each model receives whatever this provider returns at that
   * moment.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public CreateLoseRecordingTwoModel_Factory(
      MembersInjector<CreateLoseRecordingTwoModel> createLoseRecordingTwoModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // These asserts are skipped unless assertions are enabled, so in that case a null provider is
    // only noticed when get() dereferences it.
    assert createLoseRecordingTwoModelMembersInjector != null;
    this.createLoseRecordingTwoModelMembersInjector =
        createLoseRecordingTwoModelMembersInjector;
    assert repositoryManagerProvider != null;
    this.repositoryManagerProvider = repositoryManagerProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Returns a new model per call; the value returned by injectMembers is the same object that was
   * passed to it.
   */
  @Override
  public CreateLoseRecordingTwoModel get() {
    return MembersInjectors.injectMembers(
        createLoseRecordingTwoModelMembersInjector,
        new CreateLoseRecordingTwoModel(
            repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  /**
   * Equivalent to calling the constructor directly.
   */
  public static Factory<CreateLoseRecordingTwoModel> create(
      MembersInjector<CreateLoseRecordingTwoModel> createLoseRecordingTwoModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new CreateLoseRecordingTwoModel_Factory(
        createLoseRecordingTwoModelMembersInjector,
        repositoryManagerProvider,
        gsonProvider,
        applicationProvider);
  }
}
