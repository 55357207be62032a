/*
 * Supplies the coupon list by calling SelectCouponModule.provideUserCouponList, which returns a
 * new empty ArrayList on each call. Each get() therefore yields a fresh list unless the caller
 * caches the result. Both get() and the static proxy reject a null result with a
 * NullPointerException carrying the fixed message.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class SelectCouponModule_ProvideUserCouponListFactory implements Factory<List<Object>> {
  private final SelectCouponModule module;

  public SelectCouponModule_ProvideUserCouponListFactory(SelectCouponModule module) {
    this.module = module;
  }

  @Override
  public List<Object> get() {
    return Preconditions.checkNotNull(
        module.provideUserCouponList(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SelectCouponModule_ProvideUserCouponListFactory create(SelectCouponModule module) {
    return new SelectCouponModule_ProvideUserCouponListFactory(module);
  }

  public static List<Object> proxyProvideUserCouponList(SelectCouponModule instance) {
    return Preconditions.checkNotNull(
        instance.provideUserCouponList(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
