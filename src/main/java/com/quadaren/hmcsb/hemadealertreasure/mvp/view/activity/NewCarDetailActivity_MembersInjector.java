/*
 * Fills the detail activity's injected fields from five Dagger providers. The presenter goes
 * through the base activity's injector, and the other four are assigned directly because those
 * fields are visible within this package. create and the constructor only store the providers, and
 * nothing is fetched until injectMembers runs. The static inject methods each set one field, for
 * callers that already hold the value.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity;

import com.mellania.mvpbase.base.BaseActivity_MembersInjector;
import com.quadaren.hmcsb.hemadealertreasure.mvp.presenter.NewCarDetailPresenter;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter.CarDetailThreadAdapter;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter.NewCarAdapter;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

public final class NewCarDetailActivity_MembersInjector implements
        dagger.MembersInjector<NewCarDetailActivity> {
private final Provider<NewCarDetailPresenter> mPresenterProvider;
/**
 * mInfosProvider and mBidListProvider share the type List<Object> but are separate providers, so
 * argument order matters: swapping them still compiles but fills the wrong field.
 */
private final Provider<List<Object>> mInfosProvider;
private final Provider<NewCarAdapter> mAdapterProvider;
private final Provider<CarDetailThreadAdapter> mBidAdapterProvider;
private final Provider<List<Object>> mBidListProvider;

  public NewCarDetailActivity_MembersInjector(
      Provider<NewCarDetailPresenter> mPresenterProvider,
      Provider<List<Object>> mInfosProvider,
      Provider<NewCarAdapter> mAdapterProvider,
      Provider<CarDetailThreadAdapter> mBidAdapterProvider,
      Provider<List<Object>> mBidListProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mInfosProvider = mInfosProvider;
    this.mAdapterProvider = mAdapterProvider;
    this.mBidAdapterProvider = mBidAdapterProvider;
    this.mBidListProvider = mBidListProvider;
  }

  /**
   * Takes the same arguments as the constructor and returns the instance as the MembersInjector
   * interface.
   */
  public static MembersInjector<NewCarDetailActivity> create(
      Provider<NewCarDetailPresenter> mPresenterProvider,
      Provider<List<Object>> mInfosProvider,
      Provider<NewCarAdapter> mAdapterProvider,
      Provider<CarDetailThreadAdapter> mBidAdapterProvider,
      Provider<List<Object>> mBidListProvider) {
    return new NewCarDetailActivity_MembersInjector(
        mPresenterProvider,
        mInfosProvider,
        mAdapterProvider,
        mBidAdapterProvider,
        mBidListProvider);
  }

  @Override
  public void injectMembers(NewCarDetailActivity instance) {
    // get is called on every provider each time injectMembers runs. Whether the activity receives
    // shared or fresh instances depends on how each provider is bound.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    instance.mInfos = mInfosProvider.get();
    instance.mAdapter = mAdapterProvider.get();
    instance.mBidAdapter = mBidAdapterProvider.get();
    instance.mBidList = mBidListProvider.get();
  }

  /**
   * Sets only this one field and leaves the presenter and the other fields untouched.
   */
  public static void injectMInfos(NewCarDetailActivity instance, List<Object> mInfos) {
    instance.mInfos = mInfos;
  }

  public static void injectMAdapter(NewCarDetailActivity instance, NewCarAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }

  public static void injectMBidAdapter(
      NewCarDetailActivity instance, CarDetailThreadAdapter mBidAdapter) {
    instance.mBidAdapter = mBidAdapter;
  }

  public static void injectMBidList(NewCarDetailActivity instance, List<Object> mBidList) {
    instance.mBidList = mBidList;
  }
}
