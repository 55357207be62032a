/*
 * Sets the list and adapter fields on a NewCarLocationPresenter that already exists, taking each
 * from a provider passed at construction. injectMembers fetches both values and hands them to the
 * static setters. NewCarLocationPresenter_Factory calls the same setters after it constructs a
 * presenter, so both routes assign the fields the same way.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.presenter;

import com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter.NewCarLocationAdapter;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

public final class NewCarLocationPresenter_MembersInjector
    implements MembersInjector<NewCarLocationPresenter> {
  private final Provider<List<Object>> mInfosProvider;

  private final Provider<NewCarLocationAdapter> mAdapterProvider;

  public NewCarLocationPresenter_MembersInjector(
      Provider<List<Object>> mInfosProvider, Provider<NewCarLocationAdapter> mAdapterProvider) {
    this.mInfosProvider = mInfosProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  public static MembersInjector<NewCarLocationPresenter> create(
      Provider<List<Object>> mInfosProvider, Provider<NewCarLocationAdapter> mAdapterProvider) {
    return new NewCarLocationPresenter_MembersInjector(mInfosProvider, mAdapterProvider);
  }

  @Override
  public void injectMembers(NewCarLocationPresenter instance) {
    // Each provider's get() runs once per injection, the list first and then the adapter.
    injectMInfos(instance, mInfosProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
  }

  public static void injectMInfos(NewCarLocationPresenter instance, List<Object> mInfos) {
    instance.mInfos = mInfos;
  }

  public static void injectMAdapter(
      NewCarLocationPresenter instance, NewCarLocationAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }
}
