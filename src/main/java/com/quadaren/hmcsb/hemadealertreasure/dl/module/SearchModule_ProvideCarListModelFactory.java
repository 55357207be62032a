/*
 * Supplies CarContract.Model for SearchModule. It obtains a CarListModel from carModelProvider and
 * passes it to provideCarListModel, which returns it as the contract type. A null result throws.
 * The create method builds the factory, and the proxy repeats the module call with an instance and
 * model the caller passes in.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.module;

import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.CarContract;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.CarListModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SearchModule_ProvideCarListModelFactory implements Factory<CarContract.Model> {
  private final SearchModule module;

  private final Provider<CarListModel> carModelProvider;

  public SearchModule_ProvideCarListModelFactory(
      SearchModule module, Provider<CarListModel> carModelProvider) {
    this.module = module;
    this.carModelProvider = carModelProvider;
  }

  /**
   * The provider is asked on each call, so this factory holds no model of its own. A null return
   * fails in checkNotNull with NullPointerException and the message shown.
   */
  @Override
  public CarContract.Model get() {
    return Preconditions.checkNotNull(
        module.provideCarListModel(carModelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SearchModule_ProvideCarListModelFactory create(
      SearchModule module, Provider<CarListModel> carModelProvider) {
    return new SearchModule_ProvideCarListModelFactory(module, carModelProvider);
  }

  /** Proxies {@link SearchModule#provideCarListModel(CarListModel)}. */
  public static CarContract.Model proxyProvideCarListModel(
      SearchModule instance, CarListModel model) {
    return Preconditions.checkNotNull(
        instance.provideCarListModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
