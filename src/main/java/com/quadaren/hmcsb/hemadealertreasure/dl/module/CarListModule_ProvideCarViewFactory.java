/*
 * Hands out the CarContract.MyCarSource that a CarListModule returns from provideCarView, with no
 * other dependencies. get() goes through the stored module and proxyProvideCarView through a
 * module passed by the caller. Both call the same method and turn a null result into a
 * NullPointerException carrying the fixed message, so a module returning no view fails when
 * injection happens.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.module;

import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.CarContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CarListModule_ProvideCarViewFactory
    implements Factory<CarContract.MyCarSource> {
  private final CarListModule module;

  public CarListModule_ProvideCarViewFactory(CarListModule module) {
    this.module = module;
  }

  @Override
  public CarContract.MyCarSource get() {
    return Preconditions.checkNotNull(
        module.provideCarView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static CarListModule_ProvideCarViewFactory create(CarListModule module) {
    return new CarListModule_ProvideCarViewFactory(module);
  }

  public static CarContract.MyCarSource proxyProvideCarView(CarListModule instance) {
    return Preconditions.checkNotNull(
        instance.provideCarView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
