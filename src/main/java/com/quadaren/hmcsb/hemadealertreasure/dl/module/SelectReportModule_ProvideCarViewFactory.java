/*
 * Returns the CarContract.SelectReport view that SelectReportModule received in its constructor,
 * by way of provideCarView, so other bindings can depend on the contract type. The module stores
 * the view without checking it, so if the module was built with a null view, both get() and the
 * static proxy throw a NullPointerException rather than inject null.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.module;

import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.CarContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SelectReportModule_ProvideCarViewFactory implements Factory<CarContract.SelectReport> {
  private final SelectReportModule module;

  public SelectReportModule_ProvideCarViewFactory(SelectReportModule module) {
    this.module = module;
  }

  @Override
  public CarContract.SelectReport get() {
    return Preconditions.checkNotNull(
        module.provideCarView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SelectReportModule_ProvideCarViewFactory create(SelectReportModule module) {
    return new SelectReportModule_ProvideCarViewFactory(module);
  }

  public static CarContract.SelectReport proxyProvideCarView(SelectReportModule instance) {
    return Preconditions.checkNotNull(
        instance.provideCarView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
