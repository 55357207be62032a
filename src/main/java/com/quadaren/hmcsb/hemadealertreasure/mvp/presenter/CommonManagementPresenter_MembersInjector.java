/*
 * Fills the five injected fields of a CommonManagementPresenter that already exists. injectMembers
 * takes one value from each provider and passes it to a static setter.
 * CommonManagementPresenter_Factory calls the same setters after construction. The setters assign
 * the presenter's package-private fields directly, which ties this class to the presenter's
 * package.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.presenter;

import com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter.CommonMangementAdapter;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CommonManagementPresenter_MembersInjector
    implements MembersInjector<CommonManagementPresenter> {
  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<List<Object>> mInfosProvider;

  private final Provider<List<Object>> mSourceDataProvider;

  private final Provider<CommonMangementAdapter> mAdapterProvider;

  private final Provider<List<Object>> mSelectListProvider;

  /**
   * Argument order matches the factory's: displayed rows, source data, adapter, then selection.
   * All three lists have the same type, so swapping two of them is not caught when compiling.
   */
  public CommonManagementPresenter_MembersInjector(
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<List<Object>> mInfosProvider,
      Provider<List<Object>> mSourceDataProvider,
      Provider<CommonMangementAdapter> mAdapterProvider,
      Provider<List<Object>> mSelectListProvider) {
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.mInfosProvider = mInfosProvider;
    this.mSourceDataProvider = mSourceDataProvider;
    this.mAdapterProvider = mAdapterProvider;
    this.mSelectListProvider = mSelectListProvider;
  }

  public static MembersInjector<CommonManagementPresenter> create(
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<List<Object>> mInfosProvider,
      Provider<List<Object>> mSourceDataProvider,
      Provider<CommonMangementAdapter> mAdapterProvider,
      Provider<List<Object>> mSelectListProvider) {
    return new CommonManagementPresenter_MembersInjector(
        rxErrorHandlerProvider,
        mInfosProvider,
        mSourceDataProvider,
        mAdapterProvider,
        mSelectListProvider);
  }

  @Override
  public void injectMembers(CommonManagementPresenter instance) {
    // Every call asks each provider again, so a second injection replaces all five fields with
    // whatever the providers return at that point.
    injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
    injectMInfos(instance, mInfosProvider.get());
    injectMSourceData(instance, mSourceDataProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
    injectMSelectList(instance, mSelectListProvider.get());
  }

  public static void injectRxErrorHandler(
      CommonManagementPresenter instance, RxErrorHandler rxErrorHandler) {
    instance.rxErrorHandler = rxErrorHandler;
  }

  public static void injectMInfos(CommonManagementPresenter instance, List<Object> mInfos) {
    instance.mInfos = mInfos;
  }

  public static void injectMSourceData(
      CommonManagementPresenter instance, List<Object> mSourceData) {
    instance.mSourceData = mSourceData;
  }

  public static void injectMAdapter(
      CommonManagementPresenter instance, CommonMangementAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }

  /**
   * Sets the field qualified "selectList"; nothing here checks the qualifier, only which provider
   * value is passed in.
   */
  public static void injectMSelectList(
      CommonManagementPresenter instance, List<Object> mSelectList) {
    instance.mSelectList = mSelectList;
  }
}
