/*
 * Builds SelectCarPresenter instances. get() passes the model and SelectCar view to the
 * constructor, then sets rxErrorHandler, mCars and mAdapter through
 * SelectCarPresenter_MembersInjector's static setters. Each get() asks all five providers again
 * and keeps no presenter of its own.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.presenter;

import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.CarContract;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter.SelectCarAdapter;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SelectCarPresenter_Factory implements Factory<SelectCarPresenter> {
  private final Provider<CarContract.Model> modelProvider;

  private final Provider<CarContract.SelectCar> rootViewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<List<Object>> mCarsProvider;

  private final Provider<SelectCarAdapter> mAdapterProvider;

  public SelectCarPresenter_Factory(
      Provider<CarContract.Model> modelProvider,
      Provider<CarContract.SelectCar> rootViewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<List<Object>> mCarsProvider,
      Provider<SelectCarAdapter> mAdapterProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.mCarsProvider = mCarsProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  @Override
  public SelectCarPresenter get() {
    // rxErrorHandler is set right after construction and before the presenter is returned, so
    // queryMyCarsList can build its ErrorHandleSubscriber with it.
    SelectCarPresenter instance =
        new SelectCarPresenter(modelProvider.get(), rootViewProvider.get());
    SelectCarPresenter_MembersInjector.injectRxErrorHandler(
        instance, rxErrorHandlerProvider.get());
    SelectCarPresenter_MembersInjector.injectMCars(instance, mCarsProvider.get());
    SelectCarPresenter_MembersInjector.injectMAdapter(instance, mAdapterProvider.get());
    return instance;
  }

  /**
   * Only stores the five providers; none of them is queried until get().
   */
  public static SelectCarPresenter_Factory create(
      Provider<CarContract.Model> modelProvider,
      Provider<CarContract.SelectCar> rootViewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<List<Object>> mCarsProvider,
      Provider<SelectCarAdapter> mAdapterProvider) {
    return new SelectCarPresenter_Factory(
        modelProvider, rootViewProvider, rxErrorHandlerProvider, mCarsProvider, mAdapterProvider);
  }

  /**
   * Builds through the constructor alone, so rxErrorHandler, mCars and mAdapter stay unassigned.
   * The caller must set them before queryMyCarsList is used.
   */
  public static SelectCarPresenter newSelectCarPresenter(
      CarContract.Model model, CarContract.SelectCar rootView) {
    return new SelectCarPresenter(model, rootView);
  }
}
