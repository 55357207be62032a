/*
 * Provides CarContract.Model by taking a CarListModel from carModelProvider and passing it through
 * CarSourceModule.provideCarListModel. That method returns the model unchanged, typed as the
 * interface. Both paths reject null with a NullPointerException, so a broken model binding fails
 * at injection time.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.module;

import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.CarContract;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.CarListModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CarSourceModule_ProvideCarListModelFactory
    implements Factory<CarContract.Model> {
  private final CarSourceModule module;

  /**
   * Although it is named carModelProvider, it yields CarListModel. On this screen the contract
   * model is a CarListModel, whereas CarModule binds CarModel.
   */
  private final Provider<CarListModel> carModelProvider;

  public CarSourceModule_ProvideCarListModelFactory(
      CarSourceModule module, Provider<CarListModel> carModelProvider) {
    this.module = module;
    this.carModelProvider = carModelProvider;
  }

  @Override
  public CarContract.Model get() {
    return Preconditions.checkNotNull(
        module.provideCarListModel(carModelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static CarSourceModule_ProvideCarListModelFactory create(
      CarSourceModule module, Provider<CarListModel> carModelProvider) {
    return new CarSourceModule_ProvideCarListModelFactory(module, carModelProvider);
  }

  public static CarContract.Model proxyProvideCarListModel(
      CarSourceModule instance, CarListModel carListModel) {
    return Preconditions.checkNotNull(
        instance.provideCarListModel(carListModel),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
