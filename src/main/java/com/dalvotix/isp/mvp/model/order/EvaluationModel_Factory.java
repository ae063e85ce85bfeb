/*
 * Produces EvaluationModel objects for Dagger's object graph. Each get() asks the three providers
 * for a repository manager, a Gson and an Application, and calls the EvaluationModel constructor
 * with them in that order. It then runs the stored members injector on the new object and returns
 * it, so each call yields a separate instance. The static create method takes the same four
 * arguments as the constructor and only forwards to it.
 */
package com.dalvotix.isp.mvp.model.order;

import android.app.Application;

import com.google.gson.Gson;
import com.dalvotix.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class EvaluationModel_Factory implements Factory<EvaluationModel> {
  private final MembersInjector<EvaluationModel> evaluationModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public EvaluationModel_Factory(
      MembersInjector<EvaluationModel> evaluationModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // Each check is an assert and runs only when assertions are enabled. Otherwise a null argument
    // is accepted here and surfaces at get().
    assert evaluationModelMembersInjector != null;
    this.evaluationModelMembersInjector = evaluationModelMembersInjector;
    assert repositoryManagerProvider != null;
    this.repositoryManagerProvider = repositoryManagerProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public EvaluationModel get() {
    // The values are passed by position, so the provider order must match EvaluationModel's
    // constructor parameters.
    return MembersInjectors.injectMembers(
        evaluationModelMembersInjector,
        new EvaluationModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  public static Factory<EvaluationModel> create(
      MembersInjector<EvaluationModel> evaluationModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new EvaluationModel_Factory(
        evaluationModelMembersInjector, repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
