/*
 * Exposes the car-list model under CarContract.Model for the report-selection screen. get()
 * obtains a CarListModel from the injected provider and passes it through
 * SelectReportModule.provideCarListModel, which returns it unchanged. The static proxy takes the
 * CarListModel directly. A null result on either path raises a NullPointerException with the fixed
 * message.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.module;

import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.CarContract;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.CarListModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SelectReportModule_ProvideCarListModelFactory implements Factory<CarContract.Model> {
  private final SelectReportModule module;

  private final Provider<CarListModel> carModelProvider;

  public SelectReportModule_ProvideCarListModelFactory(SelectReportModule module,
      Provider<CarListModel> carModelProvider) {
    this.module = module;
    this.carModelProvider = carModelProvider;
  }

  @Override
  public CarContract.Model get() {
    // The provider is read on every call; whether repeated calls return one model depends on how
    // carModelProvider is scoped, not on this factory.
    return Preconditions.checkNotNull(
        module.provideCarListModel(carModelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SelectReportModule_ProvideCarListModelFactory create(SelectReportModule module,
      Provider<CarListModel> carModelProvider) {
    return new SelectReportModule_ProvideCarListModelFactory(module, carModelProvider);
  }

  public static CarContract.Model proxyProvideCarListModel(SelectReportModule instance,
      CarListModel carListModel) {
    return Preconditions.checkNotNull(
        instance.provideCarListModel(carListModel),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
