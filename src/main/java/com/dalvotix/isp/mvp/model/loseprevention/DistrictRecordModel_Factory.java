/*
 * Supplies DistrictRecordModel objects. get() asks each of the three providers for a value,
 * constructs the model with the repository manager first, Gson second and Application third, and
 * then applies the members injector before returning the result. The constructor stores the four
 * dependencies after checking each one against null. The static create method only forwards its
 * arguments to the constructor.
 */
package com.dalvotix.isp.mvp.model.loseprevention;

import android.app.Application;

import com.google.gson.Gson;
import com.dalvotix.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DistrictRecordModel_Factory implements Factory<DistrictRecordModel> {
  /**
   * Completes each model after it is constructed; get() returns the model only after this injector
   * has run.
   */
  private final MembersInjector<DistrictRecordModel> districtRecordModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  /**
   * Every argument is stored as given, and none of them is called here, so no provider does any
   * work until get().
   */
  public DistrictRecordModel_Factory(
      MembersInjector<DistrictRecordModel> districtRecordModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // When assertions are off, a null argument passes silently and get() later throws a
    // NullPointerException.
    assert districtRecordModelMembersInjector != null;
    this.districtRecordModelMembersInjector = districtRecordModelMembersInjector;
    assert repositoryManagerProvider != null;
    this.repositoryManagerProvider = repositoryManagerProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Builds a fresh DistrictRecordModel on every call rather than reusing an earlier one.
   */
  @Override
  public DistrictRecordModel get() {
    return MembersInjectors.injectMembers(
        districtRecordModelMembersInjector,
        new DistrictRecordModel(
            repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  /**
   * Static entry point that gives the same result as the constructor.
   */
  public static Factory<DistrictRecordModel> create(
      MembersInjector<DistrictRecordModel> districtRecordModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new DistrictRecordModel_Factory(
        districtRecordModelMembersInjector,
        repositoryManagerProvider,
        gsonProvider,
        applicationProvider);
  }
}
