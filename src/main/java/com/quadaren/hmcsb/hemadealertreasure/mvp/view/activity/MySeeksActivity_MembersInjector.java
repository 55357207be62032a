/*
 * Fills MySeeksActivity's injected fields from three Providers. A new value is taken from each
 * Provider every time injectMembers runs. The presenter is set through the base activity's
 * injector, and the layout manager and adapter through static setters in this class.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity;

import android.support.v7.widget.RecyclerView;

import com.mellania.mvpbase.base.BaseActivity_MembersInjector;
import com.quadaren.hmcsb.hemadealertreasure.mvp.presenter.CarPresenter;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter.CarAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MySeeksActivity_MembersInjector implements MembersInjector<MySeeksActivity> {
  private final Provider<CarPresenter> mPresenterProvider;

  private final Provider<RecyclerView.LayoutManager> mLayoutManagerProvider;

  private final Provider<CarAdapter> mAdapterProvider;

  public MySeeksActivity_MembersInjector(
      Provider<CarPresenter> mPresenterProvider,
      Provider<RecyclerView.LayoutManager> mLayoutManagerProvider,
      Provider<CarAdapter> mAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mLayoutManagerProvider = mLayoutManagerProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  public static MembersInjector<MySeeksActivity> create(
      Provider<CarPresenter> mPresenterProvider,
      Provider<RecyclerView.LayoutManager> mLayoutManagerProvider,
      Provider<CarAdapter> mAdapterProvider) {
    return new MySeeksActivity_MembersInjector(
        mPresenterProvider, mLayoutManagerProvider, mAdapterProvider);
  }

  @Override
  public void injectMembers(MySeeksActivity instance) {
    // Sets the presenter first, then the layout manager, then the adapter, each from its own
    // Provider.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMLayoutManager(instance, mLayoutManagerProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
  }

  /**
   * The static setters let a component set a single field without building this injector.
   */
  public static void injectMLayoutManager(
      MySeeksActivity instance, RecyclerView.LayoutManager mLayoutManager) {
    instance.mLayoutManager = mLayoutManager;
  }

  public static void injectMAdapter(MySeeksActivity instance, CarAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }
}
