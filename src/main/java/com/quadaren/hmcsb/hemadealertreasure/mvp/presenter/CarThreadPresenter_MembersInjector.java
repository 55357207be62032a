/*
 * Fills the three @Inject fields of CarThreadPresenter from providers. This works either for a
 * whole existing instance through injectMembers or one field at a time through static helpers,
 * which CarThreadPresenter_Factory also calls after construction.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.presenter;

import com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter.CarThreadAdapter;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CarThreadPresenter_MembersInjector implements MembersInjector<CarThreadPresenter> {
  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<List<Object>> mInfosProvider;

  private final Provider<CarThreadAdapter> mAdapterProvider;

  public CarThreadPresenter_MembersInjector(Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<List<Object>> mInfosProvider, Provider<CarThreadAdapter> mAdapterProvider) {
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.mInfosProvider = mInfosProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  public static MembersInjector<CarThreadPresenter> create(
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<List<Object>> mInfosProvider,
      Provider<CarThreadAdapter> mAdapterProvider) {
    return new CarThreadPresenter_MembersInjector(
        rxErrorHandlerProvider, mInfosProvider, mAdapterProvider);
  }

  /**
   * Pulls a fresh value from each provider on every call, in the order handler, list, adapter.
   */
  @Override
  public void injectMembers(CarThreadPresenter instance) {
    injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
    injectMInfos(instance, mInfosProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
  }

  /**
   * Writes the presenter's package-private field directly, so this class must stay in the
   * presenter's package.
   */
  public static void injectRxErrorHandler(CarThreadPresenter instance,
      RxErrorHandler rxErrorHandler) {
    instance.rxErrorHandler = rxErrorHandler;
  }

  /**
   * The presenter keeps this exact list object and both clears and appends to it, so any other
   * holder of the same list sees those changes.
   */
  public static void injectMInfos(CarThreadPresenter instance, List<Object> mInfos) {
    instance.mInfos = mInfos;
  }

  public static void injectMAdapter(CarThreadPresenter instance, CarThreadAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }
}
