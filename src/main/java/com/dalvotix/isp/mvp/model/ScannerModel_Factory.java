/*
 * Produces ScannerModel objects for Dagger. The constructor stores a MembersInjector plus
 * providers for the repository manager, Gson and Application. Each get() reads all three providers
 * afresh, builds a new ScannerModel from them in that order and runs member injection on it before
 * handing it back. create() is a static route to the same constructor. No object is reused between
 * calls.
 */
package com.dalvotix.isp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.dalvotix.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ScannerModel_Factory implements Factory<ScannerModel> {
  private final MembersInjector<ScannerModel> scannerModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public ScannerModel_Factory(
      MembersInjector<ScannerModel> scannerModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // Enforced only with Java assertions on; without them a null provider is kept and get() throws
    // a NullPointerException when it calls it.
    assert scannerModelMembersInjector != null;
    this.scannerModelMembersInjector = scannerModelMembersInjector;
    assert repositoryManagerProvider != null;
    this.repositoryManagerProvider = repositoryManagerProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ScannerModel get() {
    // Provider values are fetched in constructor order: repository manager, Gson, then
    // Application. The injector then finishes the new object.
    return MembersInjectors.injectMembers(
        scannerModelMembersInjector,
        new ScannerModel(
            repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  public static Factory<ScannerModel> create(
      MembersInjector<ScannerModel> scannerModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new ScannerModel_Factory(
        scannerModelMembersInjector,
        repositoryManagerProvider,
        gsonProvider,
        applicationProvider);
  }
}
