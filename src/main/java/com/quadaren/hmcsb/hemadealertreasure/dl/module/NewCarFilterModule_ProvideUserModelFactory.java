/*
 * Resolves CarContract.Model for the filter module. get() takes a CarListModel from
 * carListModelProvider and returns it via provideUserModel, which performs no conversion, only
 * widening the type to the contract.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.module;

import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.CarContract;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.CarListModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NewCarFilterModule_ProvideUserModelFactory implements Factory<CarContract.Model> {
  private final NewCarFilterModule module;

  /**
   * Supplies the concrete model object; its own dependencies are resolved wherever CarListModel's
   * binding is defined.
   */
  private final Provider<CarListModel> carListModelProvider;

  public NewCarFilterModule_ProvideUserModelFactory(NewCarFilterModule module, Provider<CarListModel> carListModelProvider) {
    this.module = module;
    this.carListModelProvider = carListModelProvider;
  }

  @Override
  public CarContract.Model get() {
    // The provider is consulted on every get(), so lifetime of the model follows the provider's
    // caching. A null result becomes NullPointerException.
    return Preconditions.checkNotNull(module.provideUserModel(carListModelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static NewCarFilterModule_ProvideUserModelFactory create(NewCarFilterModule module, Provider<CarListModel> carListModelProvider) {
    return new NewCarFilterModule_ProvideUserModelFactory(module, carListModelProvider);
  }

  /**
   * Returns the given carBidRecordsModel unchanged unless it is null, in which case
   * NullPointerException is thrown.
   */
  public static CarContract.Model proxyProvideUserModel(NewCarFilterModule instance, CarListModel carBidRecordsModel) {
    return Preconditions.checkNotNull(instance.provideUserModel(carBidRecordsModel), "Cannot return null from a non-@Nullable @Provides method");
  }
}
