/*
 * Dagger members injector for ExchangeRecordActivity. It holds one provider each for the
 * presenter, the list adapter and the data list. injectMembers takes one instance from each
 * provider and assigns it to the activity: the presenter through BaseActivity's injector and the
 * other two through the static helpers here.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity;

import com.mellania.mvpbase.base.BaseActivity_MembersInjector;
import com.quadaren.hmcsb.hemadealertreasure.mvp.presenter.CreditRecordPresenter;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter.CreditDetailListAdapter;

import dagger.MembersInjector;

import java.util.ArrayList;

import javax.inject.Provider;

public final class ExchangeRecordActivity_MembersInjector implements MembersInjector<ExchangeRecordActivity> {
  private final Provider<CreditRecordPresenter> mPresenterProvider;

  private final Provider<CreditDetailListAdapter> mAdapterProvider;

  private final Provider<ArrayList<Object>> dataListProvider;

  public ExchangeRecordActivity_MembersInjector(
      Provider<CreditRecordPresenter> mPresenterProvider,
      Provider<CreditDetailListAdapter> mAdapterProvider,
      Provider<ArrayList<Object>> dataListProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mAdapterProvider = mAdapterProvider;
    this.dataListProvider = dataListProvider;
  }

  public static MembersInjector<ExchangeRecordActivity> create(
      Provider<CreditRecordPresenter> mPresenterProvider,
      Provider<CreditDetailListAdapter> mAdapterProvider,
      Provider<ArrayList<Object>> dataListProvider) {
    return new ExchangeRecordActivity_MembersInjector(mPresenterProvider, mAdapterProvider, dataListProvider);
  }

  @Override
  public void injectMembers(ExchangeRecordActivity instance) {
    // Assigns in order: presenter, adapter, list. Each get() gives whatever the provider's binding
    // yields, new or shared according to its scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
    injectDataList(instance, dataListProvider.get());
  }

  /**
   * Static so the component can also set the field directly without building an injector.
   */
  public static void injectMAdapter(ExchangeRecordActivity instance, CreditDetailListAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }

  public static void injectDataList(ExchangeRecordActivity instance, ArrayList<Object> dataList) {
    instance.dataList = dataList;
  }
}
