/*
 * Fills the three field dependencies of an AccountListPresenter that already exists, reading one
 * value from each provider per injectMembers call. The static setters write the presenter's
 * package-private fields directly, and AccountListPresenter_Factory calls them too, which is why
 * both classes sit in the presenter's package.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.presenter;

import com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter.AccountListAdapter;

import dagger.MembersInjector;

import java.util.ArrayList;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AccountListPresenter_MembersInjector implements MembersInjector<AccountListPresenter> {
  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<ArrayList<Object>> mInfosProvider;

  private final Provider<AccountListAdapter> mAdapterProvider;

  public AccountListPresenter_MembersInjector(
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<ArrayList<Object>> mInfosProvider,
      Provider<AccountListAdapter> mAdapterProvider) {  this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.mInfosProvider = mInfosProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  public static MembersInjector<AccountListPresenter> create(
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<ArrayList<Object>> mInfosProvider,
      Provider<AccountListAdapter> mAdapterProvider) {  return new AccountListPresenter_MembersInjector(rxErrorHandlerProvider, mInfosProvider, mAdapterProvider);
  }

  @Override
  public void injectMembers(AccountListPresenter instance) {
    injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
    injectMInfos(instance, mInfosProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
  }

  public static void injectRxErrorHandler(AccountListPresenter instance,
      RxErrorHandler rxErrorHandler) {
    instance.rxErrorHandler = rxErrorHandler;
  }

  /**
   * Replaces the list reference outright, so the presenter adds rows to whatever list the provider
   * returned.
   */
  public static void injectMInfos(AccountListPresenter instance, ArrayList<Object> mInfos) {
    instance.mInfos = mInfos;
  }

  public static void injectMAdapter(AccountListPresenter instance,
      AccountListAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }
}
