/*
 * Fills ShareListActivity's injected fields. It holds one Provider per dependency, and
 * injectMembers takes a value from each and writes it straight into the activity: the presenter
 * through the base activity's injector, and the list, adapter and layout manager through the
 * static helpers. Each get() call asks its provider afresh, so whether these objects are shared
 * depends on how the providers are bound. injectMembers has to run before the activity reads any
 * of these fields.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity;

import android.support.v7.widget.RecyclerView;

import com.mellania.mvpbase.base.BaseActivity_MembersInjector;
import com.quadaren.hmcsb.hemadealertreasure.mvp.presenter.ShareListPresenter;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter.ShareListAdapter;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

public final class ShareListActivity_MembersInjector implements MembersInjector<ShareListActivity> {
  private final Provider<ShareListPresenter> mPresenterProvider;

  private final Provider<List<Object>> mInfosProvider;

  private final Provider<ShareListAdapter> mAdapterProvider;

  private final Provider<RecyclerView.LayoutManager> mLayoutManagerProvider;

  public ShareListActivity_MembersInjector(
      Provider<ShareListPresenter> mPresenterProvider,
      Provider<List<Object>> mInfosProvider,
      Provider<ShareListAdapter> mAdapterProvider,
      Provider<RecyclerView.LayoutManager> mLayoutManagerProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mInfosProvider = mInfosProvider;
    this.mAdapterProvider = mAdapterProvider;
    this.mLayoutManagerProvider = mLayoutManagerProvider;
  }

  /**
   * Static factory for the same injector, taking the providers in the order the constructor
   * expects.
   */
  public static MembersInjector<ShareListActivity> create(
      Provider<ShareListPresenter> mPresenterProvider,
      Provider<List<Object>> mInfosProvider,
      Provider<ShareListAdapter> mAdapterProvider,
      Provider<RecyclerView.LayoutManager> mLayoutManagerProvider) {
      return new ShareListActivity_MembersInjector(
        mPresenterProvider, mInfosProvider, mAdapterProvider, mLayoutManagerProvider);
  }

  @Override
  public void injectMembers(ShareListActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMInfos(instance, mInfosProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
    injectMLayoutManager(instance, mLayoutManagerProvider.get());
  }

  /**
   * These static setters write the activity's package-visible fields directly, which only works
   * from the activity's own package.
   */
  public static void injectMInfos(ShareListActivity instance, List<Object> mInfos) {
    instance.mInfos = mInfos;
  }

  public static void injectMAdapter(ShareListActivity instance, ShareListAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }

  public static void injectMLayoutManager(ShareListActivity instance, RecyclerView.LayoutManager mLayoutManager) {
    instance.mLayoutManager = mLayoutManager;
  }
}
