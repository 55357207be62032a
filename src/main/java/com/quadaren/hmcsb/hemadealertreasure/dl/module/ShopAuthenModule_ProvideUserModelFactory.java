/*
 * Feeds a UserModel through ShopAuthenModule.provideUserModel and returns it as
 * UserContract.Model. get() takes the UserModel from the stored provider each time it runs,
 * whereas the static proxy receives one from its caller. Because the module just returns its
 * argument, NullPointerException is thrown exactly when the UserModel given is null.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.module;

import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.UserContract;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.UserModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ShopAuthenModule_ProvideUserModelFactory implements Factory<UserContract.Model> {
  private final ShopAuthenModule module;

  /**
   * Consulted on every get(). Whether repeated calls share one UserModel is up to the provider
   * passed to create.
   */
  private final Provider<UserModel> userModelProvider;

  public ShopAuthenModule_ProvideUserModelFactory(
      ShopAuthenModule module, Provider<UserModel> userModelProvider) {
    this.module = module;
    this.userModelProvider = userModelProvider;
  }

  @Override
  public UserContract.Model get() {
    return Preconditions.checkNotNull(
        module.provideUserModel(userModelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ShopAuthenModule_ProvideUserModelFactory create(
      ShopAuthenModule module, Provider<UserModel> userModelProvider) {
    return new ShopAuthenModule_ProvideUserModelFactory(module, userModelProvider);
  }

  public static UserContract.Model proxyProvideUserModel(
      ShopAuthenModule instance, UserModel userModel) {
    return Preconditions.checkNotNull(
        instance.provideUserModel(userModel),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
