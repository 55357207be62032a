/*
 * Sets the adapter and list fields on an existing IllegalSearchCarPresenter. injectMembers takes
 * one value from each provider and passes it to the matching static method. The factory calls
 * those same static methods directly right after it constructs the presenter.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.presenter;

import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.Car;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter.HistorySearchCarAdaper;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

public final class IllegalSearchCarPresenter_MembersInjector implements MembersInjector<IllegalSearchCarPresenter> {
  private final Provider<HistorySearchCarAdaper> mAdapterProvider;

  private final Provider<List<Car>> mListProvider;

  public IllegalSearchCarPresenter_MembersInjector(
      Provider<HistorySearchCarAdaper> mAdapterProvider, Provider<List<Car>> mListProvider) {
    this.mAdapterProvider = mAdapterProvider;
    this.mListProvider = mListProvider;
  }

  public static MembersInjector<IllegalSearchCarPresenter> create(
      Provider<HistorySearchCarAdaper> mAdapterProvider, Provider<List<Car>> mListProvider) {
    return new IllegalSearchCarPresenter_MembersInjector(mAdapterProvider, mListProvider);
  }

  /**
   * The adapter is set first and the list second, with one get() call per provider and no null
   * checks.
   */
  @Override
  public void injectMembers(IllegalSearchCarPresenter instance) {
    injectMAdapter(instance, mAdapterProvider.get());
    injectMList(instance, mListProvider.get());
  }

  public static void injectMAdapter(
      IllegalSearchCarPresenter instance, HistorySearchCarAdaper mAdapter) {
    instance.mAdapter = mAdapter;
  }

  /**
   * getHistorySearchCarList clears and refills this exact list object, so the list passed here is
   * the object those loads change.
   */
  public static void injectMList(IllegalSearchCarPresenter instance, List<Car> mList) {
    instance.mList = mList;
  }
}
