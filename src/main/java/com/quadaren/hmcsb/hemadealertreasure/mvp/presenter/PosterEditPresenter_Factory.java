/*
 * Supplies PosterEditPresenter instances to Dagger. It keeps a CommonContract.Model provider and a
 * CommonContract.PosterEdit view provider, and combines one value from each in every get() call.
 * create only wraps the constructor.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.presenter;

import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.CommonContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PosterEditPresenter_Factory implements Factory<PosterEditPresenter> {
  private final Provider<CommonContract.Model> modelProvider;

  private final Provider<CommonContract.PosterEdit> rootViewProvider;

  public PosterEditPresenter_Factory(
      Provider<CommonContract.Model> modelProvider,
      Provider<CommonContract.PosterEdit> rootViewProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public PosterEditPresenter get() {
    // No instance is kept here; each call asks both providers again and builds a new presenter.
    return new PosterEditPresenter(modelProvider.get(), rootViewProvider.get());
  }

  public static PosterEditPresenter_Factory create(
      Provider<CommonContract.Model> modelProvider,
      Provider<CommonContract.PosterEdit> rootViewProvider) {
    return new PosterEditPresenter_Factory(modelProvider, rootViewProvider);
  }
}
