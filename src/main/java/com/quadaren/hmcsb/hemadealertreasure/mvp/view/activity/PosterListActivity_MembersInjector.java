/*
 * Dagger members injector for PosterListActivity. It holds four providers and, on each
 * injectMembers call, takes one value from each. The presenter goes into the base activity's
 * field, and the list, adapter and layout manager go into this activity's fields.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity;

import android.support.v7.widget.GridLayoutManager;

import com.mellania.mvpbase.base.BaseActivity_MembersInjector;
import com.quadaren.hmcsb.hemadealertreasure.mvp.presenter.PosterListPresenter;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter.PosterListAdapter;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

public final class PosterListActivity_MembersInjector implements MembersInjector<PosterListActivity> {
  private final Provider<PosterListPresenter> mPresenterProvider;

  private final Provider<List<Object>> mInfosProvider;

  private final Provider<PosterListAdapter> mAdapterProvider;

  private final Provider<GridLayoutManager> mLayoutManagerProvider;

  public PosterListActivity_MembersInjector(Provider<PosterListPresenter> mPresenterProvider,
      Provider<List<Object>> mInfosProvider, Provider<PosterListAdapter> mAdapterProvider,
      Provider<GridLayoutManager> mLayoutManagerProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mInfosProvider = mInfosProvider;
    this.mAdapterProvider = mAdapterProvider;
    this.mLayoutManagerProvider = mLayoutManagerProvider;
  }

  public static MembersInjector<PosterListActivity> create(
      Provider<PosterListPresenter> mPresenterProvider, Provider<List<Object>> mInfosProvider,
      Provider<PosterListAdapter> mAdapterProvider,
      Provider<GridLayoutManager> mLayoutManagerProvider) {
    return new PosterListActivity_MembersInjector(
        mPresenterProvider, mInfosProvider, mAdapterProvider, mLayoutManagerProvider);
  }

  @Override
  public void injectMembers(PosterListActivity instance) {
    // The presenter field lives in the base activity, so the base injector sets it. The other
    // three are assigned by the static helpers below.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMInfos(instance, mInfosProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
    injectMLayoutManager(instance, mLayoutManagerProvider.get());
  }

  /**
   * Each static helper sets a single field, so generated code can inject that member on its own.
   * Direct field access requires the activity's fields to stay non-private and in this package.
   */
  public static void injectMInfos(PosterListActivity instance, List<Object> mInfos) {
    instance.mInfos = mInfos;
  }

  public static void injectMAdapter(PosterListActivity instance, PosterListAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }

  public static void injectMLayoutManager(PosterListActivity instance,
      GridLayoutManager mLayoutManager) {
    instance.mLayoutManager = mLayoutManager;
  }
}
