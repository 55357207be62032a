/*
 * Sets six fields on an existing HomePresenter from six javax.inject Providers, as Dagger's
 * MembersInjector. The providers are stored once, through the constructor or the static create
 * method. Each call to injectMembers asks every provider for a value with get() and hands that
 * value to the matching static inject method. The static inject methods write the presenter's
 * fields directly, so a caller can also use them one field at a time without any provider. No
 * value is checked for null, and whatever a provider returns is assigned as is.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.presenter;

import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.CategoryInfo;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter.HomeAdapter;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter.HomeCarNewsAdapter;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class HomePresenter_MembersInjector implements MembersInjector<HomePresenter> {
  /**
   * Two providers share the type List<Object> (infos and hot list), so only their position in the
   * constructor and create tells them apart, and swapping those arguments would swap the two
   * lists.
   */
  private final Provider<List<Object>> mInfosProvider;

  private final Provider<HomeAdapter> mAdapterProvider;

  private final Provider<List<Object>> mHotListProvider;

  private final Provider<List<CategoryInfo>> mCategoryProvider;

  private final Provider<HomeCarNewsAdapter> mCategoryAdapterProvider;

  private final Provider<RxErrorHandler> mRxErrorHandlerProvider;

  public HomePresenter_MembersInjector(
      Provider<List<Object>> mInfosProvider,
      Provider<HomeAdapter> mAdapterProvider,
      Provider<List<Object>> mHotListProvider,
      Provider<List<CategoryInfo>> mCategoryProvider,
      Provider<HomeCarNewsAdapter> mCategoryAdapterProvider,
      Provider<RxErrorHandler> mRxErrorHandlerProvider) {
    this.mInfosProvider = mInfosProvider;
    this.mAdapterProvider = mAdapterProvider;
    this.mHotListProvider = mHotListProvider;
    this.mCategoryProvider = mCategoryProvider;
    this.mCategoryAdapterProvider = mCategoryAdapterProvider;
    this.mRxErrorHandlerProvider = mRxErrorHandlerProvider;
  }

  public static MembersInjector<HomePresenter> create(
      Provider<List<Object>> mInfosProvider,
      Provider<HomeAdapter> mAdapterProvider,
      Provider<List<Object>> mHotListProvider,
      Provider<List<CategoryInfo>> mCategoryProvider,
      Provider<HomeCarNewsAdapter> mCategoryAdapterProvider,
      Provider<RxErrorHandler> mRxErrorHandlerProvider) {
    return new HomePresenter_MembersInjector(
        mInfosProvider,
        mAdapterProvider,
        mHotListProvider,
        mCategoryProvider,
        mCategoryAdapterProvider,
        mRxErrorHandlerProvider);
  }

  /**
   * Fields are set in a fixed order, from infos to the error handler, and each provider is queried
   * exactly once per call.
   */
  @Override
  public void injectMembers(HomePresenter instance) {
    injectMInfos(instance, mInfosProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
    injectMHotList(instance, mHotListProvider.get());
    injectMCategory(instance, mCategoryProvider.get());
    injectMCategoryAdapter(instance, mCategoryAdapterProvider.get());
    injectMRxErrorHandler(instance, mRxErrorHandlerProvider.get());
  }

  /**
   * Static so that a factory can set this one field after construction; the assignment compiles
   * only because the presenter's field is not private and this class shares its package.
   */
  public static void injectMInfos(HomePresenter instance, List<Object> mInfos) {
    instance.mInfos = mInfos;
  }

  public static void injectMAdapter(HomePresenter instance, HomeAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }

  public static void injectMHotList(HomePresenter instance, List<Object> mHotList) {
    instance.mHotList = mHotList;
  }

  public static void injectMCategory(HomePresenter instance, List<CategoryInfo> mCategory) {
    instance.mCategory = mCategory;
  }

  public static void injectMCategoryAdapter(
      HomePresenter instance, HomeCarNewsAdapter mCategoryAdapter) {
    instance.mCategoryAdapter = mCategoryAdapter;
  }

  public static void injectMRxErrorHandler(
      HomePresenter instance, RxErrorHandler mRxErrorHandler) {
    instance.mRxErrorHandler = mRxErrorHandler;
  }
}
