/*
 * Fills the injectable fields of a ViolationOrderDetailActivity from four Providers. injectMembers
 * first sets the presenter through the base activity's injector, then the layout manager, adapter
 * and list. Each call takes a fresh get() from every provider, so the providers' scoping decides
 * whether instances are shared. The static inject methods assign the fields directly, which is why
 * those fields in the activity are not private.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity;

import android.support.v7.widget.RecyclerView;

import com.mellania.mvpbase.base.BaseActivity_MembersInjector;
import com.quadaren.hmcsb.hemadealertreasure.mvp.presenter.ViolaitonOrderDetailPresenter;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter.ViolationOrderDetailAdapter;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

public final class ViolationOrderDetailActivity_MembersInjector
    implements MembersInjector<ViolationOrderDetailActivity> {
  private final Provider<ViolaitonOrderDetailPresenter> mPresenterProvider;

  private final Provider<RecyclerView.LayoutManager> mLayoutManagerProvider;

  private final Provider<ViolationOrderDetailAdapter> mAdapterProvider;

  private final Provider<List<Object>> mListProvider;

  public ViolationOrderDetailActivity_MembersInjector(
      Provider<ViolaitonOrderDetailPresenter> mPresenterProvider,
      Provider<RecyclerView.LayoutManager> mLayoutManagerProvider,
      Provider<ViolationOrderDetailAdapter> mAdapterProvider, Provider<List<Object>> mListProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mLayoutManagerProvider = mLayoutManagerProvider;
    this.mAdapterProvider = mAdapterProvider;
    this.mListProvider = mListProvider;
  }

  /**
   * Static factory; it does the same as calling the constructor.
   */
  public static MembersInjector<ViolationOrderDetailActivity> create(
      Provider<ViolaitonOrderDetailPresenter> mPresenterProvider,
      Provider<RecyclerView.LayoutManager> mLayoutManagerProvider,
      Provider<ViolationOrderDetailAdapter> mAdapterProvider, Provider<List<Object>> mListProvider) {
    return new ViolationOrderDetailActivity_MembersInjector(
        mPresenterProvider, mLayoutManagerProvider, mAdapterProvider, mListProvider);
  }

  /**
   * Must run before the activity uses the adapter, list or layout manager, which stay null until
   * then.
   */
  @Override
  public void injectMembers(ViolationOrderDetailActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMLayoutManager(instance, mLayoutManagerProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
    injectMList(instance, mListProvider.get());
  }

  /**
   * Each static setter assigns one field; injectMembers calls all three in turn.
   */
  public static void injectMLayoutManager(
      ViolationOrderDetailActivity instance, RecyclerView.LayoutManager mLayoutManager) {
    instance.mLayoutManager = mLayoutManager;
  }

  public static void injectMAdapter(
      ViolationOrderDetailActivity instance, ViolationOrderDetailAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }

  public static void injectMList(ViolationOrderDetailActivity instance, List<Object> mList) {
    instance.mList = mList;
  }
}
