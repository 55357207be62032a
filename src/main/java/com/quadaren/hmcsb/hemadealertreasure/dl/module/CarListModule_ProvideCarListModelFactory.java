/*
 * Exposes CarListModule.provideCarListModel as a Factory for CarContract.Model: get() pulls a
 * CarListModel from carModelProvider and the module returns that same object typed as the
 * interface. Because the module adds nothing, the non-null check can fail only when the provider
 * yields null, and any cost of building CarListModel falls on that provider.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.module;

import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.CarContract;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.CarListModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CarListModule_ProvideCarListModelFactory implements Factory<CarContract.Model> {
  private final CarListModule module;

  private final Provider<CarListModel> carModelProvider;

  public CarListModule_ProvideCarListModelFactory(CarListModule module,
      Provider<CarListModel> carModelProvider) {
    this.module = module;
    this.carModelProvider = carModelProvider;
  }

  @Override
  public CarContract.Model get() {
    return Preconditions.checkNotNull(
        module.provideCarListModel(carModelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static CarListModule_ProvideCarListModelFactory create(CarListModule module,
      Provider<CarListModel> carModelProvider) {
    return new CarListModule_ProvideCarListModelFactory(module, carModelProvider);
  }

  /**
   * Lets a caller pass its own CarListModel, which is returned as CarContract.Model after the null
   * check.
   */
  public static CarContract.Model proxyProvideCarListModel(CarListModule instance,
      CarListModel carModel) {
    return Preconditions.checkNotNull(
        instance.provideCarListModel(carModel), "Cannot return null from a non-@Nullable @Provides method");
  }
}
