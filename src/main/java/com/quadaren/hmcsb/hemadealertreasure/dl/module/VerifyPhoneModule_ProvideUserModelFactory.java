/*
 * Supplies UserContract.Model for VerifyPhoneModule by passing a UserModel from userModelProvider
 * into provideUserModel and throwing NullPointerException if the result is null.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.module;

import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.UserContract;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.UserModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VerifyPhoneModule_ProvideUserModelFactory implements Factory<UserContract.Model> {
  private final VerifyPhoneModule module;

  private final Provider<UserModel> userModelProvider;

  public VerifyPhoneModule_ProvideUserModelFactory(
      VerifyPhoneModule module, Provider<UserModel> userModelProvider) {
    this.module = module;
    this.userModelProvider = userModelProvider;
  }

  @Override
  public UserContract.Model get() {
    // The provider is read first, so a failure inside userModelProvider.get() propagates before
    // the module is touched.
    return Preconditions.checkNotNull(
        module.provideUserModel(userModelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static VerifyPhoneModule_ProvideUserModelFactory create(
      VerifyPhoneModule module, Provider<UserModel> userModelProvider) {
    return new VerifyPhoneModule_ProvideUserModelFactory(module, userModelProvider);
  }

  /**
   * Static form for callers holding the module and a UserModel; it uses the same check and the
   * same message.
   */
  public static UserContract.Model proxyProvideUserModel(
      VerifyPhoneModule instance, UserModel userModel) {
    return Preconditions.checkNotNull(
        instance.provideUserModel(userModel),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
