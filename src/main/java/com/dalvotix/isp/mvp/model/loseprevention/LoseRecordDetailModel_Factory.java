/*
 * Makes LoseRecordDetailModel instances. get() reads the three providers, repository manager
 * first, then Gson, then Application, creates the model with those values, runs the members
 * injector on it and returns it. The four dependencies are checked against null and stored once,
 * when the factory is made. The static create method gives the same factory as the constructor.
 */
package com.dalvotix.isp.mvp.model.loseprevention;

import android.app.Application;

import com.google.gson.Gson;
import com.dalvotix.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class LoseRecordDetailModel_Factory implements Factory<LoseRecordDetailModel> {
  /**
   * Runs on every model that get() builds, before that model is returned.
   */
  private final MembersInjector<LoseRecordDetailModel> loseRecordDetailModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  /**
   * Nothing is resolved here; each provider is only asked for a value later, inside get().
   */
  public LoseRecordDetailModel_Factory(
      MembersInjector<LoseRecordDetailModel> loseRecordDetailModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // These checks only apply when assertions are enabled; otherwise a null is stored and shows up
    // as a NullPointerException in get().
    assert loseRecordDetailModelMembersInjector != null;
    this.loseRecordDetailModelMembersInjector = loseRecordDetailModelMembersInjector;
    assert repositoryManagerProvider != null;
    this.repositoryManagerProvider = repositoryManagerProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  /**
   * A fresh model is built on each call, so callers that need one shared instance must keep it
   * themselves.
   */
  @Override
  public LoseRecordDetailModel get() {
    return MembersInjectors.injectMembers(
        loseRecordDetailModelMembersInjector,
        new LoseRecordDetailModel(
            repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  /**
   * Static construction path, identical in effect to the constructor.
   */
  public static Factory<LoseRecordDetailModel> create(
      MembersInjector<LoseRecordDetailModel> loseRecordDetailModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new LoseRecordDetailModel_Factory(
        loseRecordDetailModelMembersInjector,
        repositoryManagerProvider,
        gsonProvider,
        applicationProvider);
  }
}
