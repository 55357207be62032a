/*
 * Supplies CarContract.Model to Dagger by passing a CarListModel from carModelProvider through
 * PublicNewCarModule.provideCarListModel, which returns it as is. The provider is asked on every
 * get(), so this factory shares nothing itself, and any reuse comes from the provider or from
 * scoping outside it.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.module;

import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.CarContract;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.CarListModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PublicNewCarModule_ProvideCarListModelFactory
    implements Factory<CarContract.Model> {
  private final PublicNewCarModule module;

  private final Provider<CarListModel> carModelProvider;

  public PublicNewCarModule_ProvideCarListModelFactory(
      PublicNewCarModule module, Provider<CarListModel> carModelProvider) {
    this.module = module;
    this.carModelProvider = carModelProvider;
  }

  @Override
  public CarContract.Model get() {
    // Throws NullPointerException if the module hands back null.
    return Preconditions.checkNotNull(
        module.provideCarListModel(carModelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PublicNewCarModule_ProvideCarListModelFactory create(
      PublicNewCarModule module, Provider<CarListModel> carModelProvider) {
    return new PublicNewCarModule_ProvideCarListModelFactory(module, carModelProvider);
  }

  /**
   * For callers that already hold a CarListModel; it skips the provider but keeps the null check.
   */
  public static CarContract.Model proxyProvideCarListModel(
      PublicNewCarModule instance, CarListModel model) {
    return Preconditions.checkNotNull(
        instance.provideCarListModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
