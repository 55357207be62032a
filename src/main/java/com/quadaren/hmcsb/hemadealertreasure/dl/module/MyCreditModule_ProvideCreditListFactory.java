/*
 * Supplies CreditContract.CreditList from the value stored in a MyCreditModule and throws if it is
 * null. get(), create() and the static proxy need only the module.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.module;

import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.CreditContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyCreditModule_ProvideCreditListFactory
    implements Factory<CreditContract.CreditList> {
  private final MyCreditModule module;

  public MyCreditModule_ProvideCreditListFactory(MyCreditModule module) {
    this.module = module;
  }

  @Override
  public CreditContract.CreditList get() {
    // provideCreditList returns null unless the module was built with its CreditList constructor,
    // in which case checkNotNull throws NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideCreditList(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MyCreditModule_ProvideCreditListFactory create(MyCreditModule module) {
    return new MyCreditModule_ProvideCreditListFactory(module);
  }

  /** Proxies {@link MyCreditModule#provideCreditList()}. */
  public static CreditContract.CreditList proxyProvideCreditList(MyCreditModule instance) {
    return Preconditions.checkNotNull(
        instance.provideCreditList(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
