/*
 * Supplies PicturePresenter instances to Dagger. It pairs a CarContract.Model provider with a
 * CarListContract.EditPicture view provider, which come from two different contracts. Each get()
 * passes one value from each to the presenter constructor.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.presenter;

import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.CarContract;
import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.CarListContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PicturePresenter_Factory implements Factory<PicturePresenter> {
  private final Provider<CarContract.Model> modelProvider;

  private final Provider<CarListContract.EditPicture> rootViewProvider;

  public PicturePresenter_Factory(
      Provider<CarContract.Model> modelProvider,
      Provider<CarListContract.EditPicture> rootViewProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public PicturePresenter get() {
    // A new presenter is built on every call, with no caching in this factory.
    return new PicturePresenter(modelProvider.get(), rootViewProvider.get());
  }

  public static PicturePresenter_Factory create(
      Provider<CarContract.Model> modelProvider,
      Provider<CarListContract.EditPicture> rootViewProvider) {
    return new PicturePresenter_Factory(modelProvider, rootViewProvider);
  }
}
