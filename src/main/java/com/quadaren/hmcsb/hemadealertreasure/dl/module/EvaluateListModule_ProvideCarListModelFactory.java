/*
 * Lets Dagger bind the car contract's Model for the evaluate list screen. get() draws a
 * CarListModel from carModelProvider and hands it through EvaluateListModule.provideCarListModel,
 * which returns it unchanged. The static proxy covers callers that already hold a module and a
 * CarListModel.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.module;

import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.CarContract;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.CarListModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EvaluateListModule_ProvideCarListModelFactory implements Factory<CarContract.Model> {
  private final EvaluateListModule module;

  /**
   * Resolved only when get() runs, not at construction.
   */
  private final Provider<CarListModel> carModelProvider;

  public EvaluateListModule_ProvideCarListModelFactory(
      EvaluateListModule module,
      Provider<CarListModel> carModelProvider) {
    this.module = module;
    this.carModelProvider = carModelProvider;
  }

  @Override
  public CarContract.Model get() {
    // A null from the provider passes through the module untouched and is turned into a
    // NullPointerException here.
    return Preconditions.checkNotNull(
        module.provideCarListModel(carModelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static EvaluateListModule_ProvideCarListModelFactory create(
      EvaluateListModule module,
      Provider<CarListModel> carModelProvider) {
    return new EvaluateListModule_ProvideCarListModelFactory(module, carModelProvider);
  }

  /** Proxies {@link EvaluateListModule#provideCarListModel(CarListModel)}. */
  public static CarContract.Model proxyProvideCarListModel(
      EvaluateListModule instance,
      CarListModel carModel) {
    return Preconditions.checkNotNull(instance.provideCarListModel(carModel),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
