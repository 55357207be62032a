/*
 * Dagger members injector for CreditDetailListActivity. It holds one provider each for the
 * presenter, the adapter and the item list. injectMembers takes one instance from each provider
 * and assigns it to the activity, and the static helpers let a caller set a single field on its
 * own. Provider scope decides whether repeated injections get shared or new instances.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity;

import com.mellania.mvpbase.base.BaseActivity_MembersInjector;
import com.quadaren.hmcsb.hemadealertreasure.mvp.presenter.CreditDetailPresenter;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter.CreditDetailListAdapter;

import dagger.MembersInjector;

import java.util.ArrayList;

import javax.inject.Provider;

public final class CreditDetailListActivity_MembersInjector implements MembersInjector<CreditDetailListActivity> {
  private final Provider<CreditDetailPresenter> mPresenterProvider;
  private final Provider<CreditDetailListAdapter> mAdapterProvider;
  private final Provider<ArrayList<Object>> dataListProvider;

  public CreditDetailListActivity_MembersInjector(
      Provider<CreditDetailPresenter> mPresenterProvider,
      Provider<CreditDetailListAdapter> mAdapterProvider,
      Provider<ArrayList<Object>> dataListProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mAdapterProvider = mAdapterProvider;
    this.dataListProvider = dataListProvider;
  }

  public static MembersInjector<CreditDetailListActivity> create(
      Provider<CreditDetailPresenter> mPresenterProvider,
      Provider<CreditDetailListAdapter> mAdapterProvider,
      Provider<ArrayList<Object>> dataListProvider) {
    return new CreditDetailListActivity_MembersInjector(mPresenterProvider, mAdapterProvider, dataListProvider);
  }

  @Override
  public void injectMembers(CreditDetailListActivity instance) {
    // The presenter field belongs to the base activity, so it is set through the base class's
    // injector, while the two fields of this class are assigned directly.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
    injectDataList(instance, dataListProvider.get());
  }

  public static void injectMAdapter(CreditDetailListActivity instance,
      CreditDetailListAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }

  public static void injectDataList(CreditDetailListActivity instance, ArrayList<Object> dataList) {
    instance.dataList = dataList;
  }
}
