/*
 * Supplies UserContract.Model for the coupon screen. get fetches a UserModel from its provider,
 * passes it through CouponModule.provideUserModel, and throws a NullPointerException if the module
 * returns null. create pairs a module with the provider, and the static proxy performs the same
 * call on a model the caller holds.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.module;

import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.UserContract;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.UserModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CouponModule_ProvideUserModelFactory implements Factory<UserContract.Model> {
  private final CouponModule module;

  private final Provider<UserModel> userModelProvider;

  public CouponModule_ProvideUserModelFactory(
      CouponModule module, Provider<UserModel> userModelProvider) {
    this.module = module;
    this.userModelProvider = userModelProvider;
  }

  @Override
  public UserContract.Model get() {
    // The provider runs first, and the module returns the same object typed as the contract.
    return Preconditions.checkNotNull(
        module.provideUserModel(userModelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static CouponModule_ProvideUserModelFactory create(CouponModule module, Provider<UserModel> userModelProvider) {
    return new CouponModule_ProvideUserModelFactory(module, userModelProvider);
  }

  /** Proxies {@link CouponModule#provideUserModel(UserModel)}. */
  public static UserContract.Model proxyProvideUserModel(CouponModule instance, UserModel model) {
    // This bypasses the provider and keeps the same null rule.
    return Preconditions.checkNotNull(
        instance.provideUserModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
