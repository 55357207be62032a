/*
 * Injects the dependencies of CarSourceShareActivity from four providers. Each injectMembers call
 * asks every provider once and sets the presenter, layout manager, adapter and mInfos list, in
 * that order. The presenter is set through the base activity's static helper, and the other three
 * are set through this class's static helpers.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity;

import android.support.v7.widget.LinearLayoutManager;

import com.mellania.mvpbase.base.BaseActivity_MembersInjector;
import com.quadaren.hmcsb.hemadealertreasure.mvp.presenter.MarketToolBasePresenter;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter.MarketToolAdapter;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

public final class CarSourceShareActivity_MembersInjector implements MembersInjector<CarSourceShareActivity> {
  /**
   * Whether repeated injections share one instance depends on how each provider is scoped.
   */
  private final Provider<MarketToolBasePresenter> mPresenterProvider;
  private final Provider<LinearLayoutManager> mLayoutManagerProvider;
  private final Provider<MarketToolAdapter> mAdapterProvider;
  private final Provider<List<Object>> mInfosProvider;

  public CarSourceShareActivity_MembersInjector(
      Provider<MarketToolBasePresenter> mPresenterProvider,
      Provider<LinearLayoutManager> mLayoutManagerProvider,
      Provider<MarketToolAdapter> mAdapterProvider,
      Provider<List<Object>> mInfosProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mLayoutManagerProvider = mLayoutManagerProvider;
    this.mAdapterProvider = mAdapterProvider;
    this.mInfosProvider = mInfosProvider;
  }

  public static MembersInjector<CarSourceShareActivity> create(
      Provider<MarketToolBasePresenter> mPresenterProvider,
      Provider<LinearLayoutManager> mLayoutManagerProvider,
      Provider<MarketToolAdapter> mAdapterProvider,
      Provider<List<Object>> mInfosProvider) {
    return new CarSourceShareActivity_MembersInjector(
        mPresenterProvider,
        mLayoutManagerProvider,
        mAdapterProvider,
        mInfosProvider);
  }

  @Override
  public void injectMembers(CarSourceShareActivity instance) {
    // The presenter goes through BaseActivity_MembersInjector rather than being assigned here.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMLayoutManager(instance, mLayoutManagerProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
    injectMInfos(instance, mInfosProvider.get());
  }

  /**
   * These helpers assign the activity's fields directly, so those fields cannot be private.
   */
  public static void injectMLayoutManager(
      CarSourceShareActivity instance, LinearLayoutManager mLayoutManager) {
    instance.mLayoutManager = mLayoutManager;
  }

  public static void injectMAdapter(CarSourceShareActivity instance, MarketToolAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }

  public static void injectMInfos(CarSourceShareActivity instance, List<Object> mInfos) {
    instance.mInfos = mInfos;
  }
}
