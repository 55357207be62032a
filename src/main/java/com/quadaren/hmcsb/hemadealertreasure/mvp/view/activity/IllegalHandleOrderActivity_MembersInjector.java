/*
 * Fills the injectable fields of IllegalHandleOrderActivity from four providers: the presenter
 * through the base class's injector, and the layout manager, adapter and order list through the
 * static setters here. Every injectMembers call asks each provider for a value, so the component's
 * scoping decides whether the activity gets shared or new instances.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity;

import android.support.v7.widget.RecyclerView;

import com.mellania.mvpbase.base.BaseActivity_MembersInjector;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.IllegalOrderInfo;
import com.quadaren.hmcsb.hemadealertreasure.mvp.presenter.IllegalHandlerOrderPresenter;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter.IllegalHandlerOrderAdapter;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

public final class IllegalHandleOrderActivity_MembersInjector implements MembersInjector<IllegalHandleOrderActivity> {
  private final Provider<IllegalHandlerOrderPresenter> mPresenterProvider;

  private final Provider<RecyclerView.LayoutManager> mLayoutManagerProvider;

  private final Provider<IllegalHandlerOrderAdapter> mAdapterProvider;

  private final Provider<List<IllegalOrderInfo>> mListProvider;

  public IllegalHandleOrderActivity_MembersInjector(
      Provider<IllegalHandlerOrderPresenter> mPresenterProvider,
      Provider<RecyclerView.LayoutManager> mLayoutManagerProvider,
      Provider<IllegalHandlerOrderAdapter> mAdapterProvider,
      Provider<List<IllegalOrderInfo>> mListProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mLayoutManagerProvider = mLayoutManagerProvider;
    this.mAdapterProvider = mAdapterProvider;
    this.mListProvider = mListProvider;
  }

  /**
   * Static factory with the same effect as the constructor.
   */
  public static MembersInjector<IllegalHandleOrderActivity> create(
      Provider<IllegalHandlerOrderPresenter> mPresenterProvider,
      Provider<RecyclerView.LayoutManager> mLayoutManagerProvider,
      Provider<IllegalHandlerOrderAdapter> mAdapterProvider,
      Provider<List<IllegalOrderInfo>> mListProvider) {
    return new IllegalHandleOrderActivity_MembersInjector(mPresenterProvider, mLayoutManagerProvider, mAdapterProvider, mListProvider);
  }

  @Override
  public void injectMembers(IllegalHandleOrderActivity instance) {
    // The presenter goes through BaseActivity_MembersInjector because mPresenter is inherited from
    // BaseActivity and not declared on this activity.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMLayoutManager(instance, mLayoutManagerProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
    injectMList(instance, mListProvider.get());
  }

  /**
   * These setters assign the fields directly from another class, which only compiles while the
   * activity's fields stay non-private.
   */
  public static void injectMLayoutManager(IllegalHandleOrderActivity instance,
      RecyclerView.LayoutManager mLayoutManager) {
    instance.mLayoutManager = mLayoutManager;
  }

  public static void injectMAdapter(IllegalHandleOrderActivity instance,
      IllegalHandlerOrderAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }

  public static void injectMList(IllegalHandleOrderActivity instance,
      List<IllegalOrderInfo> mList) {
    instance.mList = mList;
  }
}
