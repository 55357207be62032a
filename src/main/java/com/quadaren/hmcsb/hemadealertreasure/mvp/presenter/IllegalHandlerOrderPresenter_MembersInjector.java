/*
 * Sets the list and adapter fields on an existing IllegalHandlerOrderPresenter. injectMembers
 * takes one value from each of the two providers and passes it to the matching static method. The
 * factory calls those same static methods directly right after it constructs the presenter.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.presenter;

import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.IllegalOrderInfo;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter.IllegalHandlerOrderAdapter;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

public final class IllegalHandlerOrderPresenter_MembersInjector implements MembersInjector<IllegalHandlerOrderPresenter> {
  private final Provider<List<IllegalOrderInfo>> mListProvider;

  private final Provider<IllegalHandlerOrderAdapter> mAdapterProvider;

  public IllegalHandlerOrderPresenter_MembersInjector(
      Provider<List<IllegalOrderInfo>> mListProvider,
      Provider<IllegalHandlerOrderAdapter> mAdapterProvider) {
    this.mListProvider = mListProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  public static MembersInjector<IllegalHandlerOrderPresenter> create(
      Provider<List<IllegalOrderInfo>> mListProvider,
      Provider<IllegalHandlerOrderAdapter> mAdapterProvider) {
    return new IllegalHandlerOrderPresenter_MembersInjector(mListProvider, mAdapterProvider);
  }

  /**
   * The list is set before the adapter, and neither step checks for null.
   */
  @Override
  public void injectMembers(IllegalHandlerOrderPresenter instance) {
    injectMList(instance, mListProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
  }

  /**
   * The presenter clears and refills this same list object on every load, so the list passed here
   * is the object that gets changed.
   */
  public static void injectMList(
      IllegalHandlerOrderPresenter instance, List<IllegalOrderInfo> mList) {
    instance.mList = mList;
  }

  public static void injectMAdapter(
      IllegalHandlerOrderPresenter instance, IllegalHandlerOrderAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }
}
