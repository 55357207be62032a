/*
 * Turns CreditDetailListModule.provideUserView() into a Factory of CreditContract.CreditDetail so
 * a component can inject that view.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.module;

import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.CreditContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CreditDetailListModule_ProvideUserViewFactory implements Factory<CreditContract.CreditDetail> {
  private final CreditDetailListModule module;

  public CreditDetailListModule_ProvideUserViewFactory(CreditDetailListModule module) {
    this.module = module;
  }

  /**
   * Each call goes back to the module with nothing cached; a null return is turned into
   * NullPointerException here rather than surfacing later.
   */
  @Override
  public CreditContract.CreditDetail get() {
    return Preconditions.checkNotNull(
        module.provideUserView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static CreditDetailListModule_ProvideUserViewFactory create(CreditDetailListModule module) {
    return new CreditDetailListModule_ProvideUserViewFactory(module);
  }

  /**
   * Static path that calls the given module directly and applies the same non-null check as get.
   */
  public static CreditContract.CreditDetail proxyProvideUserView(CreditDetailListModule instance) {
    return Preconditions.checkNotNull(
        instance.provideUserView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
