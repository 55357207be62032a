/*
 * Provides UserContract.Model for VerifyPasswordModule. Each get() takes a UserModel from
 * userModelProvider, passes it through provideUserModel, and fails with NullPointerException on
 * null.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.module;

import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.UserContract;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.UserModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VerifyPasswordModule_ProvideUserModelFactory
    implements Factory<UserContract.Model> {
  private final VerifyPasswordModule module;

  private final Provider<UserModel> userModelProvider;

  public VerifyPasswordModule_ProvideUserModelFactory(
      VerifyPasswordModule module, Provider<UserModel> userModelProvider) {
    this.module = module;
    this.userModelProvider = userModelProvider;
  }

  @Override
  public UserContract.Model get() {
    // The null check enforces the non-@Nullable contract, so a consumer never receives null from
    // this factory; the error message names the rule that was broken.
    return Preconditions.checkNotNull(
        module.provideUserModel(userModelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static creator that simply calls the constructor; it keeps no shared state between factories.
   */
  public static VerifyPasswordModule_ProvideUserModelFactory create(
      VerifyPasswordModule module, Provider<UserModel> userModelProvider) {
    return new VerifyPasswordModule_ProvideUserModelFactory(module, userModelProvider);
  }

  public static UserContract.Model proxyProvideUserModel(
      VerifyPasswordModule instance, UserModel userModel) {
    return Preconditions.checkNotNull(
        instance.provideUserModel(userModel),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
