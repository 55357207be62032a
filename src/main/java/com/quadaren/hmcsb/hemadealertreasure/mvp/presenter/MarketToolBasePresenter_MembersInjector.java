/*
 * Sets the four field-injected members of a MarketToolBasePresenter that its constructor does not
 * take. injectMembers draws one value from each provider and passes it to the static setter for
 * that field. The factory calls the same static setters right after it constructs the presenter.
 * On both paths the fields are assigned in the same order: error handler, main adapter, list, then
 * car adapter.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.presenter;

import com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter.MarketToolAdapter;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter.SelectCarAdapter;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MarketToolBasePresenter_MembersInjector
    implements MembersInjector<MarketToolBasePresenter> {
  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<MarketToolAdapter> mAdapterProvider;

  private final Provider<List<Object>> mInfosProvider;

  private final Provider<SelectCarAdapter> carAdapterProvider;

  public MarketToolBasePresenter_MembersInjector(
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<MarketToolAdapter> mAdapterProvider,
      Provider<List<Object>> mInfosProvider,
      Provider<SelectCarAdapter> carAdapterProvider) {
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.mAdapterProvider = mAdapterProvider;
    this.mInfosProvider = mInfosProvider;
    this.carAdapterProvider = carAdapterProvider;
  }

  public static MembersInjector<MarketToolBasePresenter> create(
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<MarketToolAdapter> mAdapterProvider,
      Provider<List<Object>> mInfosProvider,
      Provider<SelectCarAdapter> carAdapterProvider) {
    return new MarketToolBasePresenter_MembersInjector(
        rxErrorHandlerProvider, mAdapterProvider, mInfosProvider, carAdapterProvider);
  }

  /**
   * Until this runs, or the factory's get does the same work, the presenter's fields are null, and
   * any query method that dereferences them throws a NullPointerException.
   */
  @Override
  public void injectMembers(MarketToolBasePresenter instance) {
    injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
    injectMInfos(instance, mInfosProvider.get());
    injectCarAdapter(instance, carAdapterProvider.get());
  }

  /**
   * The field is assigned directly with no null check, and it must be set before any
   * ErrorHandleSubscriber-based query runs, because those queries pass it to the subscriber's
   * constructor.
   */
  public static void injectRxErrorHandler(
      MarketToolBasePresenter instance, RxErrorHandler rxErrorHandler) {
    instance.rxErrorHandler = rxErrorHandler;
  }

  public static void injectMAdapter(MarketToolBasePresenter instance, MarketToolAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }

  public static void injectMInfos(MarketToolBasePresenter instance, List<Object> mInfos) {
    instance.mInfos = mInfos;
  }

  /**
   * This is the adapter notified after queryOnSaleCarList fills the list; mAdapter is used by the
   * other list queries.
   */
  public static void injectCarAdapter(
      MarketToolBasePresenter instance, SelectCarAdapter carAdapter) {
    instance.carAdapter = carAdapter;
  }
}
