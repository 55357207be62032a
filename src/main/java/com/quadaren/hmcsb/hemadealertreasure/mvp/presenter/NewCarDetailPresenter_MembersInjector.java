/*
 * Assigns the two list fields of a NewCarDetailPresenter that already exists, taking one list from
 * each provider supplied at construction. NewCarDetailPresenter_Factory calls the same static
 * setters right after it builds an instance, so both routes fill these fields the same way.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.presenter;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

public final class NewCarDetailPresenter_MembersInjector
    implements MembersInjector<NewCarDetailPresenter> {
  private final Provider<List<Object>> mInfosProvider;

  private final Provider<List<Object>> mBidListProvider;

  public NewCarDetailPresenter_MembersInjector(
      Provider<List<Object>> mInfosProvider, Provider<List<Object>> mBidListProvider) {
    this.mInfosProvider = mInfosProvider;
    this.mBidListProvider = mBidListProvider;
  }

  public static MembersInjector<NewCarDetailPresenter> create(
      Provider<List<Object>> mInfosProvider, Provider<List<Object>> mBidListProvider) {
    return new NewCarDetailPresenter_MembersInjector(mInfosProvider, mBidListProvider);
  }

  @Override
  public void injectMembers(NewCarDetailPresenter instance) {
    // mInfos is set before mBidList, and each provider's get() runs once per call.
    injectMInfos(instance, mInfosProvider.get());
    injectMBidList(instance, mBidListProvider.get());
  }

  public static void injectMInfos(NewCarDetailPresenter instance, List<Object> mInfos) {
    instance.mInfos = mInfos;
  }

  public static void injectMBidList(NewCarDetailPresenter instance, List<Object> mBidList) {
    instance.mBidList = mBidList;
  }
}
