/*
 * Supplies SeekDetailPresenter instances by taking the model and view from their providers and
 * calling the constructor. Each get() builds a new presenter, and create wraps the two providers.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.presenter;

import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.CarContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SeekDetailPresenter_Factory implements Factory<SeekDetailPresenter> {
  private final Provider<CarContract.Model> modelProvider;

  private final Provider<CarContract.SeekDetail> rootViewProvider;

  public SeekDetailPresenter_Factory(
      Provider<CarContract.Model> modelProvider,
      Provider<CarContract.SeekDetail> rootViewProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public SeekDetailPresenter get() {
    // No member injection follows, since the presenter declares no injected fields.
    return new SeekDetailPresenter(modelProvider.get(), rootViewProvider.get());
  }

  public static SeekDetailPresenter_Factory create(
      Provider<CarContract.Model> modelProvider,
      Provider<CarContract.SeekDetail> rootViewProvider) {
    return new SeekDetailPresenter_Factory(modelProvider, rootViewProvider);
  }
}
