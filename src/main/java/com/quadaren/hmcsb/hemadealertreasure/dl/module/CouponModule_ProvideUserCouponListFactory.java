/*
 * Supplies the empty coupon list from CouponModule. get and the static proxy both call
 * provideUserCouponList and throw a NullPointerException on null, and create wraps a module in a
 * new factory.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class CouponModule_ProvideUserCouponListFactory implements Factory<List<Object>> {
  private final CouponModule module;

  public CouponModule_ProvideUserCouponListFactory(CouponModule module) {
    this.module = module;
  }

  @Override
  public List<Object> get() {
    // Each module call makes a new ArrayList, so one shared list depends on the scope applied
    // around this factory.
    return Preconditions.checkNotNull(
        module.provideUserCouponList(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static CouponModule_ProvideUserCouponListFactory create(CouponModule module) {
    return new CouponModule_ProvideUserCouponListFactory(module);
  }

  /** Proxies {@link CouponModule#provideUserCouponList()}. */
  public static List<Object> proxyProvideUserCouponList(CouponModule instance) {
    return Preconditions.checkNotNull(
        instance.provideUserCouponList(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
