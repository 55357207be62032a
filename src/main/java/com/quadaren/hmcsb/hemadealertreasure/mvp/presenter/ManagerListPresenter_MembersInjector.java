/*
 * Fills the two injected fields of a ManagerListPresenter: injectMembers takes one value from each
 * provider and hands it to the matching static setter, which assigns the package-visible field
 * directly with no null check.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.presenter;

import com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter.ManagerListAdapter;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

public final class ManagerListPresenter_MembersInjector
    implements MembersInjector<ManagerListPresenter> {
  private final Provider<List<Object>> mInfosProvider;

  private final Provider<ManagerListAdapter> mAdapterProvider;

  public ManagerListPresenter_MembersInjector(
      Provider<List<Object>> mInfosProvider, Provider<ManagerListAdapter> mAdapterProvider) {
    this.mInfosProvider = mInfosProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  public static MembersInjector<ManagerListPresenter> create(
      Provider<List<Object>> mInfosProvider, Provider<ManagerListAdapter> mAdapterProvider) {
    return new ManagerListPresenter_MembersInjector(mInfosProvider, mAdapterProvider);
  }

  @Override
  public void injectMembers(ManagerListPresenter instance) {
    // Each call asks both providers again, so whether two presenters share one list or adapter
    // depends on how those providers are bound.
    injectMInfos(instance, mInfosProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
  }

  public static void injectMInfos(ManagerListPresenter instance, List<Object> mInfos) {
    instance.mInfos = mInfos;
  }

  public static void injectMAdapter(ManagerListPresenter instance, ManagerListAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }
}
