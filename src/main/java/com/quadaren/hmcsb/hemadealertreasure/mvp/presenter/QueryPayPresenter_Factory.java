/*
 * Builds QueryPayPresenter for Dagger: get creates a new presenter on each call from the current
 * values of the model and view providers, and create is a static shortcut to the constructor.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.presenter;

import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.CarContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QueryPayPresenter_Factory implements Factory<QueryPayPresenter> {
  private final Provider<CarContract.Model> modelProvider;

  private final Provider<CarContract.QueryPay> rootViewProvider;

  public QueryPayPresenter_Factory(
      Provider<CarContract.Model> modelProvider,
      Provider<CarContract.QueryPay> rootViewProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public QueryPayPresenter get() {
    return new QueryPayPresenter(modelProvider.get(), rootViewProvider.get());
  }

  public static QueryPayPresenter_Factory create(
      Provider<CarContract.Model> modelProvider,
      Provider<CarContract.QueryPay> rootViewProvider) {
    return new QueryPayPresenter_Factory(modelProvider, rootViewProvider);
  }
}
