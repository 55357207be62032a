/*
 * Supplies QueryViolationPresenter to Dagger: get builds a fresh presenter from the model and view
 * providers on every call, so any reuse within an activity comes from the scope applied by the
 * component, not from this factory. create is a static wrapper around the constructor.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.presenter;

import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.QueryViolationContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QueryViolationPresenter_Factory
    implements Factory<QueryViolationPresenter> {
  private final Provider<QueryViolationContract.Model> modelProvider;

  private final Provider<QueryViolationContract.View> rootViewProvider;

  public QueryViolationPresenter_Factory(
      Provider<QueryViolationContract.Model> modelProvider,
      Provider<QueryViolationContract.View> rootViewProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public QueryViolationPresenter get() {
    return new QueryViolationPresenter(modelProvider.get(), rootViewProvider.get());
  }

  public static QueryViolationPresenter_Factory create(
      Provider<QueryViolationContract.Model> modelProvider,
      Provider<QueryViolationContract.View> rootViewProvider) {
    return new QueryViolationPresenter_Factory(modelProvider, rootViewProvider);
  }
}
