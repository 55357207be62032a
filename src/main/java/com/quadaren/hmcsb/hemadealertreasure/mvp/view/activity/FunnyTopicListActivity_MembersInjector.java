/*
 * Fills the @Inject fields of a FunnyTopicListActivity for Dagger. The constructor keeps one
 * Provider per dependency, and injectMembers takes a value from each and assigns it. The presenter
 * is set through the base class's injector because mPresenter is declared in BaseActivity. The
 * other three fields are set by the static helpers here, which write package-visible fields
 * directly, so those activity fields cannot be private.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity;

import android.support.v7.widget.GridLayoutManager;

import com.mellania.mvpbase.base.BaseActivity_MembersInjector;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.FunnyVideo;
import com.quadaren.hmcsb.hemadealertreasure.mvp.presenter.FunnyTopicListPresenter;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter.FunnyTopicListAdapter;

import dagger.MembersInjector;

import java.util.ArrayList;

import javax.inject.Provider;

public final class FunnyTopicListActivity_MembersInjector implements MembersInjector<FunnyTopicListActivity> {
  private final Provider<FunnyTopicListPresenter> mPresenterProvider;

  private final Provider<GridLayoutManager> mLayoutManagerProvider;

  private final Provider<ArrayList<FunnyVideo>> mInfosProvider;

  private final Provider<FunnyTopicListAdapter> mAdapterProvider;

  public FunnyTopicListActivity_MembersInjector(
      Provider<FunnyTopicListPresenter> mPresenterProvider,
      Provider<GridLayoutManager> mLayoutManagerProvider,
      Provider<ArrayList<FunnyVideo>> mInfosProvider,
      Provider<FunnyTopicListAdapter> mAdapterProvider) {
    // The providers are stored, not invoked; nothing is created until injectMembers runs.
    this.mPresenterProvider = mPresenterProvider;
    this.mLayoutManagerProvider = mLayoutManagerProvider;
    this.mInfosProvider = mInfosProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  public static MembersInjector<FunnyTopicListActivity> create(
      Provider<FunnyTopicListPresenter> mPresenterProvider,
      Provider<GridLayoutManager> mLayoutManagerProvider,
      Provider<ArrayList<FunnyVideo>> mInfosProvider,
      Provider<FunnyTopicListAdapter> mAdapterProvider) {
    // Factory used by the component, equivalent to calling the constructor.
    return new FunnyTopicListActivity_MembersInjector(
        mPresenterProvider, mLayoutManagerProvider, mInfosProvider, mAdapterProvider);
  }

  @Override
  public void injectMembers(FunnyTopicListActivity instance) {
    // Every injection calls get() on each provider, so whether a new presenter, layout manager,
    // list or adapter is built each time depends on the providers' scopes.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMLayoutManager(instance, mLayoutManagerProvider.get());
    injectMInfos(instance, mInfosProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
  }

  /**
   * These helpers can also be called on their own to set a single field without touching the
   * others.
   */
  public static void injectMLayoutManager(
      FunnyTopicListActivity instance, GridLayoutManager mLayoutManager) {
    instance.mLayoutManager = mLayoutManager;
  }

  public static void injectMInfos(
      FunnyTopicListActivity instance, ArrayList<FunnyVideo> mInfos) {
    instance.mInfos = mInfos;
  }

  public static void injectMAdapter(
      FunnyTopicListActivity instance, FunnyTopicListAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }
}
