/*
 * Sets ShareListPresenter's package-visible @Inject fields from three providers. injectMembers
 * takes one value from each provider and assigns it. The static inject methods each do one
 * assignment, and ShareListPresenter_Factory also calls them right after construction.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.presenter;

import com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter.ShareListAdapter;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ShareListPresenter_MembersInjector implements MembersInjector<ShareListPresenter> {
  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<List<Object>> mInfosProvider;

  private final Provider<ShareListAdapter> mAdapterProvider;

  public ShareListPresenter_MembersInjector(Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<List<Object>> mInfosProvider, Provider<ShareListAdapter> mAdapterProvider) {
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.mInfosProvider = mInfosProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  public static MembersInjector<ShareListPresenter> create(
      Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<List<Object>> mInfosProvider,
      Provider<ShareListAdapter> mAdapterProvider) {
    return new ShareListPresenter_MembersInjector(rxErrorHandlerProvider, mInfosProvider, mAdapterProvider);
  }

  /**
   * Replaces all three fields. Calling it again swaps in whatever list and adapter the providers
   * return at that time.
   */
  @Override
  public void injectMembers(ShareListPresenter instance) {
    injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
    injectMInfos(instance, mInfosProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
  }

  public static void injectRxErrorHandler(ShareListPresenter instance,
      RxErrorHandler rxErrorHandler) {
    instance.rxErrorHandler = rxErrorHandler;
  }

  public static void injectMInfos(ShareListPresenter instance, List<Object> mInfos) {
    // Replacing mInfos after data has loaded leaves the old entries in the previous list, and
    // later pages are added to the new one.
    instance.mInfos = mInfos;
  }

  public static void injectMAdapter(ShareListPresenter instance, ShareListAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }
}
