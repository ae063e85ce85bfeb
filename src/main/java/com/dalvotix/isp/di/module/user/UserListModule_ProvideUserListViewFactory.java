/*
 * Wraps UserListModule.provideUserListView as a Factory whose get asks the module for the view
 * each time and rejects null.
 */
package com.dalvotix.isp.di.module.user;

import com.dalvotix.isp.mvp.contract.user.UserListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class UserListModule_ProvideUserListViewFactory implements Factory<UserListContract.View> {
  private final UserListModule module;

  public UserListModule_ProvideUserListViewFactory(UserListModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public UserListContract.View get() {
    // A null from the module becomes a NullPointerException with this message; no value is cached
    // between calls.
    return Preconditions.checkNotNull(
        module.provideUserListView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UserListContract.View> create(UserListModule module) {
    return new UserListModule_ProvideUserListViewFactory(module);
  }

  public static UserListContract.View proxyProvideUserListView(UserListModule instance) {
    return instance.provideUserListView();
  }
}
