/*
 * Builds ChooseFaultTypeModel instances for Dagger. create forwards its four arguments to the
 * constructor, which stores them. get then asks each provider for its current value and passes the
 * repository manager, Gson and Application to the model constructor in that order. The members
 * injector finishes the new object. Every get call produces a fresh model, since no instance is
 * kept.
 */
package com.dalvotix.isp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.dalvotix.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ChooseFaultTypeModel_Factory implements Factory<ChooseFaultTypeModel> {
  private final MembersInjector<ChooseFaultTypeModel> chooseFaultTypeModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public ChooseFaultTypeModel_Factory(
      MembersInjector<ChooseFaultTypeModel> chooseFaultTypeModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // Assertions are off unless the JVM enables them, so these lines give no guarantee at run
    // time. A null slips through until get uses it.
    assert chooseFaultTypeModelMembersInjector != null;
    this.chooseFaultTypeModelMembersInjector = chooseFaultTypeModelMembersInjector;
    assert repositoryManagerProvider != null;
    this.repositoryManagerProvider = repositoryManagerProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ChooseFaultTypeModel get() {
    // injectMembers returns the same instance it was given, after injecting its members, so the
    // caller receives the object just constructed.
    return MembersInjectors.injectMembers(
        chooseFaultTypeModelMembersInjector,
        new ChooseFaultTypeModel(
            repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  public static Factory<ChooseFaultTypeModel> create(
      MembersInjector<ChooseFaultTypeModel> chooseFaultTypeModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new ChooseFaultTypeModel_Factory(
        chooseFaultTypeModelMembersInjector,
        repositoryManagerProvider,
        gsonProvider,
        applicationProvider);
  }
}
