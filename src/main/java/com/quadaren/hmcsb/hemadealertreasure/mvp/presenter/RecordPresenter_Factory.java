/*
 * Builds a RecordPresenter from a RecordContract.Model and a RecordContract.View, each taken from
 * its own provider. create only stores the providers. Each get call asks both providers again and
 * constructs a new presenter from their current values.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.presenter;

import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.RecordContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RecordPresenter_Factory implements Factory<RecordPresenter> {
  private final Provider<RecordContract.Model> modelProvider;

  private final Provider<RecordContract.View> rootViewProvider;

  public RecordPresenter_Factory(
      Provider<RecordContract.Model> modelProvider,
      Provider<RecordContract.View> rootViewProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public RecordPresenter get() {
    // There are no members to inject afterwards, so the constructor alone finishes the presenter.
    return new RecordPresenter(modelProvider.get(), rootViewProvider.get());
  }

  public static RecordPresenter_Factory create(
      Provider<RecordContract.Model> modelProvider,
      Provider<RecordContract.View> rootViewProvider) {
    return new RecordPresenter_Factory(modelProvider, rootViewProvider);
  }
}
