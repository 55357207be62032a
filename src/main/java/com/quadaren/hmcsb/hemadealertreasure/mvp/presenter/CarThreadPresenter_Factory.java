/*
 * Builds CarThreadPresenter for Dagger. get() first constructs the presenter from the model and
 * view providers, then sets its three injected fields through the static helpers of
 * CarThreadPresenter_MembersInjector. Every get() call asks each provider again, so whether
 * instances are shared depends on how those providers are bound.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.presenter;

import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.CarContract;
import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.RecordContract;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter.CarThreadAdapter;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CarThreadPresenter_Factory implements Factory<CarThreadPresenter> {
  private final Provider<RecordContract.Model> modelProvider;

  private final Provider<CarContract.CarThread> rootViewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<List<Object>> mInfosProvider;

  private final Provider<CarThreadAdapter> mAdapterProvider;

  public CarThreadPresenter_Factory(Provider<RecordContract.Model> modelProvider, Provider<CarContract.CarThread> rootViewProvider, Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<List<Object>> mInfosProvider, Provider<CarThreadAdapter> mAdapterProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.mInfosProvider = mInfosProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  @Override
  public CarThreadPresenter get() {
    // The constructor runs before any field is set, which is why the presenter cannot use its
    // injected fields during construction.
    CarThreadPresenter instance = new CarThreadPresenter(modelProvider.get(), rootViewProvider.get());
    CarThreadPresenter_MembersInjector.injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
    CarThreadPresenter_MembersInjector.injectMInfos(instance, mInfosProvider.get());
    CarThreadPresenter_MembersInjector.injectMAdapter(instance, mAdapterProvider.get());
    return instance;
  }

  /**
   * Static entry point that wraps the five providers without calling any of them yet.
   */
  public static CarThreadPresenter_Factory create(Provider<RecordContract.Model> modelProvider, Provider<CarContract.CarThread> rootViewProvider, Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<List<Object>> mInfosProvider, Provider<CarThreadAdapter> mAdapterProvider) {
    return new CarThreadPresenter_Factory(modelProvider, rootViewProvider, rxErrorHandlerProvider, mInfosProvider, mAdapterProvider);
  }

  /**
   * Builds a presenter with only the constructor arguments; the caller must still supply
   * rxErrorHandler, mInfos and mAdapter, or the request callbacks will hit null fields.
   */
  public static CarThreadPresenter newCarThreadPresenter(RecordContract.Model model, CarContract.CarThread rootView) {
    return new CarThreadPresenter(model, rootView);
  }
}
