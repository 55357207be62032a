/*
 * Fills the three @Inject fields of an existing NewCarThreadPresenter from providers.
 * injectMembers takes one value from each provider and passes it to the static setters, which
 * NewCarThreadPresenter_Factory also calls directly right after construction.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.presenter;

import com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter.NewCarThreadAdapter;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class NewCarThreadPresenter_MembersInjector
    implements MembersInjector<NewCarThreadPresenter> {
  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<List<Object>> mInfosProvider;

  private final Provider<NewCarThreadAdapter> mAdapterProvider;

  public NewCarThreadPresenter_MembersInjector(
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<List<Object>> mInfosProvider,
      Provider<NewCarThreadAdapter> mAdapterProvider) {
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.mInfosProvider = mInfosProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  public static MembersInjector<NewCarThreadPresenter> create(
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<List<Object>> mInfosProvider,
      Provider<NewCarThreadAdapter> mAdapterProvider) {
    return new NewCarThreadPresenter_MembersInjector(rxErrorHandlerProvider, mInfosProvider, mAdapterProvider);
  }

  /**
   * The order is rxErrorHandler, then mInfos, then mAdapter; no setter reads another field, so the
   * order carries no dependency.
   */
  @Override
  public void injectMembers(NewCarThreadPresenter instance) {
    injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
    injectMInfos(instance, mInfosProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
  }

  /**
   * Assigns the package-private field directly, which works only because this class is in the
   * presenter's package.
   */
  public static void injectRxErrorHandler(NewCarThreadPresenter instance,
      RxErrorHandler rxErrorHandler) {
    instance.rxErrorHandler = rxErrorHandler;
  }

  /**
   * The list is stored as given, so the presenter later clears and appends to this same object.
   */
  public static void injectMInfos(NewCarThreadPresenter instance, List<Object> mInfos) {
    instance.mInfos = mInfos;
  }

  public static void injectMAdapter(NewCarThreadPresenter instance, NewCarThreadAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }
}
