/*
 * Builds a fully wired CarSourcePresenter from nine providers. get creates the presenter through
 * its two-argument constructor and then fills its six @Inject fields through the static setters of
 * CarSourcePresenter_MembersInjector. Each get call asks every provider once, so whether two
 * presenters share lists or adapters depends on what the providers return.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.presenter;

import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.CarContract;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter.CarListAdapter;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter.NewCarListAdapter;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The three List<Object> providers have identical types, so only their position tells them apart.
 * Swapping mCarsProvider and mSourceDataProvider in a call would compile but put the wrong list
 * into each field.
 */
public final class CarSourcePresenter_Factory implements Factory<CarSourcePresenter> {
  private final Provider<CarContract.Model> modelProvider;
  private final Provider<CarContract.MyCarSource> rootViewProvider;
  private final Provider<RxErrorHandler> rxErrorHandlerProvider;
  private final Provider<List<Object>> mCarsProvider;
  private final Provider<List<Object>> mSourceDataProvider;
  private final Provider<CarListAdapter> mAdapterProvider;
  private final Provider<NewCarListAdapter> mNewAdapterProvider;
  private final Provider<List<Object>> mSelectListProvider;

  public CarSourcePresenter_Factory(
      Provider<CarContract.Model> modelProvider,
      Provider<CarContract.MyCarSource> rootViewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<List<Object>> mCarsProvider,
      Provider<List<Object>> mSourceDataProvider,
      Provider<CarListAdapter> mAdapterProvider,
      Provider<NewCarListAdapter> mNewAdapterProvider,
      Provider<List<Object>> mSelectListProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.mCarsProvider = mCarsProvider;
    this.mSourceDataProvider = mSourceDataProvider;
    this.mAdapterProvider = mAdapterProvider;
    this.mNewAdapterProvider = mNewAdapterProvider;
    this.mSelectListProvider = mSelectListProvider;
  }

  /**
   * Construction must come first, because the setters need an instance. Until the last setter
   * runs, the fields are null, and a query method would fail on rxErrorHandler or the lists.
   */
  @Override
  public CarSourcePresenter get() {
    CarSourcePresenter instance =
        new CarSourcePresenter(modelProvider.get(), rootViewProvider.get());
    CarSourcePresenter_MembersInjector.injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
    CarSourcePresenter_MembersInjector.injectMCars(instance, mCarsProvider.get());
    CarSourcePresenter_MembersInjector.injectMSourceData(instance, mSourceDataProvider.get());
    CarSourcePresenter_MembersInjector.injectMAdapter(instance, mAdapterProvider.get());
    CarSourcePresenter_MembersInjector.injectMNewAdapter(instance, mNewAdapterProvider.get());
    CarSourcePresenter_MembersInjector.injectMSelectList(instance, mSelectListProvider.get());
    return instance;
  }

  /**
   * Only stores the providers; nothing is resolved until get is called.
   */
  public static CarSourcePresenter_Factory create(
      Provider<CarContract.Model> modelProvider,
      Provider<CarContract.MyCarSource> rootViewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<List<Object>> mCarsProvider,
      Provider<List<Object>> mSourceDataProvider,
      Provider<CarListAdapter> mAdapterProvider,
      Provider<NewCarListAdapter> mNewAdapterProvider,
      Provider<List<Object>> mSelectListProvider) {
    return new CarSourcePresenter_Factory(
        modelProvider,
        rootViewProvider,
        rxErrorHandlerProvider,
        mCarsProvider,
        mSourceDataProvider,
        mAdapterProvider,
        mNewAdapterProvider,
        mSelectListProvider);
  }

  /**
   * Returns a presenter whose six fields are still null. A caller must inject members before
   * calling any query, or mCars.clear() and the subscriber constructors would hit null.
   */
  public static CarSourcePresenter newCarSourcePresenter(
      CarContract.Model model, CarContract.MyCarSource view) {
    return new CarSourcePresenter(model, view);
  }
}
