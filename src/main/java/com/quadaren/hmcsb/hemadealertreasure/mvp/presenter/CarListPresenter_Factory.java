/*
 * Provides CarListPresenter to Dagger by keeping the model and MyCarSource providers and building
 * a new presenter from their current values on each get(). create() is a static shortcut to the
 * constructor and reads no provider.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.presenter;

import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.CarContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CarListPresenter_Factory implements Factory<CarListPresenter> {
  private final Provider<CarContract.Model> modelProvider;

  private final Provider<CarContract.MyCarSource> rootViewProvider;

  public CarListPresenter_Factory(
      Provider<CarContract.Model> modelProvider,
      Provider<CarContract.MyCarSource> rootViewProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public CarListPresenter get() {
    return new CarListPresenter(modelProvider.get(), rootViewProvider.get());
  }

  public static CarListPresenter_Factory create(
      Provider<CarContract.Model> modelProvider,
      Provider<CarContract.MyCarSource> rootViewProvider) {
    return new CarListPresenter_Factory(modelProvider, rootViewProvider);
  }
}
