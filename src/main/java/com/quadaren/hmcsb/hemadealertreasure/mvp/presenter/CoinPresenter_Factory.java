/*
 * Builds CoinPresenter instances from five providers. The model and view providers feed the
 * constructor. The list, adapter and position are then written into the new instance through
 * CoinPresenter_MembersInjector's static setters. Each get() call asks every provider again, so
 * whether instances share a list or an adapter depends on those providers.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.presenter;

import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.CoinContract;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter.CoinAdapter;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

public final class CoinPresenter_Factory implements Factory<CoinPresenter> {
  private final Provider<CoinContract.Model> modelProvider;

  private final Provider<CoinContract.View> rootViewProvider;

  private final Provider<List<Object>> mListProvider;

  private final Provider<CoinAdapter> adapterProvider;

  private final Provider<Integer> positionProvider;

  public CoinPresenter_Factory(
      Provider<CoinContract.Model> modelProvider,
      Provider<CoinContract.View> rootViewProvider,
      Provider<List<Object>> mListProvider,
      Provider<CoinAdapter> adapterProvider,
      Provider<Integer> positionProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mListProvider = mListProvider;
    this.adapterProvider = adapterProvider;
    this.positionProvider = positionProvider;
  }

  @Override
  public CoinPresenter get() {
    // The constructor runs first and the fields are set afterwards, so CoinPresenter must not use
    // them inside its constructor.
    CoinPresenter instance =
        new CoinPresenter(modelProvider.get(), rootViewProvider.get());
    CoinPresenter_MembersInjector.injectMList(instance, mListProvider.get());
    CoinPresenter_MembersInjector.injectAdapter(instance, adapterProvider.get());
    // The Integer is unboxed into the int field; a null from the provider throws
    // NullPointerException.
    CoinPresenter_MembersInjector.injectPosition(instance, positionProvider.get());
    return instance;
  }

  public static CoinPresenter_Factory create(
      Provider<CoinContract.Model> modelProvider,
      Provider<CoinContract.View> rootViewProvider,
      Provider<List<Object>> mListProvider,
      Provider<CoinAdapter> adapterProvider,
      Provider<Integer> positionProvider) {
    return new CoinPresenter_Factory(
        modelProvider, rootViewProvider, mListProvider, adapterProvider, positionProvider);
  }

  /**
   * Skips field injection: mList and adapter stay null and position stays 0 until they are
   * injected separately.
   */
  public static CoinPresenter newCoinPresenter(
      CoinContract.Model model, CoinContract.View rootView) {
    return new CoinPresenter(model, rootView);
  }
}
