/*
 * Lets Dagger bind the credit contract's Model to a CreditModel. get() takes an instance from
 * creditModelProvider and hands it through the module's provideUserModel, which returns it
 * unchanged. The static proxy does the same for a CreditModel supplied by the caller.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.module;

import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.CreditContract;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.CreditModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CreditDetailListModule_ProvideUserModelFactory implements Factory<CreditContract.Model> {
  private final CreditDetailListModule module;

  /**
   * Only consulted inside get(), so no CreditModel is requested until the Model itself is first
   * requested.
   */
  private final Provider<CreditModel> creditModelProvider;

  public CreditDetailListModule_ProvideUserModelFactory(
      CreditDetailListModule module,
      Provider<CreditModel> creditModelProvider) {
    this.module = module;
    this.creditModelProvider = creditModelProvider;
  }

  @Override
  public CreditContract.Model get() {
    // A null from the provider passes straight through provideUserModel and is caught here,
    // raising NullPointerException instead of injecting null.
    return Preconditions.checkNotNull(
        module.provideUserModel(creditModelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static CreditDetailListModule_ProvideUserModelFactory create(
      CreditDetailListModule module,
      Provider<CreditModel> creditModelProvider) {
    return new CreditDetailListModule_ProvideUserModelFactory(module, creditModelProvider);
  }

  /** Proxies {@link CreditDetailListModule#provideUserModel(CreditModel)}. */
  public static CreditContract.Model proxyProvideUserModel(
      CreditDetailListModule instance,
      CreditModel userModel) {
    return Preconditions.checkNotNull(instance.provideUserModel(userModel),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
