/*
 * Fills a SearchActivity's injected fields from five Dagger providers: the presenter, a brand
 * adapter, a layout manager and two lists. injectMembers calls get once on each provider. It
 * passes the presenter through the base activity's helper and assigns the other four fields
 * directly. The static inject methods each set one field from a value the caller already has,
 * without a provider.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity;

import android.support.v7.widget.RecyclerView;

import com.mellania.mvpbase.base.BaseActivity_MembersInjector;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.dto.SearchBrand;
import com.quadaren.hmcsb.hemadealertreasure.mvp.presenter.SearchPresenter;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter.SearchBrandAdapter;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

public final class SearchActivity_MembersInjector implements MembersInjector<SearchActivity> {
  private final Provider<SearchPresenter> mPresenterProvider;

  private final Provider<SearchBrandAdapter> mAdapterProvider;

  private final Provider<RecyclerView.LayoutManager> mLayoutManagerProvider;

  /**
   * Supplies the list stored in oldCarBrandSeries; mCarsProvider below supplies the separate list
   * of plain objects stored in mCars.
   */
  private final Provider<List<SearchBrand>> oldCarBrandSeriesProvider;

  private final Provider<List<Object>> mCarsProvider;

  public SearchActivity_MembersInjector(
      Provider<SearchPresenter> mPresenterProvider,
      Provider<SearchBrandAdapter> mAdapterProvider,
      Provider<RecyclerView.LayoutManager> mLayoutManagerProvider,
      Provider<List<SearchBrand>> oldCarBrandSeriesProvider,
      Provider<List<Object>> mCarsProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mAdapterProvider = mAdapterProvider;
    this.mLayoutManagerProvider = mLayoutManagerProvider;
    this.oldCarBrandSeriesProvider = oldCarBrandSeriesProvider;
    this.mCarsProvider = mCarsProvider;
  }

  public static MembersInjector<SearchActivity> create(
      Provider<SearchPresenter> mPresenterProvider,
      Provider<SearchBrandAdapter> mAdapterProvider,
      Provider<RecyclerView.LayoutManager> mLayoutManagerProvider,
      Provider<List<SearchBrand>> oldCarBrandSeriesProvider,
      Provider<List<Object>> mCarsProvider) {
    return new SearchActivity_MembersInjector(
        mPresenterProvider,
        mAdapterProvider,
        mLayoutManagerProvider,
        oldCarBrandSeriesProvider,
        mCarsProvider);
  }

  /**
   * The presenter is set first through the base helper, then the four fields of this activity; any
   * provider failure leaves the later fields unset.
   */
  @Override
  public void injectMembers(SearchActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    instance.mAdapter = mAdapterProvider.get();
    instance.mLayoutManager = mLayoutManagerProvider.get();
    instance.oldCarBrandSeries = oldCarBrandSeriesProvider.get();
    instance.mCars = mCarsProvider.get();
  }

  /**
   * Sets only the adapter and leaves the presenter and the other fields as they are; the three
   * methods below work the same way for their own field.
   */
  public static void injectMAdapter(SearchActivity instance, SearchBrandAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }

  public static void injectMLayoutManager(
      SearchActivity instance, RecyclerView.LayoutManager mLayoutManager) {
    instance.mLayoutManager = mLayoutManager;
  }

  public static void injectOldCarBrandSeries(
      SearchActivity instance, List<SearchBrand> oldCarBrandSeries) {
    instance.oldCarBrandSeries = oldCarBrandSeries;
  }

  public static void injectMCars(SearchActivity instance, List<Object> mCars) {
    instance.mCars = mCars;
  }
}
