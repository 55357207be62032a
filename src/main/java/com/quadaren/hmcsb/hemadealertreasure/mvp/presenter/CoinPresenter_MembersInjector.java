/*
 * Writes the three injected fields of a CoinPresenter that already exists. injectMembers takes one
 * value from each provider and passes it to the matching static setter, and CoinPresenter_Factory
 * calls the same setters. The setters assign the package-private fields directly, so this class
 * must stay in CoinPresenter's package.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.presenter;

import com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter.CoinAdapter;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

public final class CoinPresenter_MembersInjector implements MembersInjector<CoinPresenter> {
  private final Provider<List<Object>> mListProvider;

  private final Provider<CoinAdapter> adapterProvider;

  private final Provider<Integer> positionProvider;

  public CoinPresenter_MembersInjector(
      Provider<List<Object>> mListProvider,
      Provider<CoinAdapter> adapterProvider,
      Provider<Integer> positionProvider) {
    this.mListProvider = mListProvider;
    this.adapterProvider = adapterProvider;
    this.positionProvider = positionProvider;
  }

  public static MembersInjector<CoinPresenter> create(
      Provider<List<Object>> mListProvider,
      Provider<CoinAdapter> adapterProvider,
      Provider<Integer> positionProvider) {
    return new CoinPresenter_MembersInjector(mListProvider, adapterProvider, positionProvider);
  }

  @Override
  public void injectMembers(CoinPresenter instance) {
    // Each call asks the providers again, so injecting a second time replaces all three fields
    // with whatever the providers return at that point.
    injectMList(instance, mListProvider.get());
    injectAdapter(instance, adapterProvider.get());
    injectPosition(instance, positionProvider.get());
  }

  public static void injectMList(CoinPresenter instance, List<Object> mList) {
    instance.mList = mList;
  }

  public static void injectAdapter(CoinPresenter instance, CoinAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectPosition(CoinPresenter instance, int position) {
    instance.position = position;
  }
}
