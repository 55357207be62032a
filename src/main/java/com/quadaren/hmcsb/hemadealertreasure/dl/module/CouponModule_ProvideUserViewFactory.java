/*
 * Supplies the UserContract.CouponPage view by forwarding each request to
 * CouponModule.provideUserView().
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.module;

import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.UserContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CouponModule_ProvideUserViewFactory implements Factory<UserContract.CouponPage> {
  private final CouponModule module;

  public CouponModule_ProvideUserViewFactory(CouponModule module) {
    this.module = module;
  }

  /**
   * The module is called on every get; a null view fails here with NullPointerException carrying
   * this message.
   */
  @Override
  public UserContract.CouponPage get() {
    return Preconditions.checkNotNull(
        module.provideUserView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static CouponModule_ProvideUserViewFactory create(CouponModule module) {
    return new CouponModule_ProvideUserViewFactory(module);
  }

  /**
   * Same check, without a factory instance.
   */
  public static UserContract.CouponPage proxyProvideUserView(CouponModule instance) {
    return Preconditions.checkNotNull(
        instance.provideUserView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
