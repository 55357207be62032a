/*
 * Fills the six @Inject fields of an existing CarSourcePresenter. injectMembers asks each stored
 * provider once and assigns the value through a static setter. The same setters are called by
 * CarSourcePresenter_Factory after it constructs a presenter. The setters write package-private
 * fields directly, so this class has to stay in the presenter's package.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.presenter;

import com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter.CarListAdapter;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter.NewCarListAdapter;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Holds a provider for each injected field of the presenter but none for the model or view, which
 * only the constructor takes.
 */
public final class CarSourcePresenter_MembersInjector implements MembersInjector<CarSourcePresenter> {
  private final Provider<RxErrorHandler> rxErrorHandlerProvider;
  private final Provider<List<Object>> mCarsProvider;
  private final Provider<List<Object>> mSourceDataProvider;
  private final Provider<CarListAdapter> mAdapterProvider;
  private final Provider<NewCarListAdapter> mNewAdapterProvider;
  private final Provider<List<Object>> mSelectListProvider;

  public CarSourcePresenter_MembersInjector(
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<List<Object>> mCarsProvider,
      Provider<List<Object>> mSourceDataProvider,
      Provider<CarListAdapter> mAdapterProvider,
      Provider<NewCarListAdapter> mNewAdapterProvider,
      Provider<List<Object>> mSelectListProvider) {
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.mCarsProvider = mCarsProvider;
    this.mSourceDataProvider = mSourceDataProvider;
    this.mAdapterProvider = mAdapterProvider;
    this.mNewAdapterProvider = mNewAdapterProvider;
    this.mSelectListProvider = mSelectListProvider;
  }

  public static MembersInjector<CarSourcePresenter> create(
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<List<Object>> mCarsProvider,
      Provider<List<Object>> mSourceDataProvider,
      Provider<CarListAdapter> mAdapterProvider,
      Provider<NewCarListAdapter> mNewAdapterProvider,
      Provider<List<Object>> mSelectListProvider) {
    return new CarSourcePresenter_MembersInjector(
        rxErrorHandlerProvider,
        mCarsProvider,
        mSourceDataProvider,
        mAdapterProvider,
        mNewAdapterProvider,
        mSelectListProvider);
  }

  /**
   * The assignments do not depend on each other, so their order does not matter. Calling this
   * again on the same presenter replaces every field with whatever the providers return this time.
   */
  @Override
  public void injectMembers(CarSourcePresenter instance) {
    injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
    injectMCars(instance, mCarsProvider.get());
    injectMSourceData(instance, mSourceDataProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
    injectMNewAdapter(instance, mNewAdapterProvider.get());
    injectMSelectList(instance, mSelectListProvider.get());
  }

  public static void injectRxErrorHandler(CarSourcePresenter instance,
      RxErrorHandler rxErrorHandler) {
    instance.rxErrorHandler = rxErrorHandler;
  }

  /**
   * Like the other two list setters, this one accepts any List<Object>, so only the method name
   * decides which field gets which list.
   */
  public static void injectMCars(CarSourcePresenter instance, List<Object> mCars) {
    instance.mCars = mCars;
  }

  public static void injectMSourceData(CarSourcePresenter instance, List<Object> mSourceData) {
    instance.mSourceData = mSourceData;
  }

  public static void injectMAdapter(CarSourcePresenter instance, CarListAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }

  public static void injectMNewAdapter(CarSourcePresenter instance, NewCarListAdapter mNewAdapter) {
    instance.mNewAdapter = mNewAdapter;
  }

  /**
   * Sets the list that the presenter clears on refresh before it asks the view to update the
   * select count.
   */
  public static void injectMSelectList(CarSourcePresenter instance, List<Object> mSelectList) {
    instance.mSelectList = mSelectList;
  }
}
