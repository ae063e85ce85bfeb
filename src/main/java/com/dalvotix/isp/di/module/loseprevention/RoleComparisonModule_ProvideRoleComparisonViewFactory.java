/*
 * Returns the RoleComparisonContract.View held by a RoleComparisonModule. get() yields the exact
 * view object passed to that module's constructor, or throws NullPointerException if that view was
 * null.
 */
package com.dalvotix.isp.di.module.loseprevention;

import com.dalvotix.isp.mvp.contract.loseprevention.RoleComparisonContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RoleComparisonModule_ProvideRoleComparisonViewFactory implements Factory<RoleComparisonContract.View> {
  private final RoleComparisonModule module;

  public RoleComparisonModule_ProvideRoleComparisonViewFactory(RoleComparisonModule module) {
    // Checked only when assertions are enabled.
    assert module != null;
    this.module = module;
  }

  @Override
  public RoleComparisonContract.View get() {
    return Preconditions.checkNotNull(
        module.provideRoleComparisonView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static construction path, equivalent to calling the constructor.
   */
  public static Factory<RoleComparisonContract.View> create(RoleComparisonModule module) {
    return new RoleComparisonModule_ProvideRoleComparisonViewFactory(module);
  }

  /** Proxies {@link RoleComparisonModule#provideRoleComparisonView()}. */
  public static RoleComparisonContract.View proxyProvideRoleComparisonView(RoleComparisonModule instance) {
    // Bypasses the null check that get() applies.
    return instance.provideRoleComparisonView();
  }
}
