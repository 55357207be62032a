/*
 * Sets the mDealers list and mAdapter fields of a SearchDealerPresenter that already exists.
 * injectMembers takes one value from each held provider and writes the list first, then the
 * adapter. The static inject methods write a value supplied by the caller without a provider, and
 * SearchDealerPresenter_Factory.get uses them this way.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.presenter;

import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.Dealer;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter.SearchDealerAdapter;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

public final class SearchDealerPresenter_MembersInjector
    implements MembersInjector<SearchDealerPresenter> {
  private final Provider<List<Dealer>> mDealersProvider;

  private final Provider<SearchDealerAdapter> mAdapterProvider;

  public SearchDealerPresenter_MembersInjector(
      Provider<List<Dealer>> mDealersProvider, Provider<SearchDealerAdapter> mAdapterProvider) {
    this.mDealersProvider = mDealersProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  public static MembersInjector<SearchDealerPresenter> create(
      Provider<List<Dealer>> mDealersProvider, Provider<SearchDealerAdapter> mAdapterProvider) {
    return new SearchDealerPresenter_MembersInjector(mDealersProvider, mAdapterProvider);
  }

  @Override
  public void injectMembers(SearchDealerPresenter instance) {
    injectMDealers(instance, mDealersProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
  }

  /**
   * The field is assigned directly, so mDealers must stay visible within this package. The
   * presenter keeps the given list object itself rather than a copy.
   */
  public static void injectMDealers(
      SearchDealerPresenter instance, List<Dealer> mDealers) {
    instance.mDealers = mDealers;
  }

  /**
   * The adapter reference is stored as given, so the presenter redraws exactly the adapter passed
   * in here.
   */
  public static void injectMAdapter(
      SearchDealerPresenter instance, SearchDealerAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }
}
