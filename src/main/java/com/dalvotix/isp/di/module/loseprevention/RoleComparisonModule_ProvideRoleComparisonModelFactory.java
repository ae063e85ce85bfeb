/*
 * Builds RoleComparisonContract.Model values for Dagger. get() asks modelProvider for a
 * RoleComparisonModel and passes it to RoleComparisonModule.provideRoleComparisonModel, which
 * hands the same object back. The result is wrapped in a non-null check. create() is the static
 * constructor, and the proxy calls the module method directly.
 */
package com.dalvotix.isp.di.module.loseprevention;

import com.dalvotix.isp.mvp.contract.loseprevention.RoleComparisonContract;
import com.dalvotix.isp.mvp.model.loseprevention.RoleComparisonModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RoleComparisonModule_ProvideRoleComparisonModelFactory
    implements Factory<RoleComparisonContract.Model> {
  private final RoleComparisonModule module;

  private final Provider<RoleComparisonModel> modelProvider;

  public RoleComparisonModule_ProvideRoleComparisonModelFactory(
      RoleComparisonModule module, Provider<RoleComparisonModel> modelProvider) {
    // These asserts run only with assertions enabled. Otherwise a null is kept and the error
    // appears on get().
    assert module != null;
    this.module = module;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public RoleComparisonContract.Model get() {
    return Preconditions.checkNotNull(
        module.provideRoleComparisonModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RoleComparisonContract.Model> create(
      RoleComparisonModule module, Provider<RoleComparisonModel> modelProvider) {
    return new RoleComparisonModule_ProvideRoleComparisonModelFactory(module, modelProvider);
  }

  /** Proxies {@link RoleComparisonModule#provideRoleComparisonModel(RoleComparisonModel)}. */
  public static RoleComparisonContract.Model proxyProvideRoleComparisonModel(
      RoleComparisonModule instance, RoleComparisonModel model) {
    // No null check is applied here, unlike get().
    return instance.provideRoleComparisonModel(model);
  }
}
