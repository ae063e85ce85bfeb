/*
 * Builds MineModel objects for Dagger from a MembersInjector and three providers. Each get() pulls
 * a repository manager, a Gson and an Application and constructs a new MineModel with them. It
 * then runs member injection on that object and returns it. create() is a static shortcut to the
 * constructor. Nothing is cached, so two get() calls give two separate models.
 */
package com.dalvotix.isp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.dalvotix.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MineModel_Factory implements Factory<MineModel> {
  private final MembersInjector<MineModel> mineModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public MineModel_Factory(
      MembersInjector<MineModel> mineModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // These checks run only when Java assertions are enabled. Otherwise a null provider is stored
    // and fails with a NullPointerException on the first get().
    assert mineModelMembersInjector != null;
    this.mineModelMembersInjector = mineModelMembersInjector;
    assert repositoryManagerProvider != null;
    this.repositoryManagerProvider = repositoryManagerProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public MineModel get() {
    // The constructor arguments must stay in MineModel's order: repository manager, then Gson,
    // then Application.
    return MembersInjectors.injectMembers(
        mineModelMembersInjector,
        new MineModel(
            repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  public static Factory<MineModel> create(
      MembersInjector<MineModel> mineModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new MineModel_Factory(
        mineModelMembersInjector, repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
