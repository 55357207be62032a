/*
 * Injects the fragment's dependencies. It holds one provider per injected member, and
 * injectMembers asks each provider for a value and writes that value into the fragment. The
 * presenter is set through the base fragment's injector; the layout manager, adapter and three
 * lists are set through the static setters here, which assign the fragment's package-visible
 * fields directly.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.fragment;

import android.support.v7.widget.RecyclerView;

import com.mellania.mvpbase.base.BaseFragment_MembersInjector;
import com.quadaren.hmcsb.hemadealertreasure.mvp.presenter.CommonManagementPresenter;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter.CommonMangementAdapter;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

public final class CommonManagementFragment_MembersInjector implements MembersInjector<CommonManagementFragment> {
  private final Provider<CommonManagementPresenter> mPresenterProvider;

  private final Provider<RecyclerView.LayoutManager> mLayoutManagerProvider;

  private final Provider<CommonMangementAdapter> mAdapterProvider;

  private final Provider<List<Object>> mInfosProvider;

  private final Provider<List<Object>> mSourceDataProvider;

  private final Provider<List<Object>> mSelectListProvider;

  /**
   * Providers are stored as given, and nothing is fetched until injectMembers runs.
   */
  public CommonManagementFragment_MembersInjector(
      Provider<CommonManagementPresenter> mPresenterProvider,
      Provider<RecyclerView.LayoutManager> mLayoutManagerProvider,
      Provider<CommonMangementAdapter> mAdapterProvider,
      Provider<List<Object>> mInfosProvider,
      Provider<List<Object>> mSourceDataProvider,
      Provider<List<Object>> mSelectListProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mLayoutManagerProvider = mLayoutManagerProvider;
    this.mAdapterProvider = mAdapterProvider;
    this.mInfosProvider = mInfosProvider;
    this.mSourceDataProvider = mSourceDataProvider;
    this.mSelectListProvider = mSelectListProvider;
  }

  /**
   * Static factory that matches the constructor and takes the providers in the same order.
   */
  public static MembersInjector<CommonManagementFragment> create(
      Provider<CommonManagementPresenter> mPresenterProvider,
      Provider<RecyclerView.LayoutManager> mLayoutManagerProvider,
      Provider<CommonMangementAdapter> mAdapterProvider,
      Provider<List<Object>> mInfosProvider,
      Provider<List<Object>> mSourceDataProvider,
      Provider<List<Object>> mSelectListProvider) {
    return new CommonManagementFragment_MembersInjector(mPresenterProvider, mLayoutManagerProvider, mAdapterProvider, mInfosProvider, mSourceDataProvider, mSelectListProvider);
  }

  @Override
  public void injectMembers(CommonManagementFragment instance) {
    // get() is called on each injection, so whether the fragment gets shared or fresh objects
    // depends on how each provider is scoped.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMLayoutManager(instance, mLayoutManagerProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
    // The three List<Object> providers have the same type, so only the constructor argument order
    // decides which list lands in mInfos, mSourceData and mSelectList.
    injectMInfos(instance, mInfosProvider.get());
    injectMSourceData(instance, mSourceDataProvider.get());
    injectMSelectList(instance, mSelectListProvider.get());
  }

  /**
   * Each static setter only assigns one field and can be called on its own.
   */
  public static void injectMLayoutManager(CommonManagementFragment instance,
      RecyclerView.LayoutManager mLayoutManager) {
    instance.mLayoutManager = mLayoutManager;
  }

  public static void injectMAdapter(CommonManagementFragment instance,
      CommonMangementAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }

  public static void injectMInfos(CommonManagementFragment instance, List<Object> mInfos) {
    instance.mInfos = mInfos;
  }

  public static void injectMSourceData(CommonManagementFragment instance, List<Object> mSourceData) {
    instance.mSourceData = mSourceData;
  }

  public static void injectMSelectList(CommonManagementFragment instance,
      List<Object> mSelectList) {
    instance.mSelectList = mSelectList;
  }
}
