/*
 * Builds OrderPresenter instances for Dagger from a model Provider and a view Provider. Each get()
 * call asks both providers and passes the results to the presenter's injected constructor. create
 * is a static shortcut for the constructor.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.presenter;

import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.OrderContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderPresenter_Factory implements Factory<OrderPresenter> {
  private final Provider<OrderContract.Model> modelProvider;

  private final Provider<OrderContract.View> rootViewProvider;

  public OrderPresenter_Factory(
      Provider<OrderContract.Model> modelProvider,
      Provider<OrderContract.View> rootViewProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public OrderPresenter get() {
    // A new presenter is made on every call; any reuse has to come from the scope around this
    // factory, not from this method.
    return new OrderPresenter(modelProvider.get(), rootViewProvider.get());
  }

  public static OrderPresenter_Factory create(
      Provider<OrderContract.Model> modelProvider,
      Provider<OrderContract.View> rootViewProvider) {
    return new OrderPresenter_Factory(modelProvider, rootViewProvider);
  }
}
