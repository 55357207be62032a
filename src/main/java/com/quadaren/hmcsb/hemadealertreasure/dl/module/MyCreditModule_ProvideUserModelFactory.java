/*
 * Supplies CreditContract.Model by fetching a CreditModel from creditModelProvider and returning
 * it through MyCreditModule.provideUserModel. get() serves the Factory interface, create() pairs a
 * module with the provider, and the static proxy does the same with a CreditModel the caller
 * supplies.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.module;

import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.CreditContract;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.CreditModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyCreditModule_ProvideUserModelFactory implements Factory<CreditContract.Model> {
  private final MyCreditModule module;

  private final Provider<CreditModel> creditModelProvider;

  public MyCreditModule_ProvideUserModelFactory(
      MyCreditModule module, Provider<CreditModel> creditModelProvider) {
    this.module = module;
    this.creditModelProvider = creditModelProvider;
  }

  @Override
  public CreditContract.Model get() {
    // Unlike the view factories for this module, this works whichever constructor built the
    // module, since it uses only the injected model; each call fetches a model again, and a null
    // result throws NullPointerException.
    return Preconditions.checkNotNull(
        module.provideUserModel(creditModelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MyCreditModule_ProvideUserModelFactory create(
      MyCreditModule module, Provider<CreditModel> creditModelProvider) {
    return new MyCreditModule_ProvideUserModelFactory(module, creditModelProvider);
  }

  /** Proxies {@link MyCreditModule#provideUserModel(CreditModel)}. */
  public static CreditContract.Model proxyProvideUserModel(
      MyCreditModule instance, CreditModel model) {
    return Preconditions.checkNotNull(
        instance.provideUserModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
