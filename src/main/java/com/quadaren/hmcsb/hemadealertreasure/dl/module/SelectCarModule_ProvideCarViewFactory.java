/*
 * Returns the CarContract.SelectCar view that SelectCarModule received in its constructor, by way
 * of provideCarView, so other bindings can depend on the contract type. The module stores the view
 * without checking it, so if the module was built with a null view, both get() and the static
 * proxy throw a NullPointerException here rather than inject null.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.module;

import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.CarContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SelectCarModule_ProvideCarViewFactory implements Factory<CarContract.SelectCar> {
  private final SelectCarModule module;

  public SelectCarModule_ProvideCarViewFactory(SelectCarModule module) {
    this.module = module;
  }

  @Override
  public CarContract.SelectCar get() {
    return Preconditions.checkNotNull(
        module.provideCarView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SelectCarModule_ProvideCarViewFactory create(SelectCarModule module) {
    return new SelectCarModule_ProvideCarViewFactory(module);
  }

  public static CarContract.SelectCar proxyProvideCarView(SelectCarModule instance) {
    return Preconditions.checkNotNull(
        instance.provideCarView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
