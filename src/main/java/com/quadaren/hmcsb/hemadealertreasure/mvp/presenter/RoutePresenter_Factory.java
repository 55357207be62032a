/*
 * Builds a RoutePresenter from a UserContract.Model and a UserContract.RouteView, each taken from
 * its own provider. create only stores the providers. Each get call reads both providers again and
 * constructs a new presenter from their values.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.presenter;

import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.UserContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RoutePresenter_Factory implements Factory<RoutePresenter> {
  private final Provider<UserContract.Model> modelProvider;

  private final Provider<UserContract.RouteView> rootViewProvider;

  public RoutePresenter_Factory(
      Provider<UserContract.Model> modelProvider,
      Provider<UserContract.RouteView> rootViewProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public RoutePresenter get() {
    // The constructor alone finishes the presenter because it has no injected fields to set
    // afterwards.
    return new RoutePresenter(modelProvider.get(), rootViewProvider.get());
  }

  public static RoutePresenter_Factory create(
      Provider<UserContract.Model> modelProvider,
      Provider<UserContract.RouteView> rootViewProvider) {
    return new RoutePresenter_Factory(modelProvider, rootViewProvider);
  }
}
