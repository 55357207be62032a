/*
 * Assigns the fragment's injected fields from four providers. Each injectMembers call takes one
 * value from each provider, stores the presenter through the base fragment's injector and then
 * sets the list, adapter and layout manager. The static inject methods write the fields directly.
 * This works because they share the fragment's package and those fields are not private.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.fragment;

import android.support.v7.widget.RecyclerView;

import com.mellania.mvpbase.base.BaseFragment_MembersInjector;
import com.quadaren.hmcsb.hemadealertreasure.mvp.presenter.NewCarBidRecordsPresenter;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter.NewCarBidRecordsAdapter;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

public final class NewCarBidRecordsFragment_MembersInjector
    implements MembersInjector<NewCarBidRecordsFragment> {
  private final Provider<NewCarBidRecordsPresenter> mPresenterProvider;

  private final Provider<List<Object>> mInfosProvider;

  private final Provider<NewCarBidRecordsAdapter> mAdapterProvider;

  private final Provider<RecyclerView.LayoutManager> mLayoutManagerProvider;

  public NewCarBidRecordsFragment_MembersInjector(
      Provider<NewCarBidRecordsPresenter> mPresenterProvider,
      Provider<List<Object>> mInfosProvider,
      Provider<NewCarBidRecordsAdapter> mAdapterProvider,
      Provider<RecyclerView.LayoutManager> mLayoutManagerProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mInfosProvider = mInfosProvider;
    this.mAdapterProvider = mAdapterProvider;
    this.mLayoutManagerProvider = mLayoutManagerProvider;
  }

  /**
   * Same as the constructor; each injectMembers call asks the providers again, so whether
   * instances are shared depends on the providers.
   */
  public static MembersInjector<NewCarBidRecordsFragment> create(
      Provider<NewCarBidRecordsPresenter> mPresenterProvider,
      Provider<List<Object>> mInfosProvider,
      Provider<NewCarBidRecordsAdapter> mAdapterProvider,
      Provider<RecyclerView.LayoutManager> mLayoutManagerProvider) {
    return new NewCarBidRecordsFragment_MembersInjector(
        mPresenterProvider, mInfosProvider, mAdapterProvider, mLayoutManagerProvider);
  }

  @Override
  public void injectMembers(NewCarBidRecordsFragment instance) {
    // The presenter field belongs to the base fragment, so it is set through that class's own
    // injector.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMInfos(instance, mInfosProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
    injectMLayoutManager(instance, mLayoutManagerProvider.get());
  }

  public static void injectMInfos(NewCarBidRecordsFragment instance, List<Object> mInfos) {
    instance.mInfos = mInfos;
  }

  public static void injectMAdapter(
      NewCarBidRecordsFragment instance, NewCarBidRecordsAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }

  public static void injectMLayoutManager(
      NewCarBidRecordsFragment instance, RecyclerView.LayoutManager mLayoutManager) {
    instance.mLayoutManager = mLayoutManager;
  }
}
