/*
 * Sets NewCarLocationActivity's presenter, grid layout manager, adapter and item list from four
 * Providers held since construction. injectMembers calls each provider once per call: the
 * presenter first through BaseActivity_MembersInjector, then the layout manager, adapter and list.
 * It assigns them straight to the package-visible fields. The static setters let a single field be
 * set on its own.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity;

import android.support.v7.widget.GridLayoutManager;

import com.mellania.mvpbase.base.BaseActivity_MembersInjector;
import com.quadaren.hmcsb.hemadealertreasure.mvp.presenter.NewCarLocationPresenter;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter.NewCarLocationAdapter;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

public final class NewCarLocationActivity_MembersInjector implements MembersInjector<NewCarLocationActivity> {
  private final Provider<NewCarLocationPresenter> mPresenterProvider;
  private final Provider<GridLayoutManager> mLayoutManagerProvider;
  private final Provider<NewCarLocationAdapter> mAdapterProvider;
  private final Provider<List<Object>> mInfosProvider;

  public NewCarLocationActivity_MembersInjector(
      Provider<NewCarLocationPresenter> mPresenterProvider,
      Provider<GridLayoutManager> mLayoutManagerProvider,
      Provider<NewCarLocationAdapter> mAdapterProvider,
      Provider<List<Object>> mInfosProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mLayoutManagerProvider = mLayoutManagerProvider;
    this.mAdapterProvider = mAdapterProvider;
    this.mInfosProvider = mInfosProvider;
  }

  public static MembersInjector<NewCarLocationActivity> create(
      Provider<NewCarLocationPresenter> mPresenterProvider,
      Provider<GridLayoutManager> mLayoutManagerProvider,
      Provider<NewCarLocationAdapter> mAdapterProvider,
      Provider<List<Object>> mInfosProvider) {
    return new NewCarLocationActivity_MembersInjector(
        mPresenterProvider, mLayoutManagerProvider, mAdapterProvider, mInfosProvider);
  }

  @Override
  public void injectMembers(NewCarLocationActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMLayoutManager(instance, mLayoutManagerProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
    // mInfos is set last. The activity reads it only later, in initData's span lookup and in
    // updateCityList, so the order among these three does not matter to it.
    injectMInfos(instance, mInfosProvider.get());
  }

  public static void injectMLayoutManager(NewCarLocationActivity instance, GridLayoutManager mLayoutManager) {
    instance.mLayoutManager = mLayoutManager;
  }

  public static void injectMAdapter(NewCarLocationActivity instance, NewCarLocationAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }

  /**
   * Assigns the reference without copying. A null from the provider would make the span lookup and
   * updateCityList throw when they use the list.
   */
  public static void injectMInfos(NewCarLocationActivity instance, List<Object> mInfos) {
    instance.mInfos = mInfos;
  }
}
