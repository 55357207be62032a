/*
 * Supplies CarContract.Model for the funny-list screen by taking a CarModel from carModelProvider
 * and passing it to FunnyListModule.provideUserModel, which returns it unchanged, so the bound
 * object is the CarModel itself. create assembles the factory, and the static proxy skips the
 * provider when a CarModel is already in hand.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.module;

import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.CarContract;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.CarModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FunnyListModule_ProvideUserModelFactory implements Factory<CarContract.Model> {
  private final FunnyListModule module;

  private final Provider<CarModel> carModelProvider;

  public FunnyListModule_ProvideUserModelFactory(FunnyListModule module,
      Provider<CarModel> carModelProvider) {
    this.module = module;
    this.carModelProvider = carModelProvider;
  }

  @Override
  public CarContract.Model get() {
    // A null result throws NullPointerException with the fixed message and never reaches the
    // injection site.
    return Preconditions.checkNotNull(module.provideUserModel(carModelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static FunnyListModule_ProvideUserModelFactory create(FunnyListModule module,
      Provider<CarModel> carModelProvider) {
    return new FunnyListModule_ProvideUserModelFactory(module, carModelProvider);
  }

  public static CarContract.Model proxyProvideUserModel(FunnyListModule instance, CarModel CarModel) {
    return Preconditions.checkNotNull(instance.provideUserModel(CarModel), "Cannot return null from a non-@Nullable @Provides method");
  }
}
