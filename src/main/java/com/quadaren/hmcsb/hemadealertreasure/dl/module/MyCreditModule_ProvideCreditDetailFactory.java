/*
 * Supplies CreditContract.CreditDetail from the value stored in a MyCreditModule and throws if it
 * is null. get(), create() and the static proxy need only the module.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.module;

import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.CreditContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyCreditModule_ProvideCreditDetailFactory
    implements Factory<CreditContract.CreditDetail> {
  private final MyCreditModule module;

  public MyCreditModule_ProvideCreditDetailFactory(MyCreditModule module) {
    this.module = module;
  }

  @Override
  public CreditContract.CreditDetail get() {
    // provideCreditDetail returns null unless the module was built with its CreditDetail
    // constructor, in which case checkNotNull throws NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideCreditDetail(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MyCreditModule_ProvideCreditDetailFactory create(MyCreditModule module) {
    return new MyCreditModule_ProvideCreditDetailFactory(module);
  }

  /** Proxies {@link MyCreditModule#provideCreditDetail()}. */
  public static CreditContract.CreditDetail proxyProvideCreditDetail(MyCreditModule instance) {
    return Preconditions.checkNotNull(
        instance.provideCreditDetail(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
