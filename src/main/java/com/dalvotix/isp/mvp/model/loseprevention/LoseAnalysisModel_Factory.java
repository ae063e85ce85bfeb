/*
 * Produces LoseAnalysisModel objects from three providers plus a members injector. Each get()
 * reads the repository manager, Gson and Application providers in that order, constructs the model
 * with those values, runs the members injector on it and returns it. The factory can be made
 * through its constructor or through the static create method with the same effect.
 */
package com.dalvotix.isp.mvp.model.loseprevention;

import android.app.Application;

import com.google.gson.Gson;
import com.dalvotix.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class LoseAnalysisModel_Factory implements Factory<LoseAnalysisModel> {
  /**
   * Used inside get() to finish each new model before it is handed out.
   */
  private final MembersInjector<LoseAnalysisModel> loseAnalysisModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  /**
   * Only stores the dependencies; providers are first called inside get().
   */
  public LoseAnalysisModel_Factory(
      MembersInjector<LoseAnalysisModel> loseAnalysisModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // Active only when assertions are enabled; without them a null provider throws a
    // NullPointerException on the first get().
    assert loseAnalysisModelMembersInjector != null;
    this.loseAnalysisModelMembersInjector = loseAnalysisModelMembersInjector;
    assert repositoryManagerProvider != null;
    this.repositoryManagerProvider = repositoryManagerProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Each call yields a separate LoseAnalysisModel, because this factory keeps no reference to
   * models it has already built.
   */
  @Override
  public LoseAnalysisModel get() {
    return MembersInjectors.injectMembers(
        loseAnalysisModelMembersInjector,
        new LoseAnalysisModel(
            repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  /**
   * Same as calling the constructor with the same four arguments.
   */
  public static Factory<LoseAnalysisModel> create(
      MembersInjector<LoseAnalysisModel> loseAnalysisModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new LoseAnalysisModel_Factory(
        loseAnalysisModelMembersInjector,
        repositoryManagerProvider,
        gsonProvider,
        applicationProvider);
  }
}
