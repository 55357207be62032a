/*
 * Produces the CarContract.Model binding from a CarListModel supplied by its provider, passed
 * through PictureModule.provideCarListModel, which returns it as the interface.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.module;

import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.CarContract;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.CarListModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PictureModule_ProvideCarListModelFactory implements Factory<CarContract.Model> { private final PictureModule module;
  /**
   * Source of the CarListModel, asked once per get call.
   */
  private final Provider<CarListModel> carModelProvider;

  public PictureModule_ProvideCarListModelFactory(PictureModule module, Provider<CarListModel> carModelProvider) {
    this.module = module; this.carModelProvider = carModelProvider;
  }

  /**
   * Gets the CarListModel, lets the module return it as CarContract.Model, and throws
   * NullPointerException with the message below if that is null.
   */
  @Override public CarContract.Model get() {
    return Preconditions.checkNotNull(
      module.provideCarListModel(carModelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PictureModule_ProvideCarListModelFactory create(PictureModule module, Provider<CarListModel> carModelProvider) {
    return new PictureModule_ProvideCarListModelFactory(module, carModelProvider);
  }

  /**
   * Same conversion for a CarListModel the caller already has.
   */
  public static CarContract.Model proxyProvideCarListModel(PictureModule instance, CarListModel carListModel) {
    return Preconditions.checkNotNull(
        instance.provideCarListModel(carListModel), "Cannot return null from a non-@Nullable @Provides method");
  }
}
