/*
 * Creates LoseRecordingModel objects. Each get() takes a repository manager, a Gson and an
 * Application from their providers in that order, builds the model from them, and then applies the
 * members injector before returning the model. The dependencies are fixed when the factory is
 * created, through either the constructor or the static create method.
 */
package com.dalvotix.isp.mvp.model.loseprevention;

import android.app.Application;

import com.google.gson.Gson;
import com.dalvotix.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class LoseRecordingModel_Factory implements Factory<LoseRecordingModel> {
  /**
   * Finishes each model that get() constructs, before the model is returned.
   */
  private final MembersInjector<LoseRecordingModel> loseRecordingModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  /**
   * The arguments are only null-checked and stored here; providers are first used in get().
   */
  public LoseRecordingModel_Factory(
      MembersInjector<LoseRecordingModel> loseRecordingModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // These assertions run only when assertions are enabled, so otherwise a null provider surfaces
    // as a NullPointerException inside get().
    assert loseRecordingModelMembersInjector != null;
    this.loseRecordingModelMembersInjector = loseRecordingModelMembersInjector;
    assert repositoryManagerProvider != null;
    this.repositoryManagerProvider = repositoryManagerProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Returns a new LoseRecordingModel on every call; no earlier instance is reused.
   */
  @Override
  public LoseRecordingModel get() {
    return MembersInjectors.injectMembers(
        loseRecordingModelMembersInjector,
        new LoseRecordingModel(
            repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  /**
   * Static factory method that simply forwards its arguments to the constructor.
   */
  public static Factory<LoseRecordingModel> create(
      MembersInjector<LoseRecordingModel> loseRecordingModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new LoseRecordingModel_Factory(
        loseRecordingModelMembersInjector,
        repositoryManagerProvider,
        gsonProvider,
        applicationProvider);
  }
}
