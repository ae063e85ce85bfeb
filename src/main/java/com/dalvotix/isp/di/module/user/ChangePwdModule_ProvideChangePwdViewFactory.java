/*
 * Factory form of ChangePwdModule.provideChangePwdView. get hands back the module's stored view
 * after a null check, and create is a static shortcut to the constructor.
 */
package com.dalvotix.isp.di.module.user;

import com.dalvotix.isp.mvp.contract.user.ChangePwdContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class ChangePwdModule_ProvideChangePwdViewFactory
    implements Factory<ChangePwdContract.View> {
  private final ChangePwdModule module;

  public ChangePwdModule_ProvideChangePwdViewFactory(ChangePwdModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public ChangePwdContract.View get() {
    // Throws a NullPointerException with this message when the module holds no view, and caches
    // nothing between calls.
    return Preconditions.checkNotNull(
        module.provideChangePwdView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ChangePwdContract.View> create(ChangePwdModule module) {
    return new ChangePwdModule_ProvideChangePwdViewFactory(module);
  }

  public static ChangePwdContract.View proxyProvideChangePwdView(ChangePwdModule instance) {
    return instance.provideChangePwdView();
  }
}
