/*
 * Turns ScannerModule's model binding into a Factory. get() pulls a ScannerModel from the
 * provider, passes it through provideScannerModel and throws NullPointerException on a null
 * result. create() constructs the factory, and the static proxy invokes the module method without
 * that check.
 */
package com.dalvotix.isp.di.module;

import com.dalvotix.isp.mvp.contract.ScannerContract;
import com.dalvotix.isp.mvp.model.ScannerModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ScannerModule_ProvideScannerModelFactory implements Factory<ScannerContract.Model> {
  private final ScannerModule module;

  private final Provider<ScannerModel> modelProvider;

  public ScannerModule_ProvideScannerModelFactory(
      ScannerModule module, Provider<ScannerModel> modelProvider) {
    // These null checks only occur when assertions are enabled. Otherwise null inputs are stored
    // and fail inside get().
    assert module != null;
    this.module = module;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public ScannerContract.Model get() {
    // The provider is asked again on every call.
    return Preconditions.checkNotNull(
        module.provideScannerModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ScannerContract.Model> create(
      ScannerModule module, Provider<ScannerModel> modelProvider) {
    return new ScannerModule_ProvideScannerModelFactory(module, modelProvider);
  }

  /** Proxies {@link ScannerModule#provideScannerModel(ScannerModel)}. */
  public static ScannerContract.Model proxyProvideScannerModel(
      ScannerModule instance, ScannerModel model) {
    return instance.provideScannerModel(model);
  }
}
