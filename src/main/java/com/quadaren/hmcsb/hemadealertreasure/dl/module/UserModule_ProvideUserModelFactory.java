/*
 * Supplies UserContract.Model for the user page by running a UserModel from userModelProvider
 * through UserModule.provideUserModel and throwing NullPointerException on a null result.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.module;

import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.UserContract;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.UserModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserModule_ProvideUserModelFactory implements Factory<UserContract.Model> {
  private final UserModule module;

  private final Provider<UserModel> userModelProvider;

  public UserModule_ProvideUserModelFactory(
      UserModule module, Provider<UserModel> userModelProvider) {
    this.module = module;
    this.userModelProvider = userModelProvider;
  }

  @Override
  public UserContract.Model get() {
    // The provider is consulted on every call; the returned object is the same UserModel, only
    // typed as the contract interface.
    return Preconditions.checkNotNull(
        module.provideUserModel(userModelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static UserModule_ProvideUserModelFactory create(
      UserModule module, Provider<UserModel> userModelProvider) {
    return new UserModule_ProvideUserModelFactory(module, userModelProvider);
  }

  /**
   * Direct route with a caller-supplied UserModel, sharing the same null check as get().
   */
  public static UserContract.Model proxyProvideUserModel(UserModule instance, UserModel userModel) {
    return Preconditions.checkNotNull(
        instance.provideUserModel(userModel),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
