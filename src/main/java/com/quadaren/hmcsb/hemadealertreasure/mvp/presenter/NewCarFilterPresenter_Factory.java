/*
 * Produces NewCarFilterPresenter objects for dependency injection. get() asks both providers for a
 * model and a view and passes them to the constructor, returning a new presenter on each call. The
 * presenter has no injected fields, so no members-injector step follows construction. create is a
 * static shortcut for the constructor.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.presenter;

import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.CarContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewCarFilterPresenter_Factory implements Factory<NewCarFilterPresenter> {
  private final Provider<CarContract.Model> modelProvider;

  private final Provider<CarContract.NewCarFilter> rootViewProvider;

  public NewCarFilterPresenter_Factory(
      Provider<CarContract.Model> modelProvider,
      Provider<CarContract.NewCarFilter> rootViewProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public NewCarFilterPresenter get() {
    return new NewCarFilterPresenter(modelProvider.get(), rootViewProvider.get());
  }

  public static NewCarFilterPresenter_Factory create(
      Provider<CarContract.Model> modelProvider,
      Provider<CarContract.NewCarFilter> rootViewProvider) {
    return new NewCarFilterPresenter_Factory(modelProvider, rootViewProvider);
  }
}
