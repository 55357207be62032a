/*
 * Supplies SelectBrandActivity with its presenter and nine further objects: BrandAdapter,
 * SeriesAdapter, MultiSeriesAdapter and ModelAdapter2, two object lists and three layout managers.
 * Each injectMembers call reads all ten providers once, in declaration order. It passes the
 * presenter to the base-activity injector and writes the others straight into package-visible
 * fields through static methods. Those methods do no checks and no copying, and each can be called
 * on its own.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.mellania.mvpbase.base.BaseActivity_MembersInjector;
import com.quadaren.hmcsb.hemadealertreasure.mvp.presenter.SelectBrandPresenter;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter.BrandAdapter;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter.ModelAdapter2;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter.MultiSeriesAdapter;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter.SeriesAdapter;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

public final class SelectBrandActivity_MembersInjector
    implements MembersInjector<SelectBrandActivity> {
  private final Provider<SelectBrandPresenter> mPresenterProvider;

  private final Provider<BrandAdapter> mAdapterProvider;

  /**
   * Same type as mModelsProvider; the two lists are told apart only by constructor position.
   */
  private final Provider<List<Object>> mInfosProvider;

  private final Provider<SeriesAdapter> mSeriesAdapterProvider;

  private final Provider<MultiSeriesAdapter> mMultiAdapterProvider;

  /**
   * The only concrete GridLayoutManager here, separate from the two general layout-manager
   * providers below.
   */
  private final Provider<GridLayoutManager> mGridLayoutManagerProvider;

  /**
   * Shares its type with mModelLayoutMangerProvider, so only argument position decides which field
   * each one fills.
   */
  private final Provider<RecyclerView.LayoutManager> mLayoutManagerProvider;

  private final Provider<RecyclerView.LayoutManager> mModelLayoutMangerProvider;

  private final Provider<List<Object>> mModelsProvider;

  private final Provider<ModelAdapter2> mModelAdapterProvider;

  /**
   * Two pairs of parameters share a type, Provider<List<Object>> and
   * Provider<RecyclerView.LayoutManager>. Swapping mInfosProvider with mModelsProvider, or
   * mLayoutManagerProvider with mModelLayoutMangerProvider, still compiles but fills the wrong
   * fields, so callers must keep this exact order.
   */
  public SelectBrandActivity_MembersInjector(
      Provider<SelectBrandPresenter> mPresenterProvider,
      Provider<BrandAdapter> mAdapterProvider,
      Provider<List<Object>> mInfosProvider,
      Provider<SeriesAdapter> mSeriesAdapterProvider,
      Provider<MultiSeriesAdapter> mMultiAdapterProvider,
      Provider<GridLayoutManager> mGridLayoutManagerProvider,
      Provider<RecyclerView.LayoutManager> mLayoutManagerProvider,
      Provider<RecyclerView.LayoutManager> mModelLayoutMangerProvider,
      Provider<List<Object>> mModelsProvider,
      Provider<ModelAdapter2> mModelAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mAdapterProvider = mAdapterProvider;
    this.mInfosProvider = mInfosProvider;
    this.mSeriesAdapterProvider = mSeriesAdapterProvider;
    this.mMultiAdapterProvider = mMultiAdapterProvider;
    this.mGridLayoutManagerProvider = mGridLayoutManagerProvider;
    this.mLayoutManagerProvider = mLayoutManagerProvider;
    this.mModelLayoutMangerProvider = mModelLayoutMangerProvider;
    this.mModelsProvider = mModelsProvider;
    this.mModelAdapterProvider = mModelAdapterProvider;
  }

  /**
   * Takes the same ten providers in the same order as the constructor and forwards them unchanged.
   */
  public static MembersInjector<SelectBrandActivity> create(
      Provider<SelectBrandPresenter> mPresenterProvider,
      Provider<BrandAdapter> mAdapterProvider,
      Provider<List<Object>> mInfosProvider,
      Provider<SeriesAdapter> mSeriesAdapterProvider,
      Provider<MultiSeriesAdapter> mMultiAdapterProvider,
      Provider<GridLayoutManager> mGridLayoutManagerProvider,
      Provider<RecyclerView.LayoutManager> mLayoutManagerProvider,
      Provider<RecyclerView.LayoutManager> mModelLayoutMangerProvider,
      Provider<List<Object>> mModelsProvider,
      Provider<ModelAdapter2> mModelAdapterProvider) {
    return new SelectBrandActivity_MembersInjector(
        mPresenterProvider,
        mAdapterProvider,
        mInfosProvider,
        mSeriesAdapterProvider,
        mMultiAdapterProvider,
        mGridLayoutManagerProvider,
        mLayoutManagerProvider,
        mModelLayoutMangerProvider,
        mModelsProvider,
        mModelAdapterProvider);
  }

  /**
   * Ten writes in all: the presenter through the base injector, then nine fields. Calling
   * injectMembers again calls get() on every provider again and replaces every reference.
   */
  @Override
  public void injectMembers(SelectBrandActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
    // Whether mInfos and mModels end up as one shared list or two depends on what the two
    // providers return; this class makes no copy.
    injectMInfos(instance, mInfosProvider.get());
    injectMSeriesAdapter(instance, mSeriesAdapterProvider.get());
    injectMMultiAdapter(instance, mMultiAdapterProvider.get());
    injectMGridLayoutManager(instance, mGridLayoutManagerProvider.get());
    injectMLayoutManager(instance, mLayoutManagerProvider.get());
    injectMModelLayoutManger(instance, mModelLayoutMangerProvider.get());
    injectMModels(instance, mModelsProvider.get());
    injectMModelAdapter(instance, mModelAdapterProvider.get());
  }

  public static void injectMAdapter(SelectBrandActivity instance,
      BrandAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }

  public static void injectMInfos(SelectBrandActivity instance, List<Object> mInfos) {
    instance.mInfos = mInfos;
  }

  public static void injectMSeriesAdapter(SelectBrandActivity instance,
      SeriesAdapter mSeriesAdapter) {
    instance.mSeriesAdapter = mSeriesAdapter;
  }

  public static void injectMMultiAdapter(SelectBrandActivity instance,
      MultiSeriesAdapter mMultiAdapter) {
    instance.mMultiAdapter = mMultiAdapter;
  }

  public static void injectMGridLayoutManager(SelectBrandActivity instance,
      GridLayoutManager mGridLayoutManager) {
    instance.mGridLayoutManager = mGridLayoutManager;
  }

  public static void injectMLayoutManager(SelectBrandActivity instance,
      RecyclerView.LayoutManager mLayoutManager) {
    instance.mLayoutManager = mLayoutManager;
  }

  /**
   * Sets the second general layout manager; both it and mLayoutManager are typed only as
   * RecyclerView.LayoutManager, so the activity sees no concrete class here.
   */
  public static void injectMModelLayoutManger(SelectBrandActivity instance,
      RecyclerView.LayoutManager mModelLayoutManger) {
    instance.mModelLayoutManger = mModelLayoutManger;
  }

  /**
   * Stores the list reference directly; an empty or null list passes through unchanged.
   */
  public static void injectMModels(SelectBrandActivity instance, List<Object> mModels) {
    instance.mModels = mModels;
  }

  public static void injectMModelAdapter(SelectBrandActivity instance,
      ModelAdapter2 mModelAdapter) {
    instance.mModelAdapter = mModelAdapter;
  }
}
