/*
 * Sets SelectImageActivity's injected fields from four providers. The presenter is set through the
 * base activity's injector, then the adapter, the item list and the layout manager are set.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity;

import android.support.v7.widget.LinearLayoutManager;

import com.mellania.mvpbase.base.BaseActivity_MembersInjector;
import com.quadaren.hmcsb.hemadealertreasure.mvp.presenter.MarketToolBasePresenter;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter.SelectCarAdapter;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

public final class SelectImageActivity_MembersInjector implements MembersInjector<SelectImageActivity> {
  /**
   * There is one provider per injected field, and injectMembers queries each one once per call.
   */
  private final Provider<MarketToolBasePresenter> mPresenterProvider;

  private final Provider<SelectCarAdapter> mAdapterProvider;

  private final Provider<List<Object>> mInfosProvider;

  private final Provider<LinearLayoutManager> mLayoutManagerProvider;

  public SelectImageActivity_MembersInjector(
      Provider<MarketToolBasePresenter> mPresenterProvider,
      Provider<SelectCarAdapter> mAdapterProvider,
      Provider<List<Object>> mInfosProvider,
      Provider<LinearLayoutManager> mLayoutManagerProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mAdapterProvider = mAdapterProvider;
    this.mInfosProvider = mInfosProvider;
    this.mLayoutManagerProvider = mLayoutManagerProvider;
  }

  /**
   * Static factory that does the same as the constructor and takes the providers in the same
   * order.
   */
  public static MembersInjector<SelectImageActivity> create(
      Provider<MarketToolBasePresenter> mPresenterProvider,
      Provider<SelectCarAdapter> mAdapterProvider,
      Provider<List<Object>> mInfosProvider,
      Provider<LinearLayoutManager> mLayoutManagerProvider) {
    return new SelectImageActivity_MembersInjector(
        mPresenterProvider, mAdapterProvider, mInfosProvider, mLayoutManagerProvider);
  }

  @Override
  public void injectMembers(SelectImageActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
    injectMInfos(instance, mInfosProvider.get());
    injectMLayoutManager(instance, mLayoutManagerProvider.get());
  }

  /**
   * These static setters write the activity's fields directly from this class, which is why those
   * fields are package-visible rather than private.
   */
  public static void injectMAdapter(
      SelectImageActivity instance, SelectCarAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }

  public static void injectMInfos(SelectImageActivity instance, List<Object> mInfos) {
    instance.mInfos = mInfos;
  }

  public static void injectMLayoutManager(
      SelectImageActivity instance, LinearLayoutManager mLayoutManager) {
    instance.mLayoutManager = mLayoutManager;
  }
}
