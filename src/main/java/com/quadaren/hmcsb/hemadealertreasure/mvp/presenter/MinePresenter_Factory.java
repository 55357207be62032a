/*
 * Builds MinePresenter objects for Dagger by reading the model and view providers on each get()
 * and passing the results to the constructor. MinePresenter declares no injected fields, so no
 * members injector is called.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.presenter;

import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.CommonContract;
import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.MineContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MinePresenter_Factory implements Factory<MinePresenter> {
  private final Provider<CommonContract.Model> modelProvider;

  private final Provider<MineContract.View> rootViewProvider;

  public MinePresenter_Factory(
      Provider<CommonContract.Model> modelProvider,
      Provider<MineContract.View> rootViewProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public MinePresenter get() {
    return new MinePresenter(modelProvider.get(), rootViewProvider.get());
  }

  /**
   * Stores the two providers without reading them; nothing is created until get() runs.
   */
  public static MinePresenter_Factory create(
      Provider<CommonContract.Model> modelProvider,
      Provider<MineContract.View> rootViewProvider) {
    return new MinePresenter_Factory(modelProvider, rootViewProvider);
  }
}
