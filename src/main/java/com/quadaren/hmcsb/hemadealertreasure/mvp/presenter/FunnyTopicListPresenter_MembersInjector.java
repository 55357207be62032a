/*
 * Sets FunnyTopicListPresenter's mInfos and mFunnyListAdapter fields by plain assignment, which
 * relies on those fields being package-private in the same package. injectMembers draws a fresh
 * value from each provider on every call. The static methods let the factory reuse this assignment
 * logic with values it already has.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.presenter;

import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.FunnyVideo;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter.FunnyTopicListAdapter;

import dagger.MembersInjector;

import java.util.ArrayList;

import javax.inject.Provider;

public final class FunnyTopicListPresenter_MembersInjector
    implements MembersInjector<FunnyTopicListPresenter> {
  private final Provider<ArrayList<FunnyVideo>> mInfosProvider;

  private final Provider<FunnyTopicListAdapter> mFunnyListAdapterProvider;

  public FunnyTopicListPresenter_MembersInjector(
      Provider<ArrayList<FunnyVideo>> mInfosProvider,
      Provider<FunnyTopicListAdapter> mFunnyListAdapterProvider) {
    this.mInfosProvider = mInfosProvider;
    this.mFunnyListAdapterProvider = mFunnyListAdapterProvider;
  }

  public static MembersInjector<FunnyTopicListPresenter> create(
      Provider<ArrayList<FunnyVideo>> mInfosProvider,
      Provider<FunnyTopicListAdapter> mFunnyListAdapterProvider) {
    return new FunnyTopicListPresenter_MembersInjector(mInfosProvider, mFunnyListAdapterProvider);
  }

  @Override
  public void injectMembers(FunnyTopicListPresenter instance) {
    // Calling injectMembers twice on one presenter replaces both fields with whatever the
    // providers return the second time.
    injectMInfos(instance, mInfosProvider.get());
    injectMFunnyListAdapter(instance, mFunnyListAdapterProvider.get());
  }

  public static void injectMInfos(
      FunnyTopicListPresenter instance, ArrayList<FunnyVideo> mInfos) {
    instance.mInfos = mInfos;
  }

  public static void injectMFunnyListAdapter(
      FunnyTopicListPresenter instance,
      FunnyTopicListAdapter mFunnyListAdapter) {
    instance.mFunnyListAdapter = mFunnyListAdapter;
  }
}
