/*
 * Builds ConfirmOrderPresenter objects for Dagger by pulling a model and a view from two stored
 * providers and passing them to the presenter's constructor; create is a static shortcut to the
 * constructor, and get does the building once per call.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.presenter;

import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.ConfirmOrderContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConfirmOrderPresenter_Factory implements Factory<ConfirmOrderPresenter> {
  private final Provider<ConfirmOrderContract.Model> modelProvider;

  private final Provider<ConfirmOrderContract.View> rootViewProvider;

  public ConfirmOrderPresenter_Factory(Provider<ConfirmOrderContract.Model> modelProvider,
      Provider<ConfirmOrderContract.View> rootViewProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public ConfirmOrderPresenter get() {
    // Both providers are asked on every call, model first, matching the constructor's argument
    // order.
    return new ConfirmOrderPresenter(modelProvider.get(), rootViewProvider.get());
  }

  public static ConfirmOrderPresenter_Factory create(
      Provider<ConfirmOrderContract.Model> modelProvider,
      Provider<ConfirmOrderContract.View> rootViewProvider) {
    return new ConfirmOrderPresenter_Factory(modelProvider, rootViewProvider);
  }
}
