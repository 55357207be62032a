/*
 * Supplies CarContract.Model for Query4SModule. get() pulls a CarListModel from
 * carListModelProvider and passes it through provideCarModel, which returns it unchanged, then
 * throws NullPointerException if the result is null. The static proxy does the same for a caller
 * that already holds both the module and a model.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.module;

import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.CarContract;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.CarListModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class Query4SModule_ProvideCarModelFactory implements Factory<CarContract.Model> {
  private final Query4SModule module;

  /**
   * Asked once on every get(), because this factory keeps no instance between calls.
   */
  private final Provider<CarListModel> carListModelProvider;

  public Query4SModule_ProvideCarModelFactory(
      Query4SModule module, Provider<CarListModel> carListModelProvider) {
    this.module = module;
    this.carListModelProvider = carListModelProvider;
  }

  @Override
  public CarContract.Model get() {
    return Preconditions.checkNotNull(
        module.provideCarModel(carListModelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Query4SModule_ProvideCarModelFactory create(
      Query4SModule module, Provider<CarListModel> carListModelProvider) {
    return new Query4SModule_ProvideCarModelFactory(module, carListModelProvider);
  }

  public static CarContract.Model proxyProvideCarModel(Query4SModule instance, CarListModel model) {
    return Preconditions.checkNotNull(
        instance.provideCarModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
