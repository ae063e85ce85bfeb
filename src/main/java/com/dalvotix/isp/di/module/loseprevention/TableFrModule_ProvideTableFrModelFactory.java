/*
 * Creates TableFrContract.Model for Dagger. get() takes a TableFrModel from modelProvider and runs
 * it through TableFrModule.provideTableFrModel, which returns it unchanged. If the result is null,
 * get() throws NullPointerException with the message shown.
 */
package com.dalvotix.isp.di.module.loseprevention;

import com.dalvotix.isp.mvp.contract.loseprevention.TableFrContract;
import com.dalvotix.isp.mvp.model.loseprevention.TableFrModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TableFrModule_ProvideTableFrModelFactory
    implements Factory<TableFrContract.Model> {
  private final TableFrModule module;

  private final Provider<TableFrModel> modelProvider;

  public TableFrModule_ProvideTableFrModelFactory(
      TableFrModule module, Provider<TableFrModel> modelProvider) {
    // Active only when assertions are enabled. Without them, a null argument shows up as a
    // NullPointerException inside get().
    assert module != null;
    this.module = module;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public TableFrContract.Model get() {
    return Preconditions.checkNotNull(
        module.provideTableFrModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TableFrContract.Model> create(
      TableFrModule module, Provider<TableFrModel> modelProvider) {
    return new TableFrModule_ProvideTableFrModelFactory(module, modelProvider);
  }

  /** Proxies {@link TableFrModule#provideTableFrModel(TableFrModel)}. */
  public static TableFrContract.Model proxyProvideTableFrModel(
      TableFrModule instance, TableFrModel model) {
    // Calls the module method with a caller-supplied model and applies no null check.
    return instance.provideTableFrModel(model);
  }
}
