/*
 * Builds CommonManagementPresenter instances from seven providers. The model and view providers
 * feed the constructor. The other five supply the error handler, the adapter and three
 * List<Object> values, which get() writes into the new instance through
 * CommonManagementPresenter_MembersInjector's static setters. create wraps the providers in a new
 * factory, and newCommonManagementPresenter builds an instance without any of the five fields.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.presenter;

import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.CommonContract;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter.CommonMangementAdapter;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CommonManagementPresenter_Factory implements Factory<CommonManagementPresenter> {
  private final Provider<CommonContract.Model> modelProvider;

  private final Provider<CommonContract.CommonManagement> rootViewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<List<Object>> mInfosProvider;

  private final Provider<List<Object>> mSourceDataProvider;

  private final Provider<CommonMangementAdapter> mAdapterProvider;

  private final Provider<List<Object>> mSelectListProvider;

  /**
   * The three list providers share one type, so only their argument position tells them apart:
   * displayed rows, then source data, then the selection, with the adapter between the last two.
   * Passing them in another order still compiles but mixes up the lists.
   */
  public CommonManagementPresenter_Factory(
      Provider<CommonContract.Model> modelProvider,
      Provider<CommonContract.CommonManagement> rootViewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<List<Object>> mInfosProvider,
      Provider<List<Object>> mSourceDataProvider,
      Provider<CommonMangementAdapter> mAdapterProvider,
      Provider<List<Object>> mSelectListProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.mInfosProvider = mInfosProvider;
    this.mSourceDataProvider = mSourceDataProvider;
    this.mAdapterProvider = mAdapterProvider;
    this.mSelectListProvider = mSelectListProvider;
  }

  @Override
  public CommonManagementPresenter get() {
    // Fields are set only after the constructor returns, so the constructor cannot rely on them.
    CommonManagementPresenter instance =
        new CommonManagementPresenter(modelProvider.get(), rootViewProvider.get());
    // Five assignments, one per field; none of them reads another field, so their order has no
    // effect.
    CommonManagementPresenter_MembersInjector.injectRxErrorHandler(
        instance, rxErrorHandlerProvider.get());
    CommonManagementPresenter_MembersInjector.injectMInfos(instance, mInfosProvider.get());
    CommonManagementPresenter_MembersInjector.injectMSourceData(
        instance, mSourceDataProvider.get());
    CommonManagementPresenter_MembersInjector.injectMAdapter(instance, mAdapterProvider.get());
    CommonManagementPresenter_MembersInjector.injectMSelectList(
        instance, mSelectListProvider.get());
    return instance;
  }

  public static CommonManagementPresenter_Factory create(
      Provider<CommonContract.Model> modelProvider,
      Provider<CommonContract.CommonManagement> rootViewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<List<Object>> mInfosProvider,
      Provider<List<Object>> mSourceDataProvider,
      Provider<CommonMangementAdapter> mAdapterProvider,
      Provider<List<Object>> mSelectListProvider) {
    return new CommonManagementPresenter_Factory(
        modelProvider,
        rootViewProvider,
        rxErrorHandlerProvider,
        mInfosProvider,
        mSourceDataProvider,
        mAdapterProvider,
        mSelectListProvider);
  }

  /**
   * The returned presenter has all five injected fields still null until injectMembers or the
   * static setters fill them.
   */
  public static CommonManagementPresenter newCommonManagementPresenter(
      CommonContract.Model model, CommonContract.CommonManagement rootView) {
    return new CommonManagementPresenter(model, rootView);
  }
}
