/*
 * Builds BehalfDetailPresenter for Dagger. It keeps one Provider for the model and one for the
 * view. Each get() reads both providers again and constructs a new presenter from the values they
 * return.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.presenter;

import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.BehalfContract;
import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.UserContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BehalfDetailPresenter_Factory implements Factory<BehalfDetailPresenter> {
  private final Provider<UserContract.Model> modelProvider;

  private final Provider<BehalfContract.View> rootViewProvider;

  public BehalfDetailPresenter_Factory(
      Provider<UserContract.Model> modelProvider,
      Provider<BehalfContract.View> rootViewProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public BehalfDetailPresenter get() {
    return new BehalfDetailPresenter(modelProvider.get(), rootViewProvider.get());
  }

  /**
   * Static shortcut to the constructor; it only stores the two providers and resolves nothing
   * until get() is called.
   */
  public static BehalfDetailPresenter_Factory create(
      Provider<UserContract.Model> modelProvider,
      Provider<BehalfContract.View> rootViewProvider) {
    return new BehalfDetailPresenter_Factory(modelProvider, rootViewProvider);
  }
}
