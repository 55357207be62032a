/*
 * Passes a UserModel through SplashModule.provideUserModel and returns it as UserContract.Model.
 * get() asks the stored provider for the UserModel when called, and the static proxy works on a
 * UserModel given by its caller. Since the module returns its argument, the not-null check throws
 * NullPointerException only for a null UserModel.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.module;

import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.UserContract;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.UserModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SplashModule_ProvideUserModelFactory implements Factory<UserContract.Model> {
  private final SplashModule module;

  /**
   * Not touched at construction; each get() queries it once.
   */
  private final Provider<UserModel> userModelProvider;

  public SplashModule_ProvideUserModelFactory(
      SplashModule module, Provider<UserModel> userModelProvider) {
    this.module = module;
    this.userModelProvider = userModelProvider;
  }

  @Override
  public UserContract.Model get() {
    return Preconditions.checkNotNull(
        module.provideUserModel(userModelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SplashModule_ProvideUserModelFactory create(
      SplashModule module, Provider<UserModel> userModelProvider) {
    return new SplashModule_ProvideUserModelFactory(module, userModelProvider);
  }

  public static UserContract.Model proxyProvideUserModel(
      SplashModule instance, UserModel userModel) {
    return Preconditions.checkNotNull(
        instance.provideUserModel(userModel),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
