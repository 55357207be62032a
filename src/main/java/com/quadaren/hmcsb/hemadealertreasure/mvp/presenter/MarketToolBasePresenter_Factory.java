/*
 * Builds MarketToolBasePresenter instances for Dagger from six providers. get first calls the
 * constructor with the model and view, then fills the four remaining fields through the static
 * setters of MarketToolBasePresenter_MembersInjector, so every presenter returned by get is fully
 * populated. create only stores the providers, and no value is requested from them until get runs.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.presenter;

import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.UserContract;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter.MarketToolAdapter;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter.SelectCarAdapter;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MarketToolBasePresenter_Factory
    implements Factory<MarketToolBasePresenter> {
  private final Provider<UserContract.Model> modelProvider;

  private final Provider<UserContract.MarketToolBaseView> rootViewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<MarketToolAdapter> mAdapterProvider;

  private final Provider<List<Object>> mInfosProvider;

  private final Provider<SelectCarAdapter> carAdapterProvider;

  public MarketToolBasePresenter_Factory(
      Provider<UserContract.Model> modelProvider,
      Provider<UserContract.MarketToolBaseView> rootViewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<MarketToolAdapter> mAdapterProvider,
      Provider<List<Object>> mInfosProvider,
      Provider<SelectCarAdapter> carAdapterProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.mAdapterProvider = mAdapterProvider;
    this.mInfosProvider = mInfosProvider;
    this.carAdapterProvider = carAdapterProvider;
  }

  /**
   * Each call asks every provider again and returns a new presenter; whether presenters share the
   * list or the adapters depends on how those providers are bound.
   */
  @Override
  public MarketToolBasePresenter get() {
    MarketToolBasePresenter instance =
        new MarketToolBasePresenter(modelProvider.get(), rootViewProvider.get());
    // The fields are set after construction because the constructor takes only the model and view.
    MarketToolBasePresenter_MembersInjector.injectRxErrorHandler(
        instance, rxErrorHandlerProvider.get());
    MarketToolBasePresenter_MembersInjector.injectMAdapter(instance, mAdapterProvider.get());
    MarketToolBasePresenter_MembersInjector.injectMInfos(instance, mInfosProvider.get());
    MarketToolBasePresenter_MembersInjector.injectCarAdapter(instance, carAdapterProvider.get());
    return instance;
  }

  public static MarketToolBasePresenter_Factory create(
      Provider<UserContract.Model> modelProvider,
      Provider<UserContract.MarketToolBaseView> rootViewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<MarketToolAdapter> mAdapterProvider,
      Provider<List<Object>> mInfosProvider,
      Provider<SelectCarAdapter> carAdapterProvider) {
    return new MarketToolBasePresenter_Factory(
        modelProvider,
        rootViewProvider,
        rxErrorHandlerProvider,
        mAdapterProvider,
        mInfosProvider,
        carAdapterProvider);
  }

  /**
   * Runs only the constructor, so rxErrorHandler, mAdapter, mInfos and carAdapter stay null until
   * the caller injects them, for example through MarketToolBasePresenter_MembersInjector.
   */
  public static MarketToolBasePresenter newMarketToolBasePresenter(
      UserContract.Model model, UserContract.MarketToolBaseView rootView) {
    return new MarketToolBasePresenter(model, rootView);
  }
}
