/*
 * Builds IllegalHandlerOrderPresenter instances for Dagger. get() calls the constructor with the
 * model and view from their providers, then sets mList and mAdapter through the static methods of
 * IllegalHandlerOrderPresenter_MembersInjector. Because those fields are set only after the
 * constructor returns, the constructor cannot use them. The static create method only stores the
 * four providers, and every get() call builds a new presenter.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.presenter;

import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.IllegalHandlerOrderContract;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.IllegalOrderInfo;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter.IllegalHandlerOrderAdapter;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

public final class IllegalHandlerOrderPresenter_Factory implements Factory<IllegalHandlerOrderPresenter> {
  private final Provider<IllegalHandlerOrderContract.Model> modelProvider;

  private final Provider<IllegalHandlerOrderContract.View> rootViewProvider;

  private final Provider<List<IllegalOrderInfo>> mListProvider;

  private final Provider<IllegalHandlerOrderAdapter> mAdapterProvider;

  public IllegalHandlerOrderPresenter_Factory(
      Provider<IllegalHandlerOrderContract.Model> modelProvider,
      Provider<IllegalHandlerOrderContract.View> rootViewProvider,
      Provider<List<IllegalOrderInfo>> mListProvider,
      Provider<IllegalHandlerOrderAdapter> mAdapterProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mListProvider = mListProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  @Override
  public IllegalHandlerOrderPresenter get() {
    // Providers are asked in the order model, view, list, adapter, and each is asked once per
    // get().
    IllegalHandlerOrderPresenter instance =
        new IllegalHandlerOrderPresenter(modelProvider.get(), rootViewProvider.get());
    IllegalHandlerOrderPresenter_MembersInjector.injectMList(instance, mListProvider.get());
    IllegalHandlerOrderPresenter_MembersInjector.injectMAdapter(instance, mAdapterProvider.get());
    return instance;
  }

  public static IllegalHandlerOrderPresenter_Factory create(
      Provider<IllegalHandlerOrderContract.Model> modelProvider,
      Provider<IllegalHandlerOrderContract.View> rootViewProvider,
      Provider<List<IllegalOrderInfo>> mListProvider,
      Provider<IllegalHandlerOrderAdapter> mAdapterProvider) {
    return new IllegalHandlerOrderPresenter_Factory(
        modelProvider, rootViewProvider, mListProvider, mAdapterProvider);
  }

  /**
   * Builds a presenter without field injection, so mList and mAdapter stay null until a caller
   * sets them, for example with the MembersInjector's static methods.
   */
  public static IllegalHandlerOrderPresenter newIllegalHandlerOrderPresenter(
      IllegalHandlerOrderContract.Model model, IllegalHandlerOrderContract.View rootView) {
    return new IllegalHandlerOrderPresenter(model, rootView);
  }
}
