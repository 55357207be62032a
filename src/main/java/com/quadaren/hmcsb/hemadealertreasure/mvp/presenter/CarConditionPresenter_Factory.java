/*
 * Supplies CarConditionPresenter for Dagger. The model and view providers are stored at
 * construction and read again on every get(), which returns a new presenter each time.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.presenter;

import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.CarContract;
import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.CarListContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CarConditionPresenter_Factory implements Factory<CarConditionPresenter> {
  private final Provider<CarContract.Model> modelProvider;

  private final Provider<CarListContract.View> rootViewProvider;

  public CarConditionPresenter_Factory(
      Provider<CarContract.Model> modelProvider,
      Provider<CarListContract.View> rootViewProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public CarConditionPresenter get() {
    return new CarConditionPresenter(modelProvider.get(), rootViewProvider.get());
  }

  /**
   * Static equivalent of the constructor; no provider is read until get() runs.
   */
  public static CarConditionPresenter_Factory create(
      Provider<CarContract.Model> modelProvider,
      Provider<CarListContract.View> rootViewProvider) {
    return new CarConditionPresenter_Factory(modelProvider, rootViewProvider);
  }
}
