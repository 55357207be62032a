/*
 * Wraps ShopAuthenResultModule.provideUserModel as a Factory of UserContract.Model. get() obtains
 * a UserModel from the stored provider at call time and passes it to the module, while the static
 * proxy uses a UserModel the caller supplies. The module echoes its argument, so the not-null
 * check throws NullPointerException only when that UserModel is null.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.module;

import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.UserContract;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.UserModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ShopAuthenResultModule_ProvideUserModelFactory implements Factory<UserContract.Model> {
  private final ShopAuthenResultModule module;

  /**
   * Evaluated on each get() and not at construction, so creating this factory builds no UserModel.
   */
  private final Provider<UserModel> userModelProvider;

  public ShopAuthenResultModule_ProvideUserModelFactory(
      ShopAuthenResultModule module, Provider<UserModel> userModelProvider) {
    this.module = module;
    this.userModelProvider = userModelProvider;
  }

  @Override
  public UserContract.Model get() {
    return Preconditions.checkNotNull(
        module.provideUserModel(userModelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ShopAuthenResultModule_ProvideUserModelFactory create(
      ShopAuthenResultModule module, Provider<UserModel> userModelProvider) {
    return new ShopAuthenResultModule_ProvideUserModelFactory(module, userModelProvider);
  }

  public static UserContract.Model proxyProvideUserModel(
      ShopAuthenResultModule instance, UserModel userModel) {
    return Preconditions.checkNotNull(
        instance.provideUserModel(userModel),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
