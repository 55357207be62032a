/*
 * Builds ShareListPresenter for Dagger. get() calls the constructor with the model and view from
 * their providers, then sets rxErrorHandler, mInfos and mAdapter through
 * ShareListPresenter_MembersInjector. Those fields are null inside the constructor and are set
 * only after it returns. newShareListPresenter builds a presenter without field injection.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.presenter;

import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.UserContract;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter.ShareListAdapter;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ShareListPresenter_Factory implements Factory<ShareListPresenter> {
  private final Provider<UserContract.Model> modelProvider;

  private final Provider<UserContract.ShareList> rootViewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<List<Object>> mInfosProvider;

  private final Provider<ShareListAdapter> mAdapterProvider;

  public ShareListPresenter_Factory(Provider<UserContract.Model> modelProvider,
      Provider<UserContract.ShareList> rootViewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<List<Object>> mInfosProvider,
      Provider<ShareListAdapter> mAdapterProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.mInfosProvider = mInfosProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  @Override
  public ShareListPresenter get() {
    // Every get() asks each provider again, so whether two presenters share mInfos depends on that
    // provider's scope.
    ShareListPresenter instance = new ShareListPresenter(modelProvider.get(), rootViewProvider.get());
    ShareListPresenter_MembersInjector.injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
    // The list set here is the one whose index 0 countUserForward overwrites, so it must already
    // hold an entry at index 0 before countUserForward runs.
    ShareListPresenter_MembersInjector.injectMInfos(instance, mInfosProvider.get());
    ShareListPresenter_MembersInjector.injectMAdapter(instance, mAdapterProvider.get());
    return instance;
  }

  public static ShareListPresenter_Factory create(Provider<UserContract.Model> modelProvider,
      Provider<UserContract.ShareList> rootViewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<List<Object>> mInfosProvider,
      Provider<ShareListAdapter> mAdapterProvider) {
    return new ShareListPresenter_Factory(modelProvider, rootViewProvider, rxErrorHandlerProvider, mInfosProvider, mAdapterProvider);
  }

  public static ShareListPresenter newShareListPresenter(UserContract.Model model,
      UserContract.ShareList rootView) {
    return new ShareListPresenter(model, rootView);
  }
}
