/*
 * A Dagger factory that builds FunnyTextDetailPresenter. get() constructs it from the model and
 * view providers, then fills the mInfos and mFunnyListAdapter fields before returning it. Each
 * get() call asks every provider again. Whether the list and adapter are shared or new depends on
 * how those providers are bound.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.presenter;

import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.UserContract;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter.FunnyTextDetailAdapter;

import dagger.internal.Factory;

import java.util.ArrayList;

import javax.inject.Provider;

public final class FunnyTextDetailPresenter_Factory implements Factory<FunnyTextDetailPresenter> {
  private final Provider<UserContract.Model> modelProvider;
  private final Provider<UserContract.FunnyTextDetail> rootViewProvider;
  private final Provider<ArrayList<Object>> mInfosProvider;
  private final Provider<FunnyTextDetailAdapter> mFunnyListAdapterProvider;

  public FunnyTextDetailPresenter_Factory(
      Provider<UserContract.Model> modelProvider,
      Provider<UserContract.FunnyTextDetail> rootViewProvider,
      Provider<ArrayList<Object>> mInfosProvider,
      Provider<FunnyTextDetailAdapter> mFunnyListAdapterProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mInfosProvider = mInfosProvider;
    this.mFunnyListAdapterProvider = mFunnyListAdapterProvider;
  }

  @Override
  public FunnyTextDetailPresenter get() {
    // Construction must come first, because the two fields can only be assigned on an existing
    // instance and are still null right after the constructor.
    FunnyTextDetailPresenter instance =
        new FunnyTextDetailPresenter(modelProvider.get(), rootViewProvider.get());
    FunnyTextDetailPresenter_MembersInjector.injectMInfos(instance, mInfosProvider.get());
    FunnyTextDetailPresenter_MembersInjector.injectMFunnyListAdapter(
        instance, mFunnyListAdapterProvider.get());
    return instance;
  }

  /**
   * Only wraps the four providers. Nothing is requested from them until get() is called.
   */
  public static FunnyTextDetailPresenter_Factory create(
      Provider<UserContract.Model> modelProvider,
      Provider<UserContract.FunnyTextDetail> rootViewProvider,
      Provider<ArrayList<Object>> mInfosProvider,
      Provider<FunnyTextDetailAdapter> mFunnyListAdapterProvider) {
    return new FunnyTextDetailPresenter_Factory(
        modelProvider, rootViewProvider, mInfosProvider, mFunnyListAdapterProvider);
  }

  /**
   * Builds a presenter through the constructor alone. mInfos and mFunnyListAdapter stay null until
   * the members injector is applied.
   */
  public static FunnyTextDetailPresenter newFunnyTextDetailPresenter(
      UserContract.Model model, UserContract.FunnyTextDetail rootView) {
    return new FunnyTextDetailPresenter(model, rootView);
  }
}
