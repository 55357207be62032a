/*
 * Resolves CarContract.Model for the colour module. get() obtains a CarListModel from its provider
 * and passes it through provideUserModel, which returns the same object typed as the contract
 * interface.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.module;

import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.CarContract;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.CarListModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NewCarColorModule_ProvideUserModelFactory implements Factory<CarContract.Model> {
  private final NewCarColorModule module;

  /**
   * Yields the concrete model; how it is built is decided wherever CarListModel's binding lives.
   */
  private final Provider<CarListModel> carListModelProvider;

  public NewCarColorModule_ProvideUserModelFactory(NewCarColorModule module, Provider<CarListModel> carListModelProvider) {
    this.module = module;
    this.carListModelProvider = carListModelProvider;
  }

  @Override
  public CarContract.Model get() {
    // Asking for the model here triggers construction of CarListModel through the provider. A null
    // result from the module method raises NullPointerException.
    return Preconditions.checkNotNull(module.provideUserModel(carListModelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static NewCarColorModule_ProvideUserModelFactory create(NewCarColorModule module, Provider<CarListModel> carListModelProvider) {
    return new NewCarColorModule_ProvideUserModelFactory(module, carListModelProvider);
  }

  /**
   * Lets a caller supply an existing CarListModel without any Provider, e.g.
   * proxyProvideUserModel(module, model) returns that same model.
   */
  public static CarContract.Model proxyProvideUserModel(NewCarColorModule instance, CarListModel carBidRecordsModel) {
    return Preconditions.checkNotNull(instance.provideUserModel(carBidRecordsModel), "Cannot return null from a non-@Nullable @Provides method");
  }
}
