/*
 * Builds SeekPresenter instances. get() takes the model and view from their providers, calls the
 * constructor, then sets mQuerys and mAdapter through SeekPresenter_MembersInjector. Each get()
 * creates a new presenter. create wraps the four providers, and newSeekPresenter constructs a
 * presenter without setting the two fields.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.presenter;

import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.CarContract;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.NewCar;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter.SeekForAdapter;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

public final class SeekPresenter_Factory implements Factory<SeekPresenter> {
  private final Provider<CarContract.Model> modelProvider;

  private final Provider<CarContract.SeekView> rootViewProvider;

  private final Provider<List<NewCar>> mQuerysProvider;

  private final Provider<SeekForAdapter> mAdapterProvider;

  public SeekPresenter_Factory(
      Provider<CarContract.Model> modelProvider,
      Provider<CarContract.SeekView> rootViewProvider,
      Provider<List<NewCar>> mQuerysProvider,
      Provider<SeekForAdapter> mAdapterProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mQuerysProvider = mQuerysProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  @Override
  public SeekPresenter get() {
    // Field injection follows the constructor, so mQuerys and mAdapter are still null while the
    // constructor runs.
    SeekPresenter instance = new SeekPresenter(modelProvider.get(), rootViewProvider.get());
    SeekPresenter_MembersInjector.injectMQuerys(instance, mQuerysProvider.get());
    SeekPresenter_MembersInjector.injectMAdapter(instance, mAdapterProvider.get());
    return instance;
  }

  public static SeekPresenter_Factory create(
      Provider<CarContract.Model> modelProvider,
      Provider<CarContract.SeekView> rootViewProvider,
      Provider<List<NewCar>> mQuerysProvider,
      Provider<SeekForAdapter> mAdapterProvider) {
    return new SeekPresenter_Factory(modelProvider, rootViewProvider, mQuerysProvider, mAdapterProvider);
  }

  /**
   * The returned presenter has null mQuerys and mAdapter, so queryMyCarPurchase's success handling
   * fails until both are injected.
   */
  public static SeekPresenter newSeekPresenter(CarContract.Model model, CarContract.SeekView rootview) {
    return new SeekPresenter(model, rootview);
  }
}
