/*
 * Fills the two injected fields of a NewCarColorPresenter that already exists. injectMembers takes
 * one adapter and one list from the providers given at construction and passes each to a static
 * setter that assigns the field directly. Other code can call the static setters to set a field
 * without building an injector.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.presenter;

import com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter.NewCarColorAdapter;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

public final class NewCarColorPresenter_MembersInjector implements MembersInjector<NewCarColorPresenter> {
  private final Provider<NewCarColorAdapter> mAdapterProvider;

  private final Provider<List<Object>> mInfosProvider;

  public NewCarColorPresenter_MembersInjector(
      Provider<NewCarColorAdapter> mAdapterProvider,
      Provider<List<Object>> mInfosProvider) {
    this.mAdapterProvider = mAdapterProvider;
    this.mInfosProvider = mInfosProvider;
  }

  public static MembersInjector<NewCarColorPresenter> create(
      Provider<NewCarColorAdapter> mAdapterProvider,
      Provider<List<Object>> mInfosProvider) {
    return new NewCarColorPresenter_MembersInjector(mAdapterProvider, mInfosProvider);
  }

  @Override
  public void injectMembers(NewCarColorPresenter instance) {
    // The adapter is assigned before the list, and both providers are asked for a value on every
    // injection.
    injectMAdapter(instance, mAdapterProvider.get());
    injectMInfos(instance, mInfosProvider.get());
  }

  public static void injectMAdapter(NewCarColorPresenter instance, NewCarColorAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }

  public static void injectMInfos(NewCarColorPresenter instance, List<Object> mInfos) {
    instance.mInfos = mInfos;
  }
}
