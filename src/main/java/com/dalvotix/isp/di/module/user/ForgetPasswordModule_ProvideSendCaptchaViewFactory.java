/*
 * Exposes ForgetPasswordModule.provideSendCaptchaView through the Factory interface. get returns
 * the module's view, and create builds the factory from a module.
 */
package com.dalvotix.isp.di.module.user;

import com.dalvotix.isp.mvp.contract.user.ForgetPasswordContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class ForgetPasswordModule_ProvideSendCaptchaViewFactory
    implements Factory<ForgetPasswordContract.View> {
  private final ForgetPasswordModule module;

  public ForgetPasswordModule_ProvideSendCaptchaViewFactory(ForgetPasswordModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public ForgetPasswordContract.View get() {
    // A null view from the module is turned into a NullPointerException with this message; no
    // result is stored between calls.
    return Preconditions.checkNotNull(
        module.provideSendCaptchaView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ForgetPasswordContract.View> create(ForgetPasswordModule module) {
    return new ForgetPasswordModule_ProvideSendCaptchaViewFactory(module);
  }

  public static ForgetPasswordContract.View proxyProvideSendCaptchaView(
      ForgetPasswordModule instance) {
    return instance.provideSendCaptchaView();
  }
}
