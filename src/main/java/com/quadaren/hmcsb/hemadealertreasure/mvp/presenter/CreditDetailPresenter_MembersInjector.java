/*
 * Sets CreditDetailPresenter's three @Inject fields, either all together for an already built
 * presenter through injectMembers or singly through static methods that
 * CreditDetailPresenter_Factory also uses. Direct field writes work because the fields have
 * package access and this class shares the presenter's package.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.presenter;

import com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter.CreditDetailListAdapter;

import dagger.MembersInjector;

import java.util.ArrayList;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CreditDetailPresenter_MembersInjector implements MembersInjector<CreditDetailPresenter> {
  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<CreditDetailListAdapter> mAdapterProvider;

  private final Provider<ArrayList<Object>> dataListProvider;

  public CreditDetailPresenter_MembersInjector(Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<CreditDetailListAdapter> mAdapterProvider,
      Provider<ArrayList<Object>> dataListProvider) {
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.mAdapterProvider = mAdapterProvider;
    this.dataListProvider = dataListProvider;
  }

  public static MembersInjector<CreditDetailPresenter> create(
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<CreditDetailListAdapter> mAdapterProvider,
      Provider<ArrayList<Object>> dataListProvider) {
    return new CreditDetailPresenter_MembersInjector(rxErrorHandlerProvider, mAdapterProvider, dataListProvider);
  }

  @Override
  public void injectMembers(CreditDetailPresenter instance) {
    // One read per provider per call, in the order error handler, adapter, list.
    injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
    injectDataList(instance, dataListProvider.get());
  }

  public static void injectRxErrorHandler(CreditDetailPresenter instance,
      RxErrorHandler rxErrorHandler) {
    instance.rxErrorHandler = rxErrorHandler;
  }

  public static void injectMAdapter(CreditDetailPresenter instance,
      CreditDetailListAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }

  /**
   * The presenter keeps this exact ArrayList, so its clear and addAll calls change the list the
   * provider supplied.
   */
  public static void injectDataList(CreditDetailPresenter instance,
      ArrayList<Object> dataList) {
    instance.dataList = dataList;
  }
}
