/*
 * Yields UserContract.Model for VerifyCodeModule. get() pulls a UserModel from userModelProvider,
 * hands it to provideUserModel, and throws NullPointerException if null comes back.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.module;

import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.UserContract;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.UserModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VerifyCodeModule_ProvideUserModelFactory
    implements Factory<UserContract.Model> {
  private final VerifyCodeModule module;

  /**
   * Queried once per get() call; the constructor only stores it, so nothing is resolved until the
   * first get().
   */
  private final Provider<UserModel> userModelProvider;

  public VerifyCodeModule_ProvideUserModelFactory(
      VerifyCodeModule module, Provider<UserModel> userModelProvider) {
    this.module = module;
    this.userModelProvider = userModelProvider;
  }

  @Override
  public UserContract.Model get() {
    return Preconditions.checkNotNull(
        module.provideUserModel(userModelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static VerifyCodeModule_ProvideUserModelFactory create(
      VerifyCodeModule module, Provider<UserModel> userModelProvider) {
    return new VerifyCodeModule_ProvideUserModelFactory(module, userModelProvider);
  }

  /**
   * Static counterpart of get() that takes an already built UserModel; it uses the same null check
   * and message.
   */
  public static UserContract.Model proxyProvideUserModel(
      VerifyCodeModule instance, UserModel userModel) {
    return Preconditions.checkNotNull(
        instance.provideUserModel(userModel),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
