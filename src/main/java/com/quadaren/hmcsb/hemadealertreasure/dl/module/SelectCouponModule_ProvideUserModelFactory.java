/*
 * Exposes the user model under the UserContract.Model interface. get() obtains a UserModel from
 * the injected provider and passes it through SelectCouponModule.provideUserModel, which returns
 * that same object unchanged. The static proxy takes the UserModel directly. A null result on
 * either path raises a NullPointerException with the fixed message.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.module;

import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.UserContract;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.UserModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SelectCouponModule_ProvideUserModelFactory implements Factory<UserContract.Model> {
  private final SelectCouponModule module;

  private final Provider<UserModel> userModelProvider;

  public SelectCouponModule_ProvideUserModelFactory(SelectCouponModule module,
      Provider<UserModel> userModelProvider) {
    this.module = module;
    this.userModelProvider = userModelProvider;
  }

  @Override
  public UserContract.Model get() {
    // Construction of the UserModel is left entirely to userModelProvider; this call only narrows
    // its type to the contract interface.
    return Preconditions.checkNotNull(
        module.provideUserModel(userModelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SelectCouponModule_ProvideUserModelFactory create(SelectCouponModule module,
      Provider<UserModel> userModelProvider) {
    return new SelectCouponModule_ProvideUserModelFactory(module, userModelProvider);
  }

  public static UserContract.Model proxyProvideUserModel(SelectCouponModule instance,
      UserModel userModel) {
    return Preconditions.checkNotNull(
        instance.provideUserModel(userModel),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
