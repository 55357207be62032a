/*
 * Exposes the CarContract.View stored in a CarModule through provideCarView. Both get() and the
 * static proxy return exactly what the module was constructed with. A module built with a null
 * view therefore throws a NullPointerException with the fixed message as soon as the view is
 * requested.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.module;

import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.CarContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CarModule_ProvideCarViewFactory implements Factory<CarContract.View> {
  private final CarModule module;

  public CarModule_ProvideCarViewFactory(CarModule module) {
    this.module = module;
  }

  @Override
  public CarContract.View get() {
    return Preconditions.checkNotNull(
        module.provideCarView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static CarModule_ProvideCarViewFactory create(CarModule module) {
    return new CarModule_ProvideCarViewFactory(module);
  }

  public static CarContract.View proxyProvideCarView(CarModule instance) {
    return Preconditions.checkNotNull(
        instance.provideCarView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
