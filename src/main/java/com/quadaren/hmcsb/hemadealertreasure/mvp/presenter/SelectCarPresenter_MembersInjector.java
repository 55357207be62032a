/*
 * Sets the three injected fields of an existing SelectCarPresenter. injectMembers fetches one
 * value from each stored provider and hands it to a static setter that assigns the field directly.
 * The factory calls these same static setters right after it constructs a presenter.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.presenter;

import com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter.SelectCarAdapter;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SelectCarPresenter_MembersInjector
    implements MembersInjector<SelectCarPresenter> {
  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<List<Object>> mCarsProvider;

  private final Provider<SelectCarAdapter> mAdapterProvider;

  public SelectCarPresenter_MembersInjector(
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<List<Object>> mCarsProvider,
      Provider<SelectCarAdapter> mAdapterProvider) {
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.mCarsProvider = mCarsProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  public static MembersInjector<SelectCarPresenter> create(
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<List<Object>> mCarsProvider,
      Provider<SelectCarAdapter> mAdapterProvider) {
    return new SelectCarPresenter_MembersInjector(
        rxErrorHandlerProvider, mCarsProvider, mAdapterProvider);
  }

  @Override
  public void injectMembers(SelectCarPresenter instance) {
    // The three assignments are independent. A second injectMembers call replaces all three fields
    // with new provider values.
    injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
    injectMCars(instance, mCarsProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
  }

  public static void injectRxErrorHandler(
      SelectCarPresenter instance, RxErrorHandler rxErrorHandler) {
    instance.rxErrorHandler = rxErrorHandler;
  }

  /**
   * Assigns the list reference itself, so the presenter clears and fills whichever list object the
   * provider returned.
   */
  public static void injectMCars(SelectCarPresenter instance, List<Object> mCars) {
    instance.mCars = mCars;
  }

  public static void injectMAdapter(SelectCarPresenter instance, SelectCarAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }
}
