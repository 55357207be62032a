/*
 * Creates CarDetailPresenter in two stages. The constructor first receives the model and view.
 * Then the fields mInfos, mAdapter and mBidList are set through the static setters of
 * CarDetailPresenter_MembersInjector. Every get() reads all five providers again, so each
 * presenter gets whatever instances those providers return at that moment.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.presenter;

import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.CarContract;
import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.CarDetailContract;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter.CarDetailAdapter;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

public final class CarDetailPresenter_Factory implements Factory<CarDetailPresenter> {
  private final Provider<CarContract.Model> modelProvider;

  private final Provider<CarDetailContract.View> rootViewProvider;

  private final Provider<List<Object>> mInfosProvider;

  private final Provider<CarDetailAdapter> mAdapterProvider;

  /**
   * Shares the type List<Object> with mInfosProvider, so only the order of constructor arguments
   * keeps the two lists apart; swapping them would still compile.
   */
  private final Provider<List<Object>> mBidListProvider;

  public CarDetailPresenter_Factory(
      Provider<CarContract.Model> modelProvider,
      Provider<CarDetailContract.View> rootViewProvider,
      Provider<List<Object>> mInfosProvider,
      Provider<CarDetailAdapter> mAdapterProvider,
      Provider<List<Object>> mBidListProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mInfosProvider = mInfosProvider;
    this.mAdapterProvider = mAdapterProvider;
    this.mBidListProvider = mBidListProvider;
  }

  @Override
  public CarDetailPresenter get() {
    // The three fields are assigned only after the constructor returns, so CarDetailPresenter's
    // constructor cannot rely on them holding the injected values.
    CarDetailPresenter instance =
        new CarDetailPresenter(modelProvider.get(), rootViewProvider.get());
    CarDetailPresenter_MembersInjector.injectMInfos(instance, mInfosProvider.get());
    CarDetailPresenter_MembersInjector.injectMAdapter(instance, mAdapterProvider.get());
    CarDetailPresenter_MembersInjector.injectMBidList(instance, mBidListProvider.get());
    return instance;
  }

  public static CarDetailPresenter_Factory create(
      Provider<CarContract.Model> modelProvider,
      Provider<CarDetailContract.View> rootViewProvider,
      Provider<List<Object>> mInfosProvider,
      Provider<CarDetailAdapter> mAdapterProvider,
      Provider<List<Object>> mBidListProvider) {
    return new CarDetailPresenter_Factory(
        modelProvider, rootViewProvider, mInfosProvider, mAdapterProvider, mBidListProvider);
  }

  /**
   * Builds a presenter from plain arguments without reading any provider. The three fields set in
   * get() are not assigned here, so a caller has to inject them separately, for example through
   * CarDetailPresenter_MembersInjector.
   */
  public static CarDetailPresenter newCarDetailPresenter(
      CarContract.Model model, CarDetailContract.View rootView) {
    return new CarDetailPresenter(model, rootView);
  }
}
