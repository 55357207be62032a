/*
 * Builds a SearchDealerPresenter in two steps. First the constructor receives the model and the
 * view, then SearchDealerPresenter_MembersInjector assigns the dealer list and the adapter. All
 * four providers are read on each get call, so every call returns a new presenter wired to
 * whatever the providers supply at that time. create only stores the providers, and
 * newSearchDealerPresenter skips the field step entirely.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.presenter;

import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.UserContract;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.Dealer;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter.SearchDealerAdapter;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

public final class SearchDealerPresenter_Factory implements Factory<SearchDealerPresenter> {
  private final Provider<UserContract.Model> modelProvider;

  private final Provider<UserContract.View> rootViewProvider;

  private final Provider<List<Dealer>> mDealersProvider;

  private final Provider<SearchDealerAdapter> mAdapterProvider;

  public SearchDealerPresenter_Factory(
      Provider<UserContract.Model> modelProvider,
      Provider<UserContract.View> rootViewProvider,
      Provider<List<Dealer>> mDealersProvider,
      Provider<SearchDealerAdapter> mAdapterProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mDealersProvider = mDealersProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  @Override
  public SearchDealerPresenter get() {
    // The presenter must be constructed before its fields can be written. Note that its
    // constructor already calls rootView.getActivity(), before mDealers or mAdapter exist.
    SearchDealerPresenter instance =
        new SearchDealerPresenter(modelProvider.get(), rootViewProvider.get());
    // If these two assignments were left out, mDealers and mAdapter would be null when the first
    // successful search result arrives.
    SearchDealerPresenter_MembersInjector.injectMDealers(instance, mDealersProvider.get());
    SearchDealerPresenter_MembersInjector.injectMAdapter(instance, mAdapterProvider.get());
    return instance;
  }

  public static SearchDealerPresenter_Factory create(
      Provider<UserContract.Model> modelProvider,
      Provider<UserContract.View> rootViewProvider,
      Provider<List<Dealer>> mDealersProvider,
      Provider<SearchDealerAdapter> mAdapterProvider) {
    return new SearchDealerPresenter_Factory(
        modelProvider, rootViewProvider, mDealersProvider, mAdapterProvider);
  }

  /**
   * This only calls the constructor. The caller must set mDealers and mAdapter itself, for example
   * through SearchDealerPresenter_MembersInjector, before a search reply arrives.
   */
  public static SearchDealerPresenter newSearchDealerPresenter(
      UserContract.Model model, UserContract.View rootView) {
    return new SearchDealerPresenter(model, rootView);
  }
}
