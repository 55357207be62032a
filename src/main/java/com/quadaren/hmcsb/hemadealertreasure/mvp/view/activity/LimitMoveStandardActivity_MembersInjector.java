/*
 * Fills a LimitMoveStandardActivity's injected fields from four Dagger providers. create only
 * wraps the providers. injectMembers takes one value from each provider: the presenter is passed
 * to the base activity's injector, and cities, the adapter and the layout manager are assigned
 * through the static inject methods. Each call to injectMembers calls get() on every provider
 * again.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity;

import android.support.v7.widget.RecyclerView;

import com.mellania.mvpbase.base.BaseActivity_MembersInjector;
import com.quadaren.hmcsb.hemadealertreasure.mvp.presenter.LimitMoveStandardPresenter;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter.CityListAdapter;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

public final class LimitMoveStandardActivity_MembersInjector implements MembersInjector<LimitMoveStandardActivity> {
  private final Provider<LimitMoveStandardPresenter> mPresenterProvider;

  private final Provider<List<Object>> citiesProvider;

  private final Provider<CityListAdapter> mAdapterProvider;

  private final Provider<RecyclerView.LayoutManager> mLayoutManagerProvider;

  public LimitMoveStandardActivity_MembersInjector(
      Provider<LimitMoveStandardPresenter> mPresenterProvider,
      Provider<List<Object>> citiesProvider,
      Provider<CityListAdapter> mAdapterProvider,
      Provider<RecyclerView.LayoutManager> mLayoutManagerProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.citiesProvider = citiesProvider;
    this.mAdapterProvider = mAdapterProvider;
    this.mLayoutManagerProvider = mLayoutManagerProvider;
  }

  public static MembersInjector<LimitMoveStandardActivity> create(
      Provider<LimitMoveStandardPresenter> mPresenterProvider,
      Provider<List<Object>> citiesProvider,
      Provider<CityListAdapter> mAdapterProvider,
      Provider<RecyclerView.LayoutManager> mLayoutManagerProvider) {
    return new LimitMoveStandardActivity_MembersInjector(
        mPresenterProvider, citiesProvider, mAdapterProvider, mLayoutManagerProvider);
  }

  @Override
  public void injectMembers(LimitMoveStandardActivity instance) {
    // The presenter is set first, through BaseActivity_MembersInjector, because mPresenter is
    // declared on the base class rather than on this activity.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectCities(instance, citiesProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
    injectMLayoutManager(instance, mLayoutManagerProvider.get());
  }

  /**
   * These static setters write the activity's fields directly, so those fields must stay visible
   * within this package and cannot be private.
   */
  public static void injectCities(LimitMoveStandardActivity instance, List<Object> cities) {
    instance.cities = cities;
  }

  public static void injectMAdapter(LimitMoveStandardActivity instance, CityListAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }

  public static void injectMLayoutManager(
      LimitMoveStandardActivity instance, RecyclerView.LayoutManager mLayoutManager) {
    instance.mLayoutManager = mLayoutManager;
  }
}
