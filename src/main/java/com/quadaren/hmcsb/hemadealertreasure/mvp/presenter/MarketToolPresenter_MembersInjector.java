/*
 * Sets MarketToolPresenter's injected fields, the mixed row list and the adapter. injectMembers
 * takes both values from the stored providers, while the static setters take values passed in
 * directly, as the factory does.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.presenter;

import com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter.MarketToolAdapter;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

public final class MarketToolPresenter_MembersInjector
    implements MembersInjector<MarketToolPresenter> {
  private final Provider<List<Object>> mInfosProvider;

  private final Provider<MarketToolAdapter> mAdapterProvider;

  public MarketToolPresenter_MembersInjector(
      Provider<List<Object>> mInfosProvider, Provider<MarketToolAdapter> mAdapterProvider) {
    this.mInfosProvider = mInfosProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  public static MembersInjector<MarketToolPresenter> create(
      Provider<List<Object>> mInfosProvider, Provider<MarketToolAdapter> mAdapterProvider) {
    return new MarketToolPresenter_MembersInjector(mInfosProvider, mAdapterProvider);
  }

  @Override
  public void injectMembers(MarketToolPresenter instance) {
    // Each call asks both providers again, so whether presenters share one list depends on how
    // those providers are bound.
    injectMInfos(instance, mInfosProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
  }

  public static void injectMInfos(MarketToolPresenter instance, List<Object> mInfos) {
    // Writes the package-private field directly, which needs this class to be in the presenter's
    // package.
    instance.mInfos = mInfos;
  }

  public static void injectMAdapter(MarketToolPresenter instance, MarketToolAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }
}
