/*
 * Resolves CarContract.Model for the location module. get() pulls a CarListModel from
 * carListModelProvider and passes it through provideUserModel, which hands back that same object
 * typed as the contract. The static proxy does this for a model the caller already holds.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.module;

import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.CarContract;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.CarListModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NewCarLocationModule_ProvideUserModelFactory implements Factory<CarContract.Model> {
  private final NewCarLocationModule module;

  /**
   * Source of the concrete model; its construction is governed by CarListModel's own binding.
   */
  private final Provider<CarListModel> carListModelProvider;

  public NewCarLocationModule_ProvideUserModelFactory(NewCarLocationModule module, Provider<CarListModel> carListModelProvider) {
    this.module = module;
    this.carListModelProvider = carListModelProvider;
  }

  @Override
  public CarContract.Model get() {
    // Each get() asks the provider again, so whether the same model is reused depends on that
    // provider. Null from the module becomes NullPointerException.
    return Preconditions.checkNotNull(module.provideUserModel(carListModelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static NewCarLocationModule_ProvideUserModelFactory create(NewCarLocationModule module, Provider<CarListModel> carListModelProvider) {
    return new NewCarLocationModule_ProvideUserModelFactory(module, carListModelProvider);
  }

  /**
   * For example, passing model M returns M itself; passing null throws NullPointerException.
   */
  public static CarContract.Model proxyProvideUserModel(NewCarLocationModule instance, CarListModel carBidRecordsModel) {
    return Preconditions.checkNotNull(instance.provideUserModel(carBidRecordsModel), "Cannot return null from a non-@Nullable @Provides method");
  }
}
