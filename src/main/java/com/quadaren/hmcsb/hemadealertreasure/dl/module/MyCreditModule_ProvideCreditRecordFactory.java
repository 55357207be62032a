/*
 * Supplies CreditContract.CreditRecord from the value stored in a MyCreditModule and throws if it
 * is null. get(), create() and the static proxy need only the module.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.module;

import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.CreditContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyCreditModule_ProvideCreditRecordFactory
    implements Factory<CreditContract.CreditRecord> {
  private final MyCreditModule module;

  public MyCreditModule_ProvideCreditRecordFactory(MyCreditModule module) {
    this.module = module;
  }

  @Override
  public CreditContract.CreditRecord get() {
    // provideCreditRecord returns null unless the module was built with its CreditRecord
    // constructor, in which case checkNotNull throws NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideCreditRecord(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MyCreditModule_ProvideCreditRecordFactory create(MyCreditModule module) {
    return new MyCreditModule_ProvideCreditRecordFactory(module);
  }

  /** Proxies {@link MyCreditModule#provideCreditRecord()}. */
  public static CreditContract.CreditRecord proxyProvideCreditRecord(MyCreditModule instance) {
    return Preconditions.checkNotNull(
        instance.provideCreditRecord(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
