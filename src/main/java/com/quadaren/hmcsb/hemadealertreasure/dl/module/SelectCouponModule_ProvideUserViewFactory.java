/*
 * Makes SelectCouponModule.provideUserView() available as a Factory of UserContract.SelectCoupon
 * that never returns null.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.module;

import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.UserContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SelectCouponModule_ProvideUserViewFactory implements Factory<UserContract.SelectCoupon> {
  private final SelectCouponModule module;

  public SelectCouponModule_ProvideUserViewFactory(SelectCouponModule module) {
    this.module = module;
  }

  /**
   * Delegates on each call. A null from the module becomes a NullPointerException here, carrying
   * the message below.
   */
  @Override
  public UserContract.SelectCoupon get() {
    return Preconditions.checkNotNull(
        module.provideUserView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SelectCouponModule_ProvideUserViewFactory create(SelectCouponModule module) {
    return new SelectCouponModule_ProvideUserViewFactory(module);
  }

  /**
   * Works on the instance passed in, so it needs no factory.
   */
  public static UserContract.SelectCoupon proxyProvideUserView(SelectCouponModule instance) {
    return Preconditions.checkNotNull(
        instance.provideUserView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
