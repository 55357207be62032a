/*
 * Fills the injected fields of SelectOnSaleCarActivity from four Dagger providers. create or the
 * constructor stores the providers. injectMembers then takes one value from each, hands the
 * presenter to the base activity's injector, and assigns the adapter, list and layout manager. It
 * does this through the static inject methods, which can also be called on their own.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity;

import android.support.v7.widget.LinearLayoutManager;

import com.mellania.mvpbase.base.BaseActivity_MembersInjector;
import com.quadaren.hmcsb.hemadealertreasure.mvp.presenter.MarketToolBasePresenter;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter.SelectCarAdapter;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

public final class SelectOnSaleCarActivity_MembersInjector
    implements MembersInjector<SelectOnSaleCarActivity> {
  private final Provider<MarketToolBasePresenter> mPresenterProvider;

  private final Provider<SelectCarAdapter> mAdapterProvider;

  private final Provider<List<Object>> mInfosProvider;

  private final Provider<LinearLayoutManager> mLayoutManagerProvider;

  public SelectOnSaleCarActivity_MembersInjector(
      Provider<MarketToolBasePresenter> mPresenterProvider,
      Provider<SelectCarAdapter> mAdapterProvider,
      Provider<List<Object>> mInfosProvider,
      Provider<LinearLayoutManager> mLayoutManagerProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mAdapterProvider = mAdapterProvider;
    this.mInfosProvider = mInfosProvider;
    this.mLayoutManagerProvider = mLayoutManagerProvider;
  }

  public static MembersInjector<SelectOnSaleCarActivity> create(
      Provider<MarketToolBasePresenter> mPresenterProvider,
      Provider<SelectCarAdapter> mAdapterProvider,
      Provider<List<Object>> mInfosProvider,
      Provider<LinearLayoutManager> mLayoutManagerProvider) {
    return new SelectOnSaleCarActivity_MembersInjector(
        mPresenterProvider, mAdapterProvider, mInfosProvider, mLayoutManagerProvider);
  }

  @Override
  public void injectMembers(SelectOnSaleCarActivity instance) {
    // Each get() is called once per injection, in the order presenter, adapter, list, layout
    // manager; whether it returns a new or shared object is up to the provider.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
    injectMInfos(instance, mInfosProvider.get());
    injectMLayoutManager(instance, mLayoutManagerProvider.get());
  }

  /**
   * These are plain field writes from the same package, so the injected fields in the activity
   * cannot be private.
   */
  public static void injectMAdapter(SelectOnSaleCarActivity instance, SelectCarAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }

  public static void injectMInfos(SelectOnSaleCarActivity instance, List<Object> mInfos) {
    instance.mInfos = mInfos;
  }

  public static void injectMLayoutManager(
      SelectOnSaleCarActivity instance, LinearLayoutManager mLayoutManager) {
    instance.mLayoutManager = mLayoutManager;
  }
}
