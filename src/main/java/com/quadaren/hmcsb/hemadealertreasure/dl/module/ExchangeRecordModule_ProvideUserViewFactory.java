/*
 * Exposes the result of ExchangeRecordModule's provideUserView(), typed as
 * CreditContract.CreditRecord, to injection through a Factory. It rejects null, so a missing view
 * shows up at injection time rather than later in use.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.module;

import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.CreditContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ExchangeRecordModule_ProvideUserViewFactory implements Factory<CreditContract.CreditRecord> {
  private final ExchangeRecordModule module;

  public ExchangeRecordModule_ProvideUserViewFactory(ExchangeRecordModule module) {
    this.module = module;
  }

  @Override
  public CreditContract.CreditRecord get() {
    // Each call asks the module again; whether the same view comes back depends on
    // provideUserView(), not on this class.
    return Preconditions.checkNotNull(
        module.provideUserView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ExchangeRecordModule_ProvideUserViewFactory create(ExchangeRecordModule module) {
    return new ExchangeRecordModule_ProvideUserViewFactory(module);
  }

  public static CreditContract.CreditRecord proxyProvideUserView(ExchangeRecordModule instance) {
    return Preconditions.checkNotNull(
        instance.provideUserView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
