/*
 * Supplies CreditContract.MyCredit from the value stored in a MyCreditModule and throws if it is
 * null. get(), create() and the static proxy need only the module.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.module;

import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.CreditContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyCreditModule_ProvideMyCreditFactory implements Factory<CreditContract.MyCredit> {
  private final MyCreditModule module;

  public MyCreditModule_ProvideMyCreditFactory(MyCreditModule module) {
    this.module = module;
  }

  @Override
  public CreditContract.MyCredit get() {
    // provideMyCredit returns null unless the module was built with its MyCredit constructor, in
    // which case checkNotNull throws NullPointerException.
    return Preconditions.checkNotNull(
        module.provideMyCredit(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MyCreditModule_ProvideMyCreditFactory create(MyCreditModule module) {
    return new MyCreditModule_ProvideMyCreditFactory(module);
  }

  /** Proxies {@link MyCreditModule#provideMyCredit()}. */
  public static CreditContract.MyCredit proxyProvideMyCredit(MyCreditModule instance) {
    return Preconditions.checkNotNull(
        instance.provideMyCredit(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
