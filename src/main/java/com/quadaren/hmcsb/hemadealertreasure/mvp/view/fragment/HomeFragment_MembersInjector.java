/*
 * Fills a HomeFragment's injectable fields from eight Dagger providers. The constructor or create
 * stores the providers. injectMembers then calls each provider once and assigns the results in a
 * fixed order: presenter, main layout manager, info list, hot list, main adapter, category layout
 * manager, category list and category adapter. Each static inject method sets one field and can be
 * used alone. Every injectMembers call fetches new values from all eight providers.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.fragment;

import android.support.v7.widget.LinearLayoutManager;

import com.mellania.mvpbase.base.BaseFragment_MembersInjector;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.CategoryInfo;
import com.quadaren.hmcsb.hemadealertreasure.mvp.presenter.HomePresenter;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter.HomeAdapter;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter.HomeCarNewsAdapter;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

public final class HomeFragment_MembersInjector implements MembersInjector<HomeFragment> {
  private final Provider<HomePresenter> mPresenterProvider;

  /**
   * One of two LinearLayoutManager providers. Each goes to its own field, so the two must not hand
   * out the same instance if both are attached to RecyclerViews, since a layout manager serves
   * only one RecyclerView at a time.
   */
  private final Provider<LinearLayoutManager> mLayoutManagerProvider;

  /**
   * Has the same type as the hot list provider. They are told apart only by their position in the
   * constructor, so swapping arguments would not cause a compile error.
   */
  private final Provider<List<Object>> mInfosProvider;

  private final Provider<List<Object>> mHotListProvider;

  private final Provider<HomeAdapter> mAdapterProvider;

  private final Provider<LinearLayoutManager> mCategoryLayoutManagerProvider;

  private final Provider<List<CategoryInfo>> mCategoryProvider;

  private final Provider<HomeCarNewsAdapter> mCategoryAdapterProvider;

  /**
   * The argument order must match the field order here. Two pairs of arguments share a type, so
   * the compiler cannot catch a swap.
   */
  public HomeFragment_MembersInjector(Provider<HomePresenter> mPresenterProvider,
      Provider<LinearLayoutManager> mLayoutManagerProvider,
      Provider<List<Object>> mInfosProvider, Provider<List<Object>> mHotListProvider,
      Provider<HomeAdapter> mAdapterProvider,
      Provider<LinearLayoutManager> mCategoryLayoutManagerProvider,
      Provider<List<CategoryInfo>> mCategoryProvider,
      Provider<HomeCarNewsAdapter> mCategoryAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mLayoutManagerProvider = mLayoutManagerProvider;
    this.mInfosProvider = mInfosProvider;
    this.mHotListProvider = mHotListProvider;
    this.mAdapterProvider = mAdapterProvider;
    this.mCategoryLayoutManagerProvider = mCategoryLayoutManagerProvider;
    this.mCategoryProvider = mCategoryProvider;
    this.mCategoryAdapterProvider = mCategoryAdapterProvider;
  }

  public static MembersInjector<HomeFragment> create(
      Provider<HomePresenter> mPresenterProvider,
      Provider<LinearLayoutManager> mLayoutManagerProvider,
      Provider<List<Object>> mInfosProvider, Provider<List<Object>> mHotListProvider,
      Provider<HomeAdapter> mAdapterProvider,
      Provider<LinearLayoutManager> mCategoryLayoutManagerProvider,
      Provider<List<CategoryInfo>> mCategoryProvider,
      Provider<HomeCarNewsAdapter> mCategoryAdapterProvider) {
    // Passes the providers through in the same order. The providers are not called until
    // injectMembers runs.
    return new HomeFragment_MembersInjector(mPresenterProvider, mLayoutManagerProvider,
        mInfosProvider, mHotListProvider, mAdapterProvider, mCategoryLayoutManagerProvider,
        mCategoryProvider, mCategoryAdapterProvider);
  }

  @Override
  public void injectMembers(HomeFragment instance) {
    // The presenter goes through the base fragment's injector rather than a method of this class,
    // and it is set before the other fields.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMLayoutManager(instance, mLayoutManagerProvider.get());
    injectMInfos(instance, mInfosProvider.get());
    // Each list field gets whatever its provider returns. The info and hot lists share a value
    // only if their two providers return the same object.
    injectMHotList(instance, mHotListProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
    // Fills the category field separately from mLayoutManager, even though both have the same
    // type.
    injectMCategoryLayoutManager(instance, mCategoryLayoutManagerProvider.get());
    injectMCategory(instance, mCategoryProvider.get());
    injectMCategoryAdapter(instance, mCategoryAdapterProvider.get());
  }

  /**
   * Static and free of injector state, so one field can be set by itself, for example with a test
   * double.
   */
  public static void injectMLayoutManager(HomeFragment instance,
      LinearLayoutManager mLayoutManager) {
    instance.mLayoutManager = mLayoutManager;
  }

  public static void injectMInfos(HomeFragment instance, List<Object> mInfos) {
    instance.mInfos = mInfos;
  }

  public static void injectMHotList(HomeFragment instance, List<Object> mHotList) {
    instance.mHotList = mHotList;
  }

  public static void injectMAdapter(HomeFragment instance, HomeAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }

  public static void injectMCategoryLayoutManager(HomeFragment instance,
      LinearLayoutManager mCategoryLayoutManager) {
    instance.mCategoryLayoutManager = mCategoryLayoutManager;
  }

  public static void injectMCategory(HomeFragment instance, List<CategoryInfo> mCategory) {
    instance.mCategory = mCategory;
  }

  /**
   * Nothing here checks for null, so a null adapter from the provider is stored as is.
   */
  public static void injectMCategoryAdapter(HomeFragment instance,
      HomeCarNewsAdapter mCategoryAdapter) {
    instance.mCategoryAdapter = mCategoryAdapter;
  }
}
