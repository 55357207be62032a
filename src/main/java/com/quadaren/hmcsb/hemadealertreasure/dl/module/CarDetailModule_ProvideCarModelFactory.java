/*
 * Turns CarDetailModule.provideCarModel into a Factory for CarContract.Model: get() obtains a
 * CarListModel from carModelProvider and the module returns it unchanged, so requests for the
 * interface receive that concrete model. The null check can therefore fail only if the
 * CarListModel provider itself yields null.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.module;

import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.CarContract;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.CarListModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CarDetailModule_ProvideCarModelFactory implements Factory<CarContract.Model> {
  private final CarDetailModule module;

  private final Provider<CarListModel> carModelProvider;

  public CarDetailModule_ProvideCarModelFactory(CarDetailModule module,
      Provider<CarListModel> carModelProvider) {
    this.module = module;
    this.carModelProvider = carModelProvider;
  }

  @Override
  public CarContract.Model get() {
    return Preconditions.checkNotNull(
        module.provideCarModel(carModelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static CarDetailModule_ProvideCarModelFactory create(CarDetailModule module,
      Provider<CarListModel> carModelProvider) {
    return new CarDetailModule_ProvideCarModelFactory(module, carModelProvider);
  }

  /**
   * Takes the CarListModel directly; the result is the same object that was passed in, after the
   * non-null check.
   */
  public static CarContract.Model proxyProvideCarModel(CarDetailModule instance,
      CarListModel carModel) {
    return Preconditions.checkNotNull(
        instance.provideCarModel(carModel), "Cannot return null from a non-@Nullable @Provides method");
  }
}
