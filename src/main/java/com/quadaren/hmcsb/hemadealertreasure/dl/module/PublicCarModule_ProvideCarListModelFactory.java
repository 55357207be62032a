/*
 * Dagger factory that turns a CarListModel into PublicCarModule's CarContract.Model binding. get()
 * requests a CarListModel from carModelProvider, passes it through provideCarListModel, which
 * returns it unchanged, and checks the result for null. This class stores no instance, so whether
 * injectees share one model depends on the provider supplied to create.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.module;

import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.CarContract;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.CarListModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PublicCarModule_ProvideCarListModelFactory implements Factory<CarContract.Model> {
  private final PublicCarModule module;

  private final Provider<CarListModel> carModelProvider;

  public PublicCarModule_ProvideCarListModelFactory(PublicCarModule module,
      Provider<CarListModel> carModelProvider) {
    this.module = module;
    this.carModelProvider = carModelProvider;
  }

  @Override
  public CarContract.Model get() {
    return proxyProvideCarListModel(module, carModelProvider.get());
  }

  public static PublicCarModule_ProvideCarListModelFactory create(PublicCarModule module,
      Provider<CarListModel> carModelProvider) {
    return new PublicCarModule_ProvideCarListModelFactory(module, carModelProvider);
  }

  public static CarContract.Model proxyProvideCarListModel(PublicCarModule instance,
      CarListModel model) {
    // Fails with NullPointerException only if carModelProvider supplied null, because the module
    // returns its argument as is.
    return Preconditions.checkNotNull(instance.provideCarListModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
