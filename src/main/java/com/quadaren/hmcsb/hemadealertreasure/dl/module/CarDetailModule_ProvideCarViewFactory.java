/*
 * Returns the CarDetailContract.View stored in CarDetailModule at construction, so every get()
 * yields that one view object. If the module was built with a null view, get() throws a
 * NullPointerException here.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.module;

import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.CarDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CarDetailModule_ProvideCarViewFactory implements Factory<CarDetailContract.View> {
  private final CarDetailModule module;

  public CarDetailModule_ProvideCarViewFactory(CarDetailModule module) {
    this.module = module;
  }

  @Override
  public CarDetailContract.View get() {
    return Preconditions.checkNotNull(
        module.provideCarView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static CarDetailModule_ProvideCarViewFactory create(CarDetailModule module) {
    return new CarDetailModule_ProvideCarViewFactory(module);
  }

  /**
   * Static form of get() for callers that hold the module; it returns the same view and applies
   * the same check.
   */
  public static CarDetailContract.View proxyProvideCarView(CarDetailModule instance) {
    return Preconditions.checkNotNull(
        instance.provideCarView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
