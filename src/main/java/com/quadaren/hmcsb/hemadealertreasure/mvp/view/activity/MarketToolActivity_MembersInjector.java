/*
 * Fills a MarketToolActivity from four providers. The presenter is set through the base-activity
 * injector, and the item list, adapter and grid layout manager are assigned directly to the
 * activity's package-visible fields. Each injectMembers call invokes get() once on every provider,
 * so whether the activity's list and the adapter share one object depends on how those providers
 * are scoped.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity;

import android.support.v7.widget.GridLayoutManager;

import com.mellania.mvpbase.base.BaseActivity_MembersInjector;
import com.quadaren.hmcsb.hemadealertreasure.mvp.presenter.MarketToolPresenter;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter.MarketToolAdapter;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

public final class MarketToolActivity_MembersInjector implements MembersInjector<MarketToolActivity> {
  private final Provider<MarketToolPresenter> mPresenterProvider;

  private final Provider<List<Object>> mInfosProvider;

  private final Provider<MarketToolAdapter> mAdapterProvider;

  private final Provider<GridLayoutManager> mLayoutManagerProvider;

  public MarketToolActivity_MembersInjector(
      Provider<MarketToolPresenter> mPresenterProvider,
      Provider<List<Object>> mInfosProvider,
      Provider<MarketToolAdapter> mAdapterProvider,
      Provider<GridLayoutManager> mLayoutManagerProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mInfosProvider = mInfosProvider;
    this.mAdapterProvider = mAdapterProvider;
    this.mLayoutManagerProvider = mLayoutManagerProvider;
  }

  public static MembersInjector<MarketToolActivity> create(
      Provider<MarketToolPresenter> mPresenterProvider,
      Provider<List<Object>> mInfosProvider,
      Provider<MarketToolAdapter> mAdapterProvider,
      Provider<GridLayoutManager> mLayoutManagerProvider) {
    return new MarketToolActivity_MembersInjector(
        mPresenterProvider, mInfosProvider, mAdapterProvider, mLayoutManagerProvider);
  }

  /**
   * Nothing here reads the injected fields, so the order of these assignments matters only if a
   * provider's get() depends on another.
   */
  @Override
  public void injectMembers(MarketToolActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMInfos(instance, mInfosProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
    injectMLayoutManager(instance, mLayoutManagerProvider.get());
  }

  /**
   * The static setters assign one field each and can be used without a provider.
   */
  public static void injectMInfos(MarketToolActivity instance, List<Object> mInfos) {
    instance.mInfos = mInfos;
  }

  public static void injectMAdapter(MarketToolActivity instance, MarketToolAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }

  public static void injectMLayoutManager(MarketToolActivity instance,
      GridLayoutManager mLayoutManager) {
    instance.mLayoutManager = mLayoutManager;
  }
}
