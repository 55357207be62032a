/*
 * Dagger members injector for SelectCarActivity: it holds one Provider per injected field and, in
 * injectMembers, takes a value from each and assigns it to the activity. The presenter goes
 * through BaseActivity_MembersInjector because that field belongs to the base class; the other
 * three fields are set by the static helpers, which rely on those fields being non-private.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity;

import android.support.v7.widget.RecyclerView;

import com.mellania.mvpbase.base.BaseActivity_MembersInjector;
import com.quadaren.hmcsb.hemadealertreasure.mvp.presenter.SelectCarPresenter;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter.SelectCarAdapter;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

public final class SelectCarActivity_MembersInjector
    implements MembersInjector<SelectCarActivity> {
  private final Provider<SelectCarPresenter> mPresenterProvider;

  private final Provider<RecyclerView.LayoutManager> mLayoutManagerProvider;

  private final Provider<List<Object>> mInfosProvider;

  private final Provider<SelectCarAdapter> mAdapterProvider;

  public SelectCarActivity_MembersInjector(
      Provider<SelectCarPresenter> mPresenterProvider,
      Provider<RecyclerView.LayoutManager> mLayoutManagerProvider,
      Provider<List<Object>> mInfosProvider,
      Provider<SelectCarAdapter> mAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mLayoutManagerProvider = mLayoutManagerProvider;
    this.mInfosProvider = mInfosProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  public static MembersInjector<SelectCarActivity> create(
      Provider<SelectCarPresenter> mPresenterProvider,
      Provider<RecyclerView.LayoutManager> mLayoutManagerProvider,
      Provider<List<Object>> mInfosProvider,
      Provider<SelectCarAdapter> mAdapterProvider) {
    return new SelectCarActivity_MembersInjector(
        mPresenterProvider, mLayoutManagerProvider, mInfosProvider, mAdapterProvider);
  }

  @Override
  public void injectMembers(SelectCarActivity instance) {
    // Each Provider is asked once per injectMembers call, in this order: presenter, layout
    // manager, list, adapter.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMLayoutManager(instance, mLayoutManagerProvider.get());
    injectMInfos(instance, mInfosProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
  }

  /**
   * Assigns the field directly, so the field must stay non-private for this helper to compile.
   */
  public static void injectMLayoutManager(
      SelectCarActivity instance, RecyclerView.LayoutManager mLayoutManager) {
    instance.mLayoutManager = mLayoutManager;
  }

  public static void injectMInfos(SelectCarActivity instance, List<Object> mInfos) {
    instance.mInfos = mInfos;
  }

  public static void injectMAdapter(SelectCarActivity instance, SelectCarAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }
}
