/*
 * Builds CreditDetailPresenter instances for Dagger: get calls the two-argument constructor with
 * the model and view, then sets the error handler, adapter and dataList fields through
 * CreditDetailPresenter_MembersInjector's static methods. All five providers are fixed at
 * construction, directly or through create, and every get call reads each of them again, so
 * whether the adapter or list is shared across presenters depends on their bindings.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.presenter;

import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.CreditContract;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter.CreditDetailListAdapter;

import dagger.internal.Factory;

import java.util.ArrayList;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CreditDetailPresenter_Factory implements Factory<CreditDetailPresenter> {
  private final Provider<CreditContract.Model> modelProvider;

  private final Provider<CreditContract.CreditDetail> rootViewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<CreditDetailListAdapter> mAdapterProvider;

  private final Provider<ArrayList<Object>> dataListProvider;

  public CreditDetailPresenter_Factory(Provider<CreditContract.Model> modelProvider,
      Provider<CreditContract.CreditDetail> rootViewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<CreditDetailListAdapter> mAdapterProvider,
      Provider<ArrayList<Object>> dataListProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.mAdapterProvider = mAdapterProvider;
    this.dataListProvider = dataListProvider;
  }

  @Override
  public CreditDetailPresenter get() {
    // Field injection follows construction, so rxErrorHandler, mAdapter and dataList are null
    // while the constructor runs and are set before get returns.
    CreditDetailPresenter instance = newCreditDetailPresenter(modelProvider.get(), rootViewProvider.get());
    CreditDetailPresenter_MembersInjector.injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
    CreditDetailPresenter_MembersInjector.injectMAdapter(instance, mAdapterProvider.get());
    CreditDetailPresenter_MembersInjector.injectDataList(instance, dataListProvider.get());
    return instance;
  }

  public static CreditDetailPresenter_Factory create(Provider<CreditContract.Model> modelProvider,
      Provider<CreditContract.CreditDetail> rootViewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<CreditDetailListAdapter> mAdapterProvider,
      Provider<ArrayList<Object>> dataListProvider) {
    return new CreditDetailPresenter_Factory(modelProvider, rootViewProvider, rxErrorHandlerProvider, mAdapterProvider, dataListProvider);
  }

  /**
   * Static entry that constructs without field injection; callers using it must set the three
   * fields themselves before getCreditDetailList runs.
   */
  public static CreditDetailPresenter newCreditDetailPresenter(CreditContract.Model model,
      CreditContract.CreditDetail creditDetail) {
    return new CreditDetailPresenter(model, creditDetail);
  }
}
