/*
 * Supplies GankModel instances to Dagger from two stored dependencies. get takes a repository
 * manager from its provider, builds a new GankModel with it and runs the members injector on the
 * result.
 */
package com.dalvotix.isp.mvp.model;

import com.dalvotix.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class GankModel_Factory implements Factory<GankModel> {
  private final MembersInjector<GankModel> gankModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public GankModel_Factory(
      MembersInjector<GankModel> gankModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    // Checked only when assertions are enabled; with them off, a null reaches get and fails there.
    assert gankModelMembersInjector != null;
    this.gankModelMembersInjector = gankModelMembersInjector;
    assert repositoryManagerProvider != null;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public GankModel get() {
    // Every get call yields a new GankModel, already member-injected.
    return MembersInjectors.injectMembers(
        gankModelMembersInjector, new GankModel(repositoryManagerProvider.get()));
  }

  public static Factory<GankModel> create(
      MembersInjector<GankModel> gankModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new GankModel_Factory(gankModelMembersInjector, repositoryManagerProvider);
  }
}
