/*
 * Fills FunnyListPresenter's three injected fields after the object exists. injectMembers asks
 * each provider once and passes the values to static setters, and FunnyListPresenter_Factory also
 * calls those setters directly. The setters write the fields directly, which works because the
 * fields have package access and this class is in the same package.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.presenter;

import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.FunnyVideo;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter.FunnyListAdapter;

import dagger.MembersInjector;

import java.util.ArrayList;

import javax.inject.Provider;

public final class FunnyListPresenter_MembersInjector implements MembersInjector<FunnyListPresenter> {
  private final Provider<ArrayList<Object>> mInfosProvider;

  private final Provider<ArrayList<FunnyVideo>> mFunnyListProvider;

  private final Provider<FunnyListAdapter> mFunnyListAdapterProvider;

  public FunnyListPresenter_MembersInjector(
      Provider<ArrayList<Object>> mInfosProvider,
      Provider<ArrayList<FunnyVideo>> mFunnyListProvider,
      Provider<FunnyListAdapter> mFunnyListAdapterProvider) {
    this.mInfosProvider = mInfosProvider;
    this.mFunnyListProvider = mFunnyListProvider;
    this.mFunnyListAdapterProvider = mFunnyListAdapterProvider;
  }

  /**
   * Static entry point that wraps the three providers in a new injector.
   */
  public static MembersInjector<FunnyListPresenter> create(
      Provider<ArrayList<Object>> mInfosProvider,
      Provider<ArrayList<FunnyVideo>> mFunnyListProvider,
      Provider<FunnyListAdapter> mFunnyListAdapterProvider) {
    return new FunnyListPresenter_MembersInjector(
        mInfosProvider, mFunnyListProvider, mFunnyListAdapterProvider);
  }

  /**
   * Sets rows, videos and adapter in that order. No setter reads another field, so the order does
   * not change the result.
   */
  @Override
  public void injectMembers(FunnyListPresenter instance) {
    injectMInfos(instance, mInfosProvider.get());
    injectMFunnyList(instance, mFunnyListProvider.get());
    injectMFunnyListAdapter(instance, mFunnyListAdapterProvider.get());
  }

  /**
   * Assigns the given reference as it is, without copying, so the presenter uses exactly the list
   * the provider returned.
   */
  public static void injectMInfos(FunnyListPresenter instance, ArrayList<Object> mInfos) {
    instance.mInfos = mInfos;
  }

  public static void injectMFunnyList(
      FunnyListPresenter instance, ArrayList<FunnyVideo> mFunnyList) {
    instance.mFunnyList = mFunnyList;
  }

  public static void injectMFunnyListAdapter(
      FunnyListPresenter instance, FunnyListAdapter mFunnyListAdapter) {
    instance.mFunnyListAdapter = mFunnyListAdapter;
  }
}
