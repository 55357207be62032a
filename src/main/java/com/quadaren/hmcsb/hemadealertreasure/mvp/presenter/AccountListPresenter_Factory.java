/*
 * Dagger factory that builds AccountListPresenter in two steps: get() calls the two-argument
 * constructor with the model and view, then sets the three field dependencies through the static
 * setters of AccountListPresenter_MembersInjector. Each call to get() asks every provider for a
 * value, so whether presenters share a list, adapter or handler depends on how those providers are
 * bound, not on this class.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.presenter;

import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.UserContract;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter.AccountListAdapter;

import dagger.internal.Factory;

import java.util.ArrayList;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AccountListPresenter_Factory implements Factory<AccountListPresenter> {
  private final Provider<UserContract.Model> modelProvider;

  private final Provider<UserContract.AccountList> rootViewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<ArrayList<Object>> mInfosProvider;

  private final Provider<AccountListAdapter> mAdapterProvider;

  public AccountListPresenter_Factory(
      Provider<UserContract.Model> modelProvider,
      Provider<UserContract.AccountList> rootViewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<ArrayList<Object>> mInfosProvider,
      Provider<AccountListAdapter> mAdapterProvider) {  this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.mInfosProvider = mInfosProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  @Override
  public AccountListPresenter get() {
    AccountListPresenter instance = new AccountListPresenter(modelProvider.get(), rootViewProvider.get());
    // Field setting has to follow construction because it writes into the new instance; the three
    // setters touch separate fields, so their order among themselves does not matter.
    AccountListPresenter_MembersInjector.injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
    AccountListPresenter_MembersInjector.injectMInfos(instance, mInfosProvider.get());
    AccountListPresenter_MembersInjector.injectMAdapter(instance, mAdapterProvider.get());
    return instance;
  }

  /**
   * Only stores the providers and calls none of them, so no dependency is resolved until get()
   * runs.
   */
  public static AccountListPresenter_Factory create(
      Provider<UserContract.Model> modelProvider,
      Provider<UserContract.AccountList> rootViewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<ArrayList<Object>> mInfosProvider,
      Provider<AccountListAdapter> mAdapterProvider) {  return new AccountListPresenter_Factory(modelProvider, rootViewProvider, rxErrorHandlerProvider, mInfosProvider, mAdapterProvider);
  }

  /**
   * Builds a presenter from constructor arguments alone; rxErrorHandler, mInfos and mAdapter stay
   * null until a members injector is run on the result.
   */
  public static AccountListPresenter newAccountListPresenter(UserContract.Model model,
      UserContract.AccountList view) {  return new AccountListPresenter(model, view);
  }
}
