/*
 * Supplies CarContract.Model to the dependency graph by calling
 * NewCarDetailModule.provideNewCarModel with a CarListModel taken from a provider, and rejects a
 * null result.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.model;

import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.CarContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NewCarDetailModule_ProvideNewCarModelFactory
  implements Factory<CarContract.Model>
{
  private final NewCarDetailModule module;
  private final Provider<CarListModel> carModelProvider;
  
  public NewCarDetailModule_ProvideNewCarModelFactory(NewCarDetailModule module, Provider<CarListModel> carModelProvider)
  {
    this.module = module;
    this.carModelProvider = carModelProvider;
  }
  
  @Override
  public CarContract.Model get()
  {
    // A fresh CarListModel is requested from the provider on each call. If provideNewCarModel
    // returns null, checkNotNull throws a NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideNewCarModel(carModelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
  
  public static NewCarDetailModule_ProvideNewCarModelFactory create(NewCarDetailModule module, Provider<CarListModel> carModelProvider)
  {
    return new NewCarDetailModule_ProvideNewCarModelFactory(module, carModelProvider);
  }
  
  /**
   * Does the same as get(), but takes a ready CarListModel instead of a provider, for callers that
   * already hold one.
   */
  public static CarContract.Model proxyProvideNewCarModel(NewCarDetailModule module, CarListModel carListModel)
  {
    return Preconditions.checkNotNull(module.provideNewCarModel(carListModel), "Cannot return null from a non-@Nullable @Provides method");
  }
}
