/*
 * Fills a SeekHistoryFragment's injected members from three providers. injectMembers sets the
 * presenter through the base fragment's injector, and sets the layout manager and adapter through
 * the static helpers below. It calls get() on each provider per injection, so whether instances
 * are shared depends on how those providers are scoped. The helpers write the fragment's fields
 * directly, which requires those fields to be visible in this package.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.fragment;

import android.support.v7.widget.RecyclerView.LayoutManager;

import com.mellania.mvpbase.base.BaseFragment_MembersInjector;
import com.quadaren.hmcsb.hemadealertreasure.mvp.presenter.SeekPresenter;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter.SeekForAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SeekHistoryFragment_MembersInjector implements MembersInjector<SeekHistoryFragment> {
  private final Provider<SeekPresenter> mPresenterProvider;

  private final Provider<LayoutManager> mLayoutManagerProvider;

  private final Provider<SeekForAdapter> mAdapterProvider;

  public SeekHistoryFragment_MembersInjector(
      Provider<SeekPresenter> mPresenterProvider,
      Provider<LayoutManager> mLayoutManagerProvider,
      Provider<SeekForAdapter> mAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mLayoutManagerProvider = mLayoutManagerProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  /**
   * Factory used by the Dagger component; it only stores the providers, and nothing is resolved
   * until injectMembers runs.
   */
  public static MembersInjector<SeekHistoryFragment> create(
      Provider<SeekPresenter> mPresenterProvider,
      Provider<LayoutManager> mLayoutManagerProvider,
      Provider<SeekForAdapter> mAdapterProvider) {
    return new SeekHistoryFragment_MembersInjector(
        mPresenterProvider, mLayoutManagerProvider, mAdapterProvider);
  }

  @Override
  public void injectMembers(SeekHistoryFragment instance) {
    // mPresenter is declared in BaseFragment, so it is set through that class's injector rather
    // than a helper here.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMLayoutManager(instance, mLayoutManagerProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
  }

  public static void injectMLayoutManager(
      SeekHistoryFragment instance, LayoutManager mLayoutManager) {
    instance.mLayoutManager = mLayoutManager;
  }

  public static void injectMAdapter(SeekHistoryFragment instance, SeekForAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }
}
