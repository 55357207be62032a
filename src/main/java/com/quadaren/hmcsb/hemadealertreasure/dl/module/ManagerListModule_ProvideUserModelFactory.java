/*
 * Resolves CarContract.Model for ManagerListModule. get() takes a CarListModel from
 * carListModelProvider and passes it through provideUserModel, which returns that same object
 * typed as the contract. Despite the method name, the result is a CarListModel, not a UserModel.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.module;

import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.CarContract;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.CarListModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ManagerListModule_ProvideUserModelFactory implements Factory<CarContract.Model> {
  private final ManagerListModule module;

  /**
   * Asked once per get(). Any reuse of CarListModel instances comes from this provider.
   */
  private final Provider<CarListModel> carListModelProvider;

  public ManagerListModule_ProvideUserModelFactory(ManagerListModule module,
      Provider<CarListModel> carListModelProvider) {
    this.module = module;
    this.carListModelProvider = carListModelProvider;
  }

  @Override
  public CarContract.Model get() {
    // The model is fetched first. The check fails only if the provider yields null, since the
    // module returns its argument unchanged.
    return Preconditions.checkNotNull(module.provideUserModel(carListModelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ManagerListModule_ProvideUserModelFactory create(ManagerListModule module,
      Provider<CarListModel> carListModelProvider) {
    return new ManagerListModule_ProvideUserModelFactory(module, carListModelProvider);
  }

  /**
   * Applies the same pass-through to a CarListModel the caller already holds.
   */
  public static CarContract.Model proxyProvideUserModel(ManagerListModule instance,
      CarListModel carListModel) {
    return Preconditions.checkNotNull(instance.provideUserModel(carListModel), "Cannot return null from a non-@Nullable @Provides method");
  }
}
