/*
 * Creates CreditRecordPresenter instances for Dagger in two stages. First the constructor receives
 * the model and the view, then the three field dependencies are set through the static methods of
 * CreditRecordPresenter_MembersInjector. Every get call asks each of the five providers for a
 * value, so whether instances are shared depends on how those providers are scoped.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.presenter;

import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.CreditContract;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter.CreditDetailListAdapter;

import dagger.internal.Factory;

import java.util.ArrayList;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CreditRecordPresenter_Factory implements Factory<CreditRecordPresenter> {
  private final Provider<CreditDetailListAdapter> mAdapterProvider;

  private final Provider<ArrayList<Object>> dataListProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<CreditContract.Model> rootModelProvider;

  private final Provider<CreditContract.CreditRecord> rootViewProvider;

  public CreditRecordPresenter_Factory(
      Provider<CreditContract.Model> rootModelProvider,
      Provider<CreditContract.CreditRecord> rootViewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<CreditDetailListAdapter> mAdapterProvider,
      Provider<ArrayList<Object>> dataListProvider) {
    this.rootModelProvider = rootModelProvider;
    this.rootViewProvider = rootViewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.mAdapterProvider = mAdapterProvider;
    this.dataListProvider = dataListProvider;
  }

  @Override
  public CreditRecordPresenter get() {
    // Construction must come first; the error handler, adapter and list are then assigned in that
    // order before the instance is returned.
    CreditRecordPresenter instance =
        newCreditRecordPresenter(rootModelProvider.get(), rootViewProvider.get());
    CreditRecordPresenter_MembersInjector.injectRxErrorHandler(
        instance, rxErrorHandlerProvider.get());
    CreditRecordPresenter_MembersInjector.injectMAdapter(instance, mAdapterProvider.get());
    CreditRecordPresenter_MembersInjector.injectDataList(instance, dataListProvider.get());
    return instance;
  }

  /**
   * Takes the providers in the same order as the constructor and stores them without calling any
   * of them.
   */
  public static CreditRecordPresenter_Factory create(
      Provider<CreditContract.Model> rootModelProvider,
      Provider<CreditContract.CreditRecord> rootViewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<CreditDetailListAdapter> mAdapterProvider,
      Provider<ArrayList<Object>> dataListProvider) {
    return new CreditRecordPresenter_Factory(
        rootModelProvider,
        rootViewProvider,
        rxErrorHandlerProvider,
        mAdapterProvider,
        dataListProvider);
  }

  /**
   * Calls only the constructor, so a presenter obtained this way keeps null rxErrorHandler,
   * mAdapter and dataList until they are injected.
   */
  public static CreditRecordPresenter newCreditRecordPresenter(
      CreditContract.Model rootModel, CreditContract.CreditRecord rootView) {
    return new CreditRecordPresenter(rootModel, rootView);
  }
}
