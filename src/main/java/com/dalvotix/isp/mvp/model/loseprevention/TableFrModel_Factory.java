/*
 * Creates TableFrModel instances for dependency injection. On each get(), the repository manager,
 * Gson and Application are taken from their providers and passed to the constructor. The members
 * injector is then applied to the new model before it is returned. The factory stores only the
 * injector and the providers, so every call builds a fresh model.
 */
package com.dalvotix.isp.mvp.model.loseprevention;

import android.app.Application;

import com.google.gson.Gson;
import com.dalvotix.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class TableFrModel_Factory implements Factory<TableFrModel> {
  private final MembersInjector<TableFrModel> tableFrModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public TableFrModel_Factory(
      MembersInjector<TableFrModel> tableFrModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // Assertions run only when enabled in the JVM; without them a null argument is stored silently
    // and fails at get().
    assert tableFrModelMembersInjector != null;
    this.tableFrModelMembersInjector = tableFrModelMembersInjector;
    assert repositoryManagerProvider != null;
    this.repositoryManagerProvider = repositoryManagerProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public TableFrModel get() {
    // Member injection is applied to the already constructed object, so injected fields are not
    // available inside the constructor.
    return MembersInjectors.injectMembers(
        tableFrModelMembersInjector,
        new TableFrModel(
            repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  public static Factory<TableFrModel> create(
      MembersInjector<TableFrModel> tableFrModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new TableFrModel_Factory(
        tableFrModelMembersInjector,
        repositoryManagerProvider,
        gsonProvider,
        applicationProvider);
  }
}
