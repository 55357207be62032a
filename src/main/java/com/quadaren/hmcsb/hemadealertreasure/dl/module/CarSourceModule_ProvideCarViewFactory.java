/*
 * Returns the CarContract.MyCarSource that a CarSourceModule holds, through provideCarView. The
 * instance get() and the static proxyProvideCarView call the same method. Both turn a null view
 * into a NullPointerException with the fixed message, so a module built without a view fails on
 * first injection.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.module;

import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.CarContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CarSourceModule_ProvideCarViewFactory
    implements Factory<CarContract.MyCarSource> {
  private final CarSourceModule module;

  public CarSourceModule_ProvideCarViewFactory(CarSourceModule module) {
    this.module = module;
  }

  @Override
  public CarContract.MyCarSource get() {
    return Preconditions.checkNotNull(
        module.provideCarView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static CarSourceModule_ProvideCarViewFactory create(CarSourceModule module) {
    return new CarSourceModule_ProvideCarViewFactory(module);
  }

  public static CarContract.MyCarSource proxyProvideCarView(CarSourceModule instance) {
    return Preconditions.checkNotNull(
        instance.provideCarView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
