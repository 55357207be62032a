/*
 * Supplies the CreditContract.Model binding by taking a CreditModel from its provider and passing
 * it to ExchangeRecordModule.provideUserModel. get() resolves that dependency on each call, while
 * the static proxy lets a caller that already holds a CreditModel skip the provider. Both paths
 * reject a null result with a NullPointerException carrying the fixed message.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.module;

import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.CreditContract;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.CreditModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ExchangeRecordModule_ProvideUserModelFactory implements Factory<CreditContract.Model> {
  private final ExchangeRecordModule module;

  private final Provider<CreditModel> creditModelProvider;

  public ExchangeRecordModule_ProvideUserModelFactory(ExchangeRecordModule module,
      Provider<CreditModel> creditModelProvider) {
    this.module = module;
    this.creditModelProvider = creditModelProvider;
  }

  @Override
  public CreditContract.Model get() {
    // The provider is asked again on every call, so whether repeated calls see the same
    // CreditModel depends on that provider.
    return Preconditions.checkNotNull(module.provideUserModel(creditModelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ExchangeRecordModule_ProvideUserModelFactory create(ExchangeRecordModule module,
      Provider<CreditModel> creditModelProvider) {
    return new ExchangeRecordModule_ProvideUserModelFactory(module, creditModelProvider);
  }

  public static CreditContract.Model proxyProvideUserModel(ExchangeRecordModule instance,
      CreditModel creditModel) {
    return Preconditions.checkNotNull(instance.provideUserModel(creditModel), "Cannot return null from a non-@Nullable @Provides method");
  }
}
