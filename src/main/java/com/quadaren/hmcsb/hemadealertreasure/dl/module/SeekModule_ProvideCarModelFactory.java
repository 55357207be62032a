/*
 * Supplies CarContract.Model for SeekModule. It takes a CarModel from carModelProvider and hands
 * it to provideCarModel, which returns it as the contract type. A null result is rejected. The
 * create method builds the factory for a component, and the proxy runs the module method with an
 * explicit instance and model.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.module;

import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.CarContract;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.CarModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SeekModule_ProvideCarModelFactory implements Factory<CarContract.Model> {
  private final SeekModule module;

  private final Provider<CarModel> carModelProvider;

  public SeekModule_ProvideCarModelFactory(
      SeekModule module, Provider<CarModel> carModelProvider) {
    this.module = module;
    this.carModelProvider = carModelProvider;
  }

  /**
   * The provider is called each time, so this factory keeps no model between calls. A null result
   * throws NullPointerException with the message below.
   */
  @Override
  public CarContract.Model get() {
    return Preconditions.checkNotNull(
        module.provideCarModel(carModelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SeekModule_ProvideCarModelFactory create(
      SeekModule module, Provider<CarModel> carModelProvider) {
    return new SeekModule_ProvideCarModelFactory(module, carModelProvider);
  }

  /** Proxies {@link SeekModule#provideCarModel(CarModel)}. */
  public static CarContract.Model proxyProvideCarModel(SeekModule instance, CarModel model) {
    return Preconditions.checkNotNull(
        instance.provideCarModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
