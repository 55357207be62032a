/*
 * Sets the three non-constructor fields of CarDetailPresenter in one of two ways. injectMembers
 * sets all of them at once from stored providers. The static setters each take one ready value,
 * and CarDetailPresenter_Factory uses these. injectMembers covers an instance built elsewhere,
 * such as one from newCarDetailPresenter.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.presenter;

import com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter.CarDetailAdapter;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

public final class CarDetailPresenter_MembersInjector implements MembersInjector<CarDetailPresenter> {
  private final Provider<List<Object>> mInfosProvider;

  private final Provider<CarDetailAdapter> mAdapterProvider;

  private final Provider<List<Object>> mBidListProvider;

  public CarDetailPresenter_MembersInjector(
      Provider<List<Object>> mInfosProvider,
      Provider<CarDetailAdapter> mAdapterProvider,
      Provider<List<Object>> mBidListProvider) {
    this.mInfosProvider = mInfosProvider;
    this.mAdapterProvider = mAdapterProvider;
    this.mBidListProvider = mBidListProvider;
  }

  public static MembersInjector<CarDetailPresenter> create(
      Provider<List<Object>> mInfosProvider,
      Provider<CarDetailAdapter> mAdapterProvider,
      Provider<List<Object>> mBidListProvider) {
    return new CarDetailPresenter_MembersInjector(mInfosProvider, mAdapterProvider, mBidListProvider);
  }

  @Override
  public void injectMembers(CarDetailPresenter instance) {
    // Writes the fields directly, which needs them to be visible from this package in
    // CarDetailPresenter. Each call reads every provider once, so a second call may replace the
    // lists and adapter with new instances.
    instance.mInfos = mInfosProvider.get();
    instance.mAdapter = mAdapterProvider.get();
    instance.mBidList = mBidListProvider.get();
  }

  public static void injectMInfos(
      CarDetailPresenter instance, List<Object> mInfos) {
    instance.mInfos = mInfos;
  }

  public static void injectMAdapter(
      CarDetailPresenter instance, CarDetailAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }

  public static void injectMBidList(
      CarDetailPresenter instance, List<Object> mBidList) {
    instance.mBidList = mBidList;
  }
}
