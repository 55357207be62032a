/*
 * Supplies the CarContract.CarThread view to a component by delegating to
 * CarThreadModule.provideView().
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.module;

import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.CarContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CarThreadModule_ProvideViewFactory implements Factory<CarContract.CarThread> {
  private final CarThreadModule module;

  public CarThreadModule_ProvideViewFactory(CarThreadModule module) {
    this.module = module;
  }

  /**
   * Each get asks the module again; a null view is rejected at once with NullPointerException.
   */
  @Override
  public CarContract.CarThread get() {
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static CarThreadModule_ProvideViewFactory create(CarThreadModule module) {
    return new CarThreadModule_ProvideViewFactory(module);
  }

  /**
   * Same check, applied to a module passed in directly.
   */
  public static CarContract.CarThread proxyProvideView(CarThreadModule instance) {
    return Preconditions.checkNotNull(
        instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
