/*
 * Supplies PublicNewCarPresenter instances. Each get() fetches a model and a view from their
 * providers and passes both to the constructor. Unlike the other factories here, this one sets no
 * fields after construction.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.presenter;

import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.CarContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PublicNewCarPresenter_Factory implements Factory<PublicNewCarPresenter> {
  private final Provider<CarContract.Model> modelProvider;

  private final Provider<CarContract.PublicNewCar> rootViewProvider;

  public PublicNewCarPresenter_Factory(
      Provider<CarContract.Model> modelProvider,
      Provider<CarContract.PublicNewCar> rootViewProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public PublicNewCarPresenter get() {
    return new PublicNewCarPresenter(modelProvider.get(), rootViewProvider.get());
  }

  /**
   * Stores the providers only; the model and view are resolved later, in get().
   */
  public static PublicNewCarPresenter_Factory create(
      Provider<CarContract.Model> modelProvider,
      Provider<CarContract.PublicNewCar> rootViewProvider) {
    return new PublicNewCarPresenter_Factory(modelProvider, rootViewProvider);
  }
}
