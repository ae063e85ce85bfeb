/*
 * Yields UserListContract.Model: get obtains a UserListModel from its provider, hands it to
 * UserListModule.provideUserListModel and refuses a null return. create and the static proxy give
 * other ways to reach the same module method.
 */
package com.dalvotix.isp.di.module.user;

import com.dalvotix.isp.mvp.contract.user.UserListContract;
import com.dalvotix.isp.mvp.model.user.UserListModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class UserListModule_ProvideUserListModelFactory implements Factory<UserListContract.Model> {
  private final UserListModule module;

  // Invoked once per get, so the model instance this factory returns follows the provider's own
  // sharing rules.
  private final Provider<UserListModel> modelProvider;

  public UserListModule_ProvideUserListModelFactory(
      UserListModule module, Provider<UserListModel> modelProvider) {
    assert module != null;
    this.module = module;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public UserListContract.Model get() {
    // Throws a NullPointerException carrying this message when the module method yields null.
    return Preconditions.checkNotNull(
        module.provideUserListModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UserListContract.Model> create(
      UserListModule module, Provider<UserListModel> modelProvider) {
    return new UserListModule_ProvideUserListModelFactory(module, modelProvider);
  }

  public static UserListContract.Model proxyProvideUserListModel(
      UserListModule instance, UserListModel model) {
    return instance.provideUserListModel(model);
  }
}
