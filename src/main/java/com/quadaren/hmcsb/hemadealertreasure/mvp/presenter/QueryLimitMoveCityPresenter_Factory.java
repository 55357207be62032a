/*
 * Creates QueryLimitMoveCityPresenter instances for injection. It stores the model and view
 * providers and passes their current values to the constructor on every get call. No field
 * injection step is needed, because the presenter declares no injectable fields of its own.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.presenter;

import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.QueryLimitMoveCityContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QueryLimitMoveCityPresenter_Factory implements Factory<QueryLimitMoveCityPresenter> {
  private final Provider<QueryLimitMoveCityContract.Model> modelProvider;

  private final Provider<QueryLimitMoveCityContract.View> rootViewProvider;

  public QueryLimitMoveCityPresenter_Factory(
      Provider<QueryLimitMoveCityContract.Model> modelProvider,
      Provider<QueryLimitMoveCityContract.View> rootViewProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public QueryLimitMoveCityPresenter get() {
    // A new presenter on each call, reading both providers again.
    return new QueryLimitMoveCityPresenter(modelProvider.get(), rootViewProvider.get());
  }

  public static QueryLimitMoveCityPresenter_Factory create(
      Provider<QueryLimitMoveCityContract.Model> modelProvider,
      Provider<QueryLimitMoveCityContract.View> rootViewProvider) {
    return new QueryLimitMoveCityPresenter_Factory(modelProvider, rootViewProvider);
  }
}
