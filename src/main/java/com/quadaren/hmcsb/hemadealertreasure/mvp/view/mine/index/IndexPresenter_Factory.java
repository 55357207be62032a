/*
 * Builds IndexPresenter instances for Dagger from two providers, the user model and the resume
 * screen's View. Each get() asks both providers and passes their results to the IndexPresenter
 * constructor in model-then-view order. create is a static shorthand for the constructor.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.mine.index;

import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.UserContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IndexPresenter_Factory implements Factory<IndexPresenter> {
  private final Provider<UserContract.Model> modelProvider;

  private final Provider<IndexContract.View> rootViewProvider;

  public IndexPresenter_Factory(
      Provider<UserContract.Model> modelProvider,
      Provider<IndexContract.View> rootViewProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public IndexPresenter get() {
    // Nothing is cached here: each call asks both providers again and builds a new presenter.
    return new IndexPresenter(modelProvider.get(), rootViewProvider.get());
  }

  public static IndexPresenter_Factory create(
      Provider<UserContract.Model> modelProvider,
      Provider<IndexContract.View> rootViewProvider) {
    return new IndexPresenter_Factory(modelProvider, rootViewProvider);
  }
}
