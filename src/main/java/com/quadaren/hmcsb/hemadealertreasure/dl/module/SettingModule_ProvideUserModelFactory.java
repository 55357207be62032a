/*
 * Routes a UserModel into SettingModule.provideUserModel and returns it as UserContract.Model.
 * get() draws the UserModel from the stored provider at call time, while the static proxy is
 * handed one directly. The module passes its argument straight back, so a null result only arises
 * when the UserModel itself is null, and then NullPointerException is thrown.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.module;

import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.UserContract;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.UserModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SettingModule_ProvideUserModelFactory implements Factory<UserContract.Model> {
  private final SettingModule module;

  /**
   * Not read until get(), so constructing this factory does not yet create a UserModel.
   */
  private final Provider<UserModel> userModelProvider;

  public SettingModule_ProvideUserModelFactory(
      SettingModule module, Provider<UserModel> userModelProvider) {
    this.module = module;
    this.userModelProvider = userModelProvider;
  }

  @Override
  public UserContract.Model get() {
    return Preconditions.checkNotNull(
        module.provideUserModel(userModelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SettingModule_ProvideUserModelFactory create(
      SettingModule module, Provider<UserModel> userModelProvider) {
    return new SettingModule_ProvideUserModelFactory(module, userModelProvider);
  }

  public static UserContract.Model proxyProvideUserModel(
      SettingModule instance, UserModel userModel) {
    return Preconditions.checkNotNull(
        instance.provideUserModel(userModel),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
