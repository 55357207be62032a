/*
 * Builds a FunnyListPresenter for Dagger. get() takes the model and view from their providers to
 * call the constructor. It then takes the row list, video list and adapter from their providers
 * and assigns them through the static setters of FunnyListPresenter_MembersInjector. Every get()
 * call asks each provider again, so whether instances are shared depends on the providers' own
 * scoping.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.presenter;

import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.CarContract;
import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.UserContract;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.FunnyVideo;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter.FunnyListAdapter;

import dagger.internal.Factory;

import java.util.ArrayList;

import javax.inject.Provider;

/**
 * Holds the five providers given once at construction, and reads from them only when get() runs.
 */
public final class FunnyListPresenter_Factory implements Factory<FunnyListPresenter> {
  private final Provider<CarContract.Model> modelProvider;

  private final Provider<UserContract.FunnyListView> rootViewProvider;

  private final Provider<ArrayList<Object>> mInfosProvider;

  private final Provider<ArrayList<FunnyVideo>> mFunnyListProvider;

  private final Provider<FunnyListAdapter> mFunnyListAdapterProvider;

  public FunnyListPresenter_Factory(
      Provider<CarContract.Model> modelProvider,
      Provider<UserContract.FunnyListView> rootViewProvider,
      Provider<ArrayList<Object>> mInfosProvider,
      Provider<ArrayList<FunnyVideo>> mFunnyListProvider,
      Provider<FunnyListAdapter> mFunnyListAdapterProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mInfosProvider = mInfosProvider;
    this.mFunnyListProvider = mFunnyListProvider;
    this.mFunnyListAdapterProvider = mFunnyListAdapterProvider;
  }

  /**
   * The constructor has to run first, because the field setters need an existing instance to write
   * into.
   */
  @Override
  public FunnyListPresenter get() {
    FunnyListPresenter instance =
        new FunnyListPresenter(modelProvider.get(), rootViewProvider.get());
    FunnyListPresenter_MembersInjector.injectMInfos(instance, mInfosProvider.get());
    FunnyListPresenter_MembersInjector.injectMFunnyList(instance, mFunnyListProvider.get());
    FunnyListPresenter_MembersInjector.injectMFunnyListAdapter(
        instance, mFunnyListAdapterProvider.get());
    return instance;
  }

  /**
   * Static entry point that does the same as calling the constructor with the same five providers.
   */
  public static FunnyListPresenter_Factory create(
      Provider<CarContract.Model> modelProvider,
      Provider<UserContract.FunnyListView> rootViewProvider,
      Provider<ArrayList<Object>> mInfosProvider,
      Provider<ArrayList<FunnyVideo>> mFunnyListProvider,
      Provider<FunnyListAdapter> mFunnyListAdapterProvider) {
    return new FunnyListPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mInfosProvider,
        mFunnyListProvider,
        mFunnyListAdapterProvider);
  }

  /**
   * Builds a presenter without field injection, so mInfos, mFunnyList and the adapter stay null
   * until they are set separately.
   */
  public static FunnyListPresenter newFunnyListPresenter(
      CarContract.Model model, UserContract.FunnyListView rootView) {
    return new FunnyListPresenter(model, rootView);
  }
}
