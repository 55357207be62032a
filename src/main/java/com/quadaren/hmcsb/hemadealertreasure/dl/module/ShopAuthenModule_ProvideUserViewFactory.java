/*
 * Hands out the UserContract.ShopAuthen that ShopAuthenModule.provideUserView returns, through
 * get() on an instance or through the static proxy, with the same non-null rule on both routes.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.module;

import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.UserContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ShopAuthenModule_ProvideUserViewFactory implements Factory<UserContract.ShopAuthen> {
  private final ShopAuthenModule module;

  public ShopAuthenModule_ProvideUserViewFactory(ShopAuthenModule module) {
    this.module = module;
  }

  @Override
  public UserContract.ShopAuthen get() {
    return Preconditions.checkNotNull(
        module.provideUserView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Does the same as the constructor. The module reference is kept unchanged for every later
   * get().
   */
  public static ShopAuthenModule_ProvideUserViewFactory create(ShopAuthenModule module) {
    return new ShopAuthenModule_ProvideUserViewFactory(module);
  }

  public static UserContract.ShopAuthen proxyProvideUserView(ShopAuthenModule instance) {
    return Preconditions.checkNotNull(
        instance.provideUserView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
