/*
 * Resolves CarContract.Model for SeekDetailModule. It pulls a CarListModel from carModelProvider
 * and returns it through provideCarListModel as the contract type. The result is checked for null.
 * The create method constructs the factory for a component. The proxy calls the module method with
 * an instance and model the caller already has.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.module;

import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.CarContract;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.CarListModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SeekDetailModule_ProvideCarListModelFactory implements Factory<CarContract.Model> {
  private final SeekDetailModule module;

  private final Provider<CarListModel> carModelProvider;

  public SeekDetailModule_ProvideCarListModelFactory(
      SeekDetailModule module, Provider<CarListModel> carModelProvider) {
    this.module = module;
    this.carModelProvider = carModelProvider;
  }

  /**
   * The model is requested from the provider anew on each call. A null from the module throws
   * NullPointerException with the message shown.
   */
  @Override
  public CarContract.Model get() {
    return Preconditions.checkNotNull(
        module.provideCarListModel(carModelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SeekDetailModule_ProvideCarListModelFactory create(
      SeekDetailModule module, Provider<CarListModel> carModelProvider) {
    return new SeekDetailModule_ProvideCarListModelFactory(module, carModelProvider);
  }

  /** Proxies {@link SeekDetailModule#provideCarListModel(CarListModel)}. */
  public static CarContract.Model proxyProvideCarListModel(
      SeekDetailModule instance, CarListModel model) {
    return Preconditions.checkNotNull(
        instance.provideCarListModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
