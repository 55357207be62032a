/*
 * Exposes the car-list model under the CarContract.Model interface. get() obtains a CarListModel
 * from the injected provider and passes it through SelectCarModule.provideCarListModel, which
 * returns that same object unchanged. The static proxy takes the CarListModel directly. Either way
 * a null result ends in a NullPointerException with the fixed message.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.module;

import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.CarContract;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.CarListModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SelectCarModule_ProvideCarListModelFactory implements Factory<CarContract.Model> {
  private final SelectCarModule module;

  private final Provider<CarListModel> carModelProvider;

  public SelectCarModule_ProvideCarListModelFactory(SelectCarModule module,
      Provider<CarListModel> carModelProvider) {
    this.module = module;
    this.carModelProvider = carModelProvider;
  }

  @Override
  public CarContract.Model get() {
    // How the CarListModel itself is built is left to carModelProvider; this call only narrows its
    // type to the contract interface.
    return Preconditions.checkNotNull(
        module.provideCarListModel(carModelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SelectCarModule_ProvideCarListModelFactory create(SelectCarModule module,
      Provider<CarListModel> carModelProvider) {
    return new SelectCarModule_ProvideCarListModelFactory(module, carModelProvider);
  }

  public static CarContract.Model proxyProvideCarListModel(SelectCarModule instance,
      CarListModel carListModel) {
    return Preconditions.checkNotNull(
        instance.provideCarListModel(carListModel),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
