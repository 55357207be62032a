/*
 * Sets the three injected fields of a CreditRecordPresenter that already exists. injectMembers
 * pulls a value from each stored provider and assigns it. The static inject methods assign a given
 * value directly, and CreditRecordPresenter_Factory also calls them.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.presenter;

import com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter.CreditDetailListAdapter;

import dagger.MembersInjector;

import java.util.ArrayList;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CreditRecordPresenter_MembersInjector
    implements MembersInjector<CreditRecordPresenter> {
  private final Provider<CreditDetailListAdapter> mAdapterProvider;

  private final Provider<ArrayList<Object>> dataListProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  public CreditRecordPresenter_MembersInjector(
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<CreditDetailListAdapter> mAdapterProvider,
      Provider<ArrayList<Object>> dataListProvider) {
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.mAdapterProvider = mAdapterProvider;
    this.dataListProvider = dataListProvider;
  }

  public static MembersInjector<CreditRecordPresenter> create(
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<CreditDetailListAdapter> mAdapterProvider,
      Provider<ArrayList<Object>> dataListProvider) {
    return new CreditRecordPresenter_MembersInjector(
        rxErrorHandlerProvider, mAdapterProvider, dataListProvider);
  }

  /**
   * Overwrites any earlier values, so calling it again replaces the handler, adapter and list the
   * presenter holds.
   */
  @Override
  public void injectMembers(CreditRecordPresenter instance) {
    injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
    injectDataList(instance, dataListProvider.get());
  }

  public static void injectRxErrorHandler(
      CreditRecordPresenter instance, RxErrorHandler rxErrorHandler) {
    // Direct assignment works because the fields are package-private and this class is in their
    // package.
    instance.rxErrorHandler = rxErrorHandler;
  }

  public static void injectMAdapter(
      CreditRecordPresenter instance, CreditDetailListAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }

  public static void injectDataList(CreditRecordPresenter instance, ArrayList<Object> dataList) {
    instance.dataList = dataList;
  }
}
