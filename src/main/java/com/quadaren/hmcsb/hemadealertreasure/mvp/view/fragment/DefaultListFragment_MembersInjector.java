/*
 * Fills DefaultListFragment's injected fields from four providers: the presenter, the layout
 * manager, the row list and an EvaluateAdapter. injectMembers calls get() on each provider when it
 * runs. The presenter is set through BaseFragment_MembersInjector and the rest through static
 * setters that write the non-private fields directly.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.fragment;

import android.support.v7.widget.RecyclerView;

import com.mellania.mvpbase.base.BaseFragment_MembersInjector;
import com.quadaren.hmcsb.hemadealertreasure.mvp.presenter.DefaultListPresenter;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter.EvaluateAdapter;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

public final class DefaultListFragment_MembersInjector implements MembersInjector<DefaultListFragment> {
  private final Provider<DefaultListPresenter> mPresenterProvider;
  private final Provider<RecyclerView.LayoutManager> mLayoutManagerProvider;
  private final Provider<List<Object>> mInfosProvider;
  private final Provider<EvaluateAdapter> mAdapterProvider;

  public DefaultListFragment_MembersInjector(
      Provider<DefaultListPresenter> mPresenterProvider,
      Provider<RecyclerView.LayoutManager> mLayoutManagerProvider,
      Provider<List<Object>> mInfosProvider,
      Provider<EvaluateAdapter> mAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mLayoutManagerProvider = mLayoutManagerProvider;
    this.mInfosProvider = mInfosProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  /**
   * A factory taking the providers in the same order as the constructor.
   */
  public static MembersInjector<DefaultListFragment> create(
      Provider<DefaultListPresenter> mPresenterProvider,
      Provider<RecyclerView.LayoutManager> mLayoutManagerProvider,
      Provider<List<Object>> mInfosProvider,
      Provider<EvaluateAdapter> mAdapterProvider) {
    return new DefaultListFragment_MembersInjector(
        mPresenterProvider, mLayoutManagerProvider, mInfosProvider, mAdapterProvider);
  }

  /**
   * The order is presenter, layout manager, list, adapter. Every call asks the providers again, so
   * repeated injection shares instances only if the providers return the same ones.
   */
  @Override
  public void injectMembers(DefaultListFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMLayoutManager(instance, mLayoutManagerProvider.get());
    injectMInfos(instance, mInfosProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
  }

  /**
   * Static setters let a single field be assigned without providers. Each call replaces the
   * previous value.
   */
  public static void injectMLayoutManager(DefaultListFragment instance, RecyclerView.LayoutManager mLayoutManager) {
    instance.mLayoutManager = mLayoutManager;
  }

  public static void injectMInfos(DefaultListFragment instance, List<Object> mInfos) {
    instance.mInfos = mInfos;
  }

  /**
   * The adapter field is typed EvaluateAdapter, so the provider must supply that type.
   */
  public static void injectMAdapter(DefaultListFragment instance, EvaluateAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }
}
