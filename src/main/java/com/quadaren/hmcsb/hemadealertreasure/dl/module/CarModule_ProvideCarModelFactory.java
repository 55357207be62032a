/*
 * Supplies CarContract.Model by taking a CarModel from carModelProvider and passing it to
 * CarModule.provideCarModel, which returns the object unchanged as the interface type. The
 * concrete model is therefore built entirely by carModelProvider. The null check throws a
 * NullPointerException if the module ever returns null.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.module;

import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.CarContract;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.CarModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CarModule_ProvideCarModelFactory implements Factory<CarContract.Model> {
  private final CarModule module;

  /**
   * Gets one call per get(). Whether the same CarModel comes back each time depends on this
   * provider, not on the factory.
   */
  private final Provider<CarModel> carModelProvider;

  public CarModule_ProvideCarModelFactory(
      CarModule module, Provider<CarModel> carModelProvider) {
    this.module = module;
    this.carModelProvider = carModelProvider;
  }

  @Override
  public CarContract.Model get() {
    return Preconditions.checkNotNull(
        module.provideCarModel(carModelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static CarModule_ProvideCarModelFactory create(
      CarModule module, Provider<CarModel> carModelProvider) {
    return new CarModule_ProvideCarModelFactory(module, carModelProvider);
  }

  public static CarContract.Model proxyProvideCarModel(CarModule instance, CarModel carModel) {
    return Preconditions.checkNotNull(
        instance.provideCarModel(carModel),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
