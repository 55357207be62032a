/*
 * Dagger members injector for EvaluateFragment. It keeps one provider for each injected field, and
 * injectMembers calls get() on each one. The presenter is set through
 * BaseFragment_MembersInjector. The layout manager, item list and adapter are written straight
 * into the fragment's non-private fields.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.fragment;

import android.support.v7.widget.RecyclerView;

import com.mellania.mvpbase.base.BaseFragment_MembersInjector;
import com.quadaren.hmcsb.hemadealertreasure.mvp.presenter.EvaluateListPresenter;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter.EvaluateAdapter;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

public final class EvaluateFragment_MembersInjector implements MembersInjector<EvaluateFragment> {
  private final Provider<EvaluateListPresenter> mPresenterProvider;

  private final Provider<RecyclerView.LayoutManager> mLayoutManagerProvider;

  private final Provider<List<Object>> mInfosProvider;

  private final Provider<EvaluateAdapter> mAdapterProvider;

  public EvaluateFragment_MembersInjector(Provider<EvaluateListPresenter> mPresenterProvider,
      Provider<RecyclerView.LayoutManager> mLayoutManagerProvider,
      Provider<List<Object>> mInfosProvider, Provider<EvaluateAdapter> mAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mLayoutManagerProvider = mLayoutManagerProvider;
    this.mInfosProvider = mInfosProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  /**
   * Static factory used by generated components; it only wraps the four providers.
   */
  public static MembersInjector<EvaluateFragment> create(
      Provider<EvaluateListPresenter> mPresenterProvider,
      Provider<RecyclerView.LayoutManager> mLayoutManagerProvider,
      Provider<List<Object>> mInfosProvider, Provider<EvaluateAdapter> mAdapterProvider) {
    return new EvaluateFragment_MembersInjector(mPresenterProvider, mLayoutManagerProvider, mInfosProvider, mAdapterProvider);
  }

  @Override
  public void injectMembers(EvaluateFragment instance) {
    // The presenter is set first, followed by the layout manager, the item list and the adapter.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMLayoutManager(instance, mLayoutManagerProvider.get());
    injectMInfos(instance, mInfosProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
  }

  /**
   * Static setters let other generated code inject a single field without the full injector.
   */
  public static void injectMLayoutManager(EvaluateFragment instance,
      RecyclerView.LayoutManager mLayoutManager) {
    instance.mLayoutManager = mLayoutManager;
  }

  public static void injectMInfos(EvaluateFragment instance, List<Object> mInfos) {
    instance.mInfos = mInfos;
  }

  public static void injectMAdapter(EvaluateFragment instance, EvaluateAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }
}
