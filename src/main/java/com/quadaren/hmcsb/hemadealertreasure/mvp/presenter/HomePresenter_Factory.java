/*
 * Builds HomePresenter instances from eight providers: two feed the constructor and six fill the
 * injected fields. get() calls every provider each time it runs, constructs the presenter with the
 * model and view, then injects mInfos, mAdapter, mHotList, mCategory, mCategoryAdapter and
 * mRxErrorHandler in that order before returning it. create is a static shortcut to the
 * constructor, and newHomePresenter builds a presenter with none of the fields injected.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.presenter;

import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.CommonContract;
import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.HomeContract;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.CategoryInfo;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter.HomeAdapter;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter.HomeCarNewsAdapter;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger factory for HomePresenter: constructor injection first, then the six injected fields.
 */
public final class HomePresenter_Factory implements Factory<HomePresenter> {
  private final Provider<CommonContract.Model> modelProvider;

  private final Provider<HomeContract.View> rootViewProvider;

  private final Provider<List<Object>> mInfosProvider;

  private final Provider<HomeAdapter> mAdapterProvider;

  /**
   * mInfosProvider and mHotListProvider share the type List<Object>, so type checking cannot catch
   * them being passed in swapped positions to the constructor or to create.
   */
  private final Provider<List<Object>> mHotListProvider;

  private final Provider<List<CategoryInfo>> mCategoryProvider;

  private final Provider<HomeCarNewsAdapter> mCategoryAdapterProvider;

  private final Provider<RxErrorHandler> mRxErrorHandlerProvider;

  public HomePresenter_Factory(
      Provider<CommonContract.Model> modelProvider,
      Provider<HomeContract.View> rootViewProvider,
      Provider<List<Object>> mInfosProvider,
      Provider<HomeAdapter> mAdapterProvider,
      Provider<List<Object>> mHotListProvider,
      Provider<List<CategoryInfo>> mCategoryProvider,
      Provider<HomeCarNewsAdapter> mCategoryAdapterProvider,
      Provider<RxErrorHandler> mRxErrorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mInfosProvider = mInfosProvider;
    this.mAdapterProvider = mAdapterProvider;
    this.mHotListProvider = mHotListProvider;
    this.mCategoryProvider = mCategoryProvider;
    this.mCategoryAdapterProvider = mCategoryAdapterProvider;
    this.mRxErrorHandlerProvider = mRxErrorHandlerProvider;
  }

  @Override
  public HomePresenter get() {
    // Field injection follows the constructor, so nothing in HomePresenter's constructor can use
    // these fields.
    HomePresenter instance = new HomePresenter(modelProvider.get(), rootViewProvider.get());
    HomePresenter_MembersInjector.injectMInfos(instance, mInfosProvider.get());
    HomePresenter_MembersInjector.injectMAdapter(instance, mAdapterProvider.get());
    // This is the list the presenter clears and refills for the hot tabs; the fragment sees those
    // rows only if it holds the same instance.
    HomePresenter_MembersInjector.injectMHotList(instance, mHotListProvider.get());
    HomePresenter_MembersInjector.injectMCategory(instance, mCategoryProvider.get());
    HomePresenter_MembersInjector.injectMCategoryAdapter(instance, mCategoryAdapterProvider.get());
    HomePresenter_MembersInjector.injectMRxErrorHandler(instance, mRxErrorHandlerProvider.get());
    return instance;
  }

  public static HomePresenter_Factory create(
      Provider<CommonContract.Model> modelProvider,
      Provider<HomeContract.View> rootViewProvider,
      Provider<List<Object>> mInfosProvider,
      Provider<HomeAdapter> mAdapterProvider,
      Provider<List<Object>> mHotListProvider,
      Provider<List<CategoryInfo>> mCategoryProvider,
      Provider<HomeCarNewsAdapter> mCategoryAdapterProvider,
      Provider<RxErrorHandler> mRxErrorHandlerProvider) {
    return new HomePresenter_Factory(
        modelProvider,
        rootViewProvider,
        mInfosProvider,
        mAdapterProvider,
        mHotListProvider,
        mCategoryProvider,
        mCategoryAdapterProvider,
        mRxErrorHandlerProvider);
  }

  /**
   * The six fields stay null here, so the caller must inject them before any query runs, since
   * every query reads mRxErrorHandler.
   */
  public static HomePresenter newHomePresenter(
      CommonContract.Model model, HomeContract.View rootView) {
    return new HomePresenter(model, rootView);
  }
}
