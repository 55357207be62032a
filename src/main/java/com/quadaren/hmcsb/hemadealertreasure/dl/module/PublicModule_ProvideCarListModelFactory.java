/*
 * Dagger factory exposing CarListModel as PublicModule's CarContract.Model binding. get() obtains
 * a CarListModel from carModelProvider, passes it to provideCarListModel, which returns it
 * unchanged, and null-checks the result. Nothing is stored beyond the module and the provider, so
 * repeated get() calls may yield different models unless the component's provider caches.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.module;

import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.CarContract;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.CarListModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PublicModule_ProvideCarListModelFactory implements Factory<CarContract.Model> {
  private final PublicModule module;

  private final Provider<CarListModel> carModelProvider;

  public PublicModule_ProvideCarListModelFactory(PublicModule module,
      Provider<CarListModel> carModelProvider) {
    this.module = module;
    this.carModelProvider = carModelProvider;
  }

  @Override
  public CarContract.Model get() {
    return proxyProvideCarListModel(module, carModelProvider.get());
  }

  public static PublicModule_ProvideCarListModelFactory create(PublicModule module,
      Provider<CarListModel> carModelProvider) {
    return new PublicModule_ProvideCarListModelFactory(module, carModelProvider);
  }

  public static CarContract.Model proxyProvideCarListModel(PublicModule instance,
      CarListModel model) {
    // Only a null from carModelProvider can trip this check, since the module returns its
    // argument.
    return Preconditions.checkNotNull(instance.provideCarListModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
