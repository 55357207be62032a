/*
 * Hands a UserModel to ShareListModule.provideUserModel and returns it typed as
 * UserContract.Model. get() resolves the UserModel lazily through the stored provider, and the
 * static proxy accepts one that is already built. The module returns its argument as is, so the
 * null check fails only when the UserModel passed in is null, throwing NullPointerException.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.module;

import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.UserContract;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.UserModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ShareListModule_ProvideUserModelFactory implements Factory<UserContract.Model> {
  private final ShareListModule module;

  /**
   * Read once per get() call and never during construction, so no model is built until one is
   * first asked for.
   */
  private final Provider<UserModel> userModelProvider;

  public ShareListModule_ProvideUserModelFactory(
      ShareListModule module, Provider<UserModel> userModelProvider) {
    this.module = module;
    this.userModelProvider = userModelProvider;
  }

  @Override
  public UserContract.Model get() {
    return Preconditions.checkNotNull(
        module.provideUserModel(userModelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ShareListModule_ProvideUserModelFactory create(
      ShareListModule module, Provider<UserModel> userModelProvider) {
    return new ShareListModule_ProvideUserModelFactory(module, userModelProvider);
  }

  public static UserContract.Model proxyProvideUserModel(
      ShareListModule instance, UserModel userModel) {
    return Preconditions.checkNotNull(
        instance.provideUserModel(userModel),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
