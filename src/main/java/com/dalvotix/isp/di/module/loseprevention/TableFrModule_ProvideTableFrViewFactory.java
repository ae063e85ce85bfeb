/*
 * Gives Dagger the TableFrContract.View stored in a TableFrModule. get() throws
 * NullPointerException when that stored view is null.
 */
package com.dalvotix.isp.di.module.loseprevention;

import com.dalvotix.isp.mvp.contract.loseprevention.TableFrContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TableFrModule_ProvideTableFrViewFactory implements Factory<TableFrContract.View> {
  private final TableFrModule module;

  public TableFrModule_ProvideTableFrViewFactory(TableFrModule module) {
    // Skipped at runtime unless assertions are enabled.
    assert module != null;
    this.module = module;
  }

  @Override
  public TableFrContract.View get() {
    return Preconditions.checkNotNull(
        module.provideTableFrView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Gives the same result as the constructor.
   */
  public static Factory<TableFrContract.View> create(TableFrModule module) {
    return new TableFrModule_ProvideTableFrViewFactory(module);
  }

  /** Proxies {@link TableFrModule#provideTableFrView()}. */
  public static TableFrContract.View proxyProvideTableFrView(TableFrModule instance) {
    // Returns the stored view without the null check.
    return instance.provideTableFrView();
  }
}
