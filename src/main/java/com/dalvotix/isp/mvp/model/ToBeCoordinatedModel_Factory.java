/*
 * Produces ToBeCoordinatedModel objects for Dagger from a MembersInjector and three providers.
 * Each get() pulls a repository manager, Gson and Application, calls the ToBeCoordinatedModel
 * constructor with them in that order, then applies member injection and returns the same object.
 * create() is a static shortcut to the constructor with identical arguments. No instance is kept
 * between calls, so scoping is the caller's concern.
 */
package com.dalvotix.isp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.dalvotix.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ToBeCoordinatedModel_Factory implements Factory<ToBeCoordinatedModel> {
  private final MembersInjector<ToBeCoordinatedModel> toBeCoordinatedModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public ToBeCoordinatedModel_Factory(
      MembersInjector<ToBeCoordinatedModel> toBeCoordinatedModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // These checks apply only when Java assertions are enabled. Without them a null provider is
    // stored and triggers a NullPointerException inside get().
    assert toBeCoordinatedModelMembersInjector != null;
    this.toBeCoordinatedModelMembersInjector = toBeCoordinatedModelMembersInjector;
    assert repositoryManagerProvider != null;
    this.repositoryManagerProvider = repositoryManagerProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ToBeCoordinatedModel get() {
    // MembersInjectors.injectMembers returns the instance it received once injection is done, so
    // the caller gets the freshly built model.
    return MembersInjectors.injectMembers(
        toBeCoordinatedModelMembersInjector,
        new ToBeCoordinatedModel(
            repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  public static Factory<ToBeCoordinatedModel> create(
      MembersInjector<ToBeCoordinatedModel> toBeCoordinatedModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new ToBeCoordinatedModel_Factory(
        toBeCoordinatedModelMembersInjector,
        repositoryManagerProvider,
        gsonProvider,
        applicationProvider);
  }
}
