/*
 * Fills a FunnyListFragment's injectable fields from five Dagger providers. The constructor or
 * create captures the providers. injectMembers then takes one value from each provider and assigns
 * it, starting with the presenter. Each static inject method sets exactly one field, so a single
 * field can be set without building an injector. Every injectMembers call fetches again from all
 * five providers, so whether fragments share instances depends on how those providers are bound.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.fragment;

import android.support.v7.widget.GridLayoutManager;

import com.mellania.mvpbase.base.BaseFragment_MembersInjector;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.FunnyVideo;
import com.quadaren.hmcsb.hemadealertreasure.mvp.presenter.FunnyListPresenter;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter.FunnyListAdapter;

import dagger.MembersInjector;

import java.util.ArrayList;

import javax.inject.Provider;

public final class FunnyListFragment_MembersInjector implements MembersInjector<FunnyListFragment> {
  private final Provider<FunnyListPresenter> mPresenterProvider;

  private final Provider<GridLayoutManager> mLayoutManagerProvider;

  private final Provider<ArrayList<Object>> mInfosProvider;

  private final Provider<FunnyListAdapter> mAdapterProvider;

  private final Provider<ArrayList<FunnyVideo>> mVideoListProvider;

  public FunnyListFragment_MembersInjector(Provider<FunnyListPresenter> mPresenterProvider,
      Provider<GridLayoutManager> mLayoutManagerProvider, Provider<ArrayList<Object>> mInfosProvider,
      Provider<FunnyListAdapter> mAdapterProvider,
      Provider<ArrayList<FunnyVideo>> mVideoListProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mLayoutManagerProvider = mLayoutManagerProvider;
    this.mInfosProvider = mInfosProvider;
    this.mAdapterProvider = mAdapterProvider;
    this.mVideoListProvider = mVideoListProvider;
  }

  /**
   * Does the same as the constructor. The providers are stored and not called until injectMembers
   * runs.
   */
  public static MembersInjector<FunnyListFragment> create(
      Provider<FunnyListPresenter> mPresenterProvider,
      Provider<GridLayoutManager> mLayoutManagerProvider, Provider<ArrayList<Object>> mInfosProvider,
      Provider<FunnyListAdapter> mAdapterProvider,
      Provider<ArrayList<FunnyVideo>> mVideoListProvider) {
    return new FunnyListFragment_MembersInjector(mPresenterProvider, mLayoutManagerProvider,
        mInfosProvider, mAdapterProvider, mVideoListProvider);
  }

  @Override
  public void injectMembers(FunnyListFragment instance) {
    // The presenter is set through the base fragment's injector rather than a method of this
    // class, and it is assigned before the other fields.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMLayoutManager(instance, mLayoutManagerProvider.get());
    // Nothing here checks for null, so whatever the provider returns, null included, is written to
    // the field as is.
    injectMInfos(instance, mInfosProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
    injectMVideoList(instance, mVideoListProvider.get());
  }

  /**
   * Static and free of injector state, so it can be called on its own, for example to put a test
   * double in one field.
   */
  public static void injectMLayoutManager(FunnyListFragment instance,
      GridLayoutManager mLayoutManager) {
    instance.mLayoutManager = mLayoutManager;
  }

  public static void injectMInfos(FunnyListFragment instance, ArrayList<Object> mInfos) {
    instance.mInfos = mInfos;
  }

  public static void injectMAdapter(FunnyListFragment instance, FunnyListAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }

  public static void injectMVideoList(FunnyListFragment instance,
      ArrayList<FunnyVideo> mVideoList) {
    instance.mVideoList = mVideoList;
  }
}
