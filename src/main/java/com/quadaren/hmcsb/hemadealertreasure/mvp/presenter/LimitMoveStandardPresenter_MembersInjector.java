/*
 * Dagger members injector that fills LimitMoveStandardPresenter's two @Inject fields from
 * providers; the factory reuses its static setters after calling the constructor.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.presenter;

import com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter.CityListAdapter;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

public final class LimitMoveStandardPresenter_MembersInjector implements MembersInjector<LimitMoveStandardPresenter> {
  private final Provider<List<Object>> mInfosProvider;

  private final Provider<CityListAdapter> mAdapterProvider;

  public LimitMoveStandardPresenter_MembersInjector(Provider<List<Object>> mInfosProvider, Provider<CityListAdapter> mAdapterProvider) {
    this.mInfosProvider = mInfosProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  public static MembersInjector<LimitMoveStandardPresenter> create(Provider<List<Object>> mInfosProvider, Provider<CityListAdapter> mAdapterProvider) {
    return new LimitMoveStandardPresenter_MembersInjector(mInfosProvider, mAdapterProvider);
  }

  @Override
  public void injectMembers(LimitMoveStandardPresenter instance) {
    // Pulls one value from each provider per call, so calling it again replaces both fields.
    injectMInfos(instance, mInfosProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
  }

  public static void injectMInfos(LimitMoveStandardPresenter instance, List<Object> mInfos) {
    // Writes the field directly, which works because mInfos and mAdapter are package-private and
    // in the same package.
    instance.mInfos = mInfos;
  }

  public static void injectMAdapter(LimitMoveStandardPresenter instance, CityListAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }
}
