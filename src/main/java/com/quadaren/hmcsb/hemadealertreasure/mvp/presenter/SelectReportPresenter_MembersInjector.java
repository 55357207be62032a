/*
 * Fills the package-visible @Inject fields of SelectReportPresenter from three providers.
 * injectMembers takes one value from each provider and assigns it. The static inject methods each
 * do a single assignment, and SelectReportPresenter_Factory calls them directly after
 * construction.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.presenter;

import com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter.SelectReportAdapter;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SelectReportPresenter_MembersInjector implements MembersInjector<SelectReportPresenter> {
  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<List<Object>> listsProvider;

  private final Provider<SelectReportAdapter> mAdapterProvider;

  public SelectReportPresenter_MembersInjector(Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<List<Object>> listsProvider, Provider<SelectReportAdapter> mAdapterProvider) {
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.listsProvider = listsProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  public static MembersInjector<SelectReportPresenter> create(
      Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<List<Object>> listsProvider,
      Provider<SelectReportAdapter> mAdapterProvider) {
    return new SelectReportPresenter_MembersInjector(rxErrorHandlerProvider, listsProvider, mAdapterProvider);
  }

  /**
   * Overwrites all three fields. A second call replaces the list and adapter with whatever the
   * providers return at that time, so the old list would no longer be updated.
   */
  @Override
  public void injectMembers(SelectReportPresenter instance) {
    injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
    injectLists(instance, listsProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
  }

  public static void injectRxErrorHandler(SelectReportPresenter instance,
      RxErrorHandler rxErrorHandler) {
    // A direct field write. It compiles because this class is in the presenter's package and the
    // field is not private.
    instance.rxErrorHandler = rxErrorHandler;
  }

  public static void injectLists(SelectReportPresenter instance, List<Object> lists) {
    instance.lists = lists;
  }

  public static void injectMAdapter(SelectReportPresenter instance, SelectReportAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }
}
