/*
 * Adapts SeriesModelModule.provideBehalfModel into a Factory of CarContract.Model. get() first
 * draws a CarListModel from the stored provider, hands it to the module and returns the result.
 * The static proxy skips the provider and takes the CarListModel directly. A null result throws
 * NullPointerException on both paths.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.module;

import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.CarContract;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.CarListModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SeriesModelModule_ProvideBehalfModelFactory implements Factory<CarContract.Model> {
  private final SeriesModelModule module;

  /**
   * Queried once per get(). Whether each call yields a fresh CarListModel depends on the Provider
   * passed to create.
   */
  private final Provider<CarListModel> carListModelProvider;

  public SeriesModelModule_ProvideBehalfModelFactory(
      SeriesModelModule module, Provider<CarListModel> carListModelProvider) {
    this.module = module;
    this.carListModelProvider = carListModelProvider;
  }

  @Override
  public CarContract.Model get() {
    return Preconditions.checkNotNull(
        module.provideBehalfModel(carListModelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SeriesModelModule_ProvideBehalfModelFactory create(
      SeriesModelModule module, Provider<CarListModel> carListModelProvider) {
    return new SeriesModelModule_ProvideBehalfModelFactory(module, carListModelProvider);
  }

  public static CarContract.Model proxyProvideBehalfModel(
      SeriesModelModule instance, CarListModel carListModel) {
    return Preconditions.checkNotNull(
        instance.provideBehalfModel(carListModel),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
