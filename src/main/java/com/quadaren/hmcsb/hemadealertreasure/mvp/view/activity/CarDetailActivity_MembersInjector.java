/*
 * Assigns six dependencies to a CarDetailActivity, one provider per field. injectMembers works in
 * a fixed order: the presenter goes through BaseActivity_MembersInjector, then static helpers set
 * mInfos, mAdapter, mLayoutMnager, mBidAdapter and mBidList. The helpers write the fields
 * directly, so those fields must be non-private members of this package. Every get() happens at
 * injection time, so each provider's scope decides whether a field gets a fresh or a shared
 * object.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity;

import android.support.v7.widget.RecyclerView;

import com.mellania.mvpbase.base.BaseActivity_MembersInjector;
import com.quadaren.hmcsb.hemadealertreasure.mvp.presenter.CarDetailPresenter;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter.CarDetailAdapter;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter.CarDetailThreadAdapter;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

public final class CarDetailActivity_MembersInjector
    implements MembersInjector<CarDetailActivity> {
  private final Provider<CarDetailPresenter> mPresenterProvider;

  /**
   * mInfos and mBidList share the type List<Object> but come from separate providers. Only their
   * constructor argument position decides which list each field gets, so swapping those two
   * arguments would silently swap the lists.
   */
  private final Provider<List<Object>> mInfosProvider;

  private final Provider<CarDetailAdapter> mAdapterProvider;

  /**
   * Declared as the general RecyclerView.LayoutManager type, so any layout manager implementation
   * can be supplied.
   */
  private final Provider<RecyclerView.LayoutManager> mLayoutMnagerProvider;

  private final Provider<CarDetailThreadAdapter> mBidAdapterProvider;

  private final Provider<List<Object>> mBidListProvider;

  public CarDetailActivity_MembersInjector(
      Provider<CarDetailPresenter> mPresenterProvider,
      Provider<List<Object>> mInfosProvider,
      Provider<CarDetailAdapter> mAdapterProvider,
      Provider<RecyclerView.LayoutManager> mLayoutMnagerProvider,
      Provider<CarDetailThreadAdapter> mBidAdapterProvider,
      Provider<List<Object>> mBidListProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mInfosProvider = mInfosProvider;
    this.mAdapterProvider = mAdapterProvider;
    this.mLayoutMnagerProvider = mLayoutMnagerProvider;
    this.mBidAdapterProvider = mBidAdapterProvider;
    this.mBidListProvider = mBidListProvider;
  }

  /**
   * Takes arguments in the same order as the constructor, so the two List<Object> providers must
   * come in mInfos, then mBidList order.
   */
  public static MembersInjector<CarDetailActivity> create(
      Provider<CarDetailPresenter> mPresenterProvider,
      Provider<List<Object>> mInfosProvider,
      Provider<CarDetailAdapter> mAdapterProvider,
      Provider<RecyclerView.LayoutManager> mLayoutMnagerProvider,
      Provider<CarDetailThreadAdapter> mBidAdapterProvider,
      Provider<List<Object>> mBidListProvider) {
    return new CarDetailActivity_MembersInjector(
        mPresenterProvider,
        mInfosProvider,
        mAdapterProvider,
        mLayoutMnagerProvider,
        mBidAdapterProvider,
        mBidListProvider);
  }

  @Override
  public void injectMembers(CarDetailActivity instance) {
    // The presenter is set first, through the base class's injector, before any of the activity's
    // own fields.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMInfos(instance, mInfosProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
    injectMLayoutMnager(instance, mLayoutMnagerProvider.get());
    injectMBidAdapter(instance, mBidAdapterProvider.get());
    injectMBidList(instance, mBidListProvider.get());
  }

  /**
   * The static helpers let one field be set without a full injector; each simply overwrites its
   * field, so calling one twice keeps the last value.
   */
  public static void injectMInfos(CarDetailActivity instance, List<Object> mInfos) {
    instance.mInfos = mInfos;
  }

  public static void injectMAdapter(CarDetailActivity instance, CarDetailAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }

  public static void injectMLayoutMnager(
      CarDetailActivity instance, RecyclerView.LayoutManager mLayoutMnager) {
    instance.mLayoutMnager = mLayoutMnager;
  }

  public static void injectMBidAdapter(
      CarDetailActivity instance, CarDetailThreadAdapter mBidAdapter) {
    instance.mBidAdapter = mBidAdapter;
  }

  public static void injectMBidList(CarDetailActivity instance, List<Object> mBidList) {
    instance.mBidList = mBidList;
  }
}
