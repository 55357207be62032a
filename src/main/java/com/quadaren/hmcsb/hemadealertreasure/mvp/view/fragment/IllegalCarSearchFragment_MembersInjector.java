/*
 * Sets the presenter, layout manager, adapter and car list on an IllegalCarSearchFragment from
 * Dagger providers. get() is called on each provider only when injectMembers runs, so each
 * provider decides whether the fragment gets a shared or a new instance. The presenter is set
 * through the base fragment's injector, while the other three values are set directly on the
 * fragment's package-visible fields. The static inject methods let a component set one field
 * without creating this object.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.fragment;

import android.support.v7.widget.RecyclerView;

import com.mellania.mvpbase.base.BaseFragment_MembersInjector;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.Car;
import com.quadaren.hmcsb.hemadealertreasure.mvp.presenter.IllegalSearchCarPresenter;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter.HistorySearchCarAdaper;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

public final class IllegalCarSearchFragment_MembersInjector implements MembersInjector<IllegalCarSearchFragment> {
  private final Provider<IllegalSearchCarPresenter> mPresenterProvider;

  private final Provider<RecyclerView.LayoutManager> mLayoutManagerProvider;

  private final Provider<HistorySearchCarAdaper> mAdapterProvider;

  private final Provider<List<Car>> mListProvider;

  public IllegalCarSearchFragment_MembersInjector(
      Provider<IllegalSearchCarPresenter> mPresenterProvider,
      Provider<RecyclerView.LayoutManager> mLayoutManagerProvider,
      Provider<HistorySearchCarAdaper> mAdapterProvider,
      Provider<List<Car>> mListProvider) {
        this.mPresenterProvider = mPresenterProvider;
        this.mLayoutManagerProvider = mLayoutManagerProvider;
        this.mAdapterProvider = mAdapterProvider;
        this.mListProvider = mListProvider;
  }

  /**
   * Only stores the providers; none of them is called until injectMembers runs.
   */
  public static MembersInjector<IllegalCarSearchFragment> create(
      Provider<IllegalSearchCarPresenter> mPresenterProvider,
      Provider<RecyclerView.LayoutManager> mLayoutManagerProvider,
      Provider<HistorySearchCarAdaper> mAdapterProvider,
      Provider<List<Car>> mListProvider) {
    return new IllegalCarSearchFragment_MembersInjector(mPresenterProvider, mLayoutManagerProvider, mAdapterProvider, mListProvider);
  }

  @Override
  public void injectMembers(IllegalCarSearchFragment instance) {
    // The fields are set in a fixed order: presenter, layout manager, adapter, list. If a provider
    // throws, the fields after it are left unset.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMLayoutManager(instance, mLayoutManagerProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
    injectMList(instance, mListProvider.get());
  }

  public static void injectMLayoutManager(IllegalCarSearchFragment instance,
      RecyclerView.LayoutManager mLayoutManager) {
    instance.mLayoutManager = mLayoutManager;
  }

  public static void injectMAdapter(IllegalCarSearchFragment instance,
      HistorySearchCarAdaper mAdapter) {
    instance.mAdapter = mAdapter;
  }

  public static void injectMList(IllegalCarSearchFragment instance, List<Car> mList) {
    instance.mList = mList;
  }
}
