/*
 * Builds MarketToolPresenter objects. get calls the constructor with a model and a view taken from
 * their providers. It then sets the row list and the adapter through
 * MarketToolPresenter_MembersInjector. The providers are kept from construction and asked again on
 * every get, so each call builds a new presenter.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.presenter;

import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.UserContract;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter.MarketToolAdapter;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

public final class MarketToolPresenter_Factory implements Factory<MarketToolPresenter> {
  private final Provider<UserContract.Model> modelProvider;

  private final Provider<UserContract.MarketTool> rootViewProvider;

  private final Provider<List<Object>> mInfosProvider;

  private final Provider<MarketToolAdapter> mAdapterProvider;

  public MarketToolPresenter_Factory(
      Provider<UserContract.Model> modelProvider,
      Provider<UserContract.MarketTool> rootViewProvider,
      Provider<List<Object>> mInfosProvider,
      Provider<MarketToolAdapter> mAdapterProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mInfosProvider = mInfosProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  @Override
  public MarketToolPresenter get() {
    // The constructor runs first and the fields are set after it, list then adapter; the query
    // methods need both fields to be set before they run.
    MarketToolPresenter instance =
        new MarketToolPresenter(modelProvider.get(), rootViewProvider.get());
    MarketToolPresenter_MembersInjector.injectMInfos(instance, mInfosProvider.get());
    MarketToolPresenter_MembersInjector.injectMAdapter(instance, mAdapterProvider.get());
    return instance;
  }

  /**
   * Wraps the four providers in a new factory without calling any of them.
   */
  public static MarketToolPresenter_Factory create(
      Provider<UserContract.Model> modelProvider,
      Provider<UserContract.MarketTool> rootViewProvider,
      Provider<List<Object>> mInfosProvider,
      Provider<MarketToolAdapter> mAdapterProvider) {
    return new MarketToolPresenter_Factory(
        modelProvider, rootViewProvider, mInfosProvider, mAdapterProvider);
  }

  /** Proxies {@link MarketToolPresenter#MarketToolPresenter(UserContract.Model, UserContract.MarketTool)}. */
  public static MarketToolPresenter newMarketToolPresenter(
      UserContract.Model model, UserContract.MarketTool rootView) {
    // Runs only the constructor, so mInfos and mAdapter stay null until they are injected
    // separately.
    return new MarketToolPresenter(model, rootView);
  }
}
