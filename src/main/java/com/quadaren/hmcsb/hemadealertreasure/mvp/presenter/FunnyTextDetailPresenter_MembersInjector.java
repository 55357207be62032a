/*
 * Fills FunnyTextDetailPresenter's two @Inject fields by direct assignment, which works because
 * the fields are package-private and this class sits in the same package. injectMembers takes one
 * value from each provider per call. The static inject methods let the factory assign values it
 * has already obtained.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.presenter;

import com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter.FunnyTextDetailAdapter;

import dagger.MembersInjector;

import java.util.ArrayList;

import javax.inject.Provider;

public final class FunnyTextDetailPresenter_MembersInjector
    implements MembersInjector<FunnyTextDetailPresenter> {
  private final Provider<ArrayList<Object>> mInfosProvider;

  private final Provider<FunnyTextDetailAdapter> mFunnyListAdapterProvider;

  public FunnyTextDetailPresenter_MembersInjector(
      Provider<ArrayList<Object>> mInfosProvider,
      Provider<FunnyTextDetailAdapter> mFunnyListAdapterProvider) {
    this.mInfosProvider = mInfosProvider;
    this.mFunnyListAdapterProvider = mFunnyListAdapterProvider;
  }

  public static MembersInjector<FunnyTextDetailPresenter> create(
      Provider<ArrayList<Object>> mInfosProvider,
      Provider<FunnyTextDetailAdapter> mFunnyListAdapterProvider) {
    return new FunnyTextDetailPresenter_MembersInjector(mInfosProvider, mFunnyListAdapterProvider);
  }

  @Override
  public void injectMembers(FunnyTextDetailPresenter instance) {
    // The list is assigned before the adapter, but neither assignment reads the other, so their
    // order has no effect.
    injectMInfos(instance, mInfosProvider.get());
    injectMFunnyListAdapter(instance, mFunnyListAdapterProvider.get());
  }

  public static void injectMInfos(
      FunnyTextDetailPresenter instance, ArrayList<Object> mInfos) {
    instance.mInfos = mInfos;
  }

  public static void injectMFunnyListAdapter(
      FunnyTextDetailPresenter instance,
      FunnyTextDetailAdapter mFunnyListAdapter) {
    instance.mFunnyListAdapter = mFunnyListAdapter;
  }
}
