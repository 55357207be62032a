/*
 * Supplies a ManagerListActivity with its presenter, item list, adapter and grid layout manager,
 * each taken from its own Provider. injectMembers sets the presenter through
 * BaseActivity_MembersInjector, then sets the other three in declaration order through the public
 * static setters. Those setters can also be called one at a time. create and the constructor only
 * store the providers, so nothing is fetched until injection.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity;

import android.support.v7.widget.GridLayoutManager;

import com.mellania.mvpbase.base.BaseActivity_MembersInjector;
import com.quadaren.hmcsb.hemadealertreasure.mvp.presenter.ManagerListPresenter;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter.ManagerListAdapter;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

public final class ManagerListActivity_MembersInjector implements MembersInjector<ManagerListActivity> {
  private final Provider<ManagerListPresenter> mPresenterProvider;
  private final Provider<List<Object>> mInfosProvider;
  private final Provider<ManagerListAdapter> mAdapterProvider;
  private final Provider<GridLayoutManager> mLayoutManagerProvider;

  public ManagerListActivity_MembersInjector(
      Provider<ManagerListPresenter> mPresenterProvider,
      Provider<List<Object>> mInfosProvider,
      Provider<ManagerListAdapter> mAdapterProvider,
      Provider<GridLayoutManager> mLayoutManagerProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mInfosProvider = mInfosProvider;
    this.mAdapterProvider = mAdapterProvider;
    this.mLayoutManagerProvider = mLayoutManagerProvider;
  }

  public static MembersInjector<ManagerListActivity> create(
      Provider<ManagerListPresenter> mPresenterProvider,
      Provider<List<Object>> mInfosProvider,
      Provider<ManagerListAdapter> mAdapterProvider,
      Provider<GridLayoutManager> mLayoutManagerProvider) {
    return new ManagerListActivity_MembersInjector(
        mPresenterProvider, mInfosProvider, mAdapterProvider, mLayoutManagerProvider);
  }

  @Override
  public void injectMembers(ManagerListActivity instance) {
    // Every provider's get runs on each call, so injecting the same activity twice may hand it new
    // instances unless the component scopes them.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMInfos(instance, mInfosProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
    injectMLayoutManager(instance, mLayoutManagerProvider.get());
  }

  /**
   * Stores the given reference as it is; no copy is made here.
   */
  public static void injectMInfos(ManagerListActivity instance, List<Object> mInfos) {
    instance.mInfos = mInfos;
  }

  public static void injectMAdapter(ManagerListActivity instance, ManagerListAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }

  public static void injectMLayoutManager(ManagerListActivity instance, GridLayoutManager mLayoutManager) {
    instance.mLayoutManager = mLayoutManager;
  }
}
