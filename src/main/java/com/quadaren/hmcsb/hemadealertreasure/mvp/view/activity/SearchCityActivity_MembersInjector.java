/*
 * Fills SearchCityActivity's injected fields from Dagger providers. The component passes in one
 * provider per field, and injectMembers pulls a value from each and assigns it. The presenter goes
 * through the base activity's injector, and the rest go through the static helpers below. Both
 * lists have the type List<City>, so only their position tells them apart; swapping them would
 * make filter clear the full city list.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity;

import android.support.v7.widget.LinearLayoutManager;

import com.mellania.mvpbase.base.BaseActivity_MembersInjector;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.City;
import com.quadaren.hmcsb.hemadealertreasure.mvp.presenter.SelectCityPresenter;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter.SearchCityAdapter;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

public final class SearchCityActivity_MembersInjector implements MembersInjector<SearchCityActivity> {
  private final Provider<SelectCityPresenter> mPresenterProvider;
  private final Provider<List<City>> mCitysProvider;
  private final Provider<List<City>> mTempCitysProvider;
  private final Provider<SearchCityAdapter> mAdapterProvider;
  private final Provider<LinearLayoutManager> mLayoutManagerProvider;

  /**
   * Argument order must match the field roles, because the two list providers have the same type.
   */
  public SearchCityActivity_MembersInjector(
      Provider<SelectCityPresenter> mPresenterProvider,
      Provider<List<City>> mCitysProvider,
      Provider<List<City>> mTempCitysProvider,
      Provider<SearchCityAdapter> mAdapterProvider,
      Provider<LinearLayoutManager> mLayoutManagerProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mCitysProvider = mCitysProvider;
    this.mTempCitysProvider = mTempCitysProvider;
    this.mAdapterProvider = mAdapterProvider;
    this.mLayoutManagerProvider = mLayoutManagerProvider;
  }

  public static MembersInjector<SearchCityActivity> create(
      Provider<SelectCityPresenter> mPresenterProvider,
      Provider<List<City>> mCitysProvider,
      Provider<List<City>> mTempCitysProvider,
      Provider<SearchCityAdapter> mAdapterProvider,
      Provider<LinearLayoutManager> mLayoutManagerProvider) {
    return new SearchCityActivity_MembersInjector(
        mPresenterProvider, mCitysProvider, mTempCitysProvider, mAdapterProvider, mLayoutManagerProvider);
  }

  @Override
  public void injectMembers(SearchCityActivity instance) {
    // The presenter is injected first, through the base activity's injector. Each get() is called
    // at injection time, so the fields hold whatever the providers return at that moment.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMCitys(instance, mCitysProvider.get());
    injectMTempCitys(instance, mTempCitysProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
    injectMLayoutManager(instance, mLayoutManagerProvider.get());
  }

  /**
   * These static helpers write the package-visible fields directly, so those fields cannot be made
   * private.
   */
  public static void injectMCitys(SearchCityActivity instance, List<City> mCitys) {
    instance.mCitys = mCitys;
  }

  public static void injectMTempCitys(SearchCityActivity instance, List<City> mTempCitys) {
    instance.mTempCitys = mTempCitys;
  }

  public static void injectMAdapter(SearchCityActivity instance, SearchCityAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }

  public static void injectMLayoutManager(SearchCityActivity instance, LinearLayoutManager mLayoutManager) {
    instance.mLayoutManager = mLayoutManager;
  }
}
