/*
 * Sets ModelPresenter's two injected fields on an instance that already exists, either through
 * injectMembers with its own providers or through the static setters, which the factory also
 * calls.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.presenter;

import com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter.ModelAdapter;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

public final class ModelPresenter_MembersInjector implements MembersInjector<ModelPresenter> {
  private final Provider<List<Object>> mInfosProvider;

  private final Provider<ModelAdapter> mAdapterProvider;

  public ModelPresenter_MembersInjector(
      Provider<List<Object>> mInfosProvider, Provider<ModelAdapter> mAdapterProvider) {
    this.mInfosProvider = mInfosProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  public static MembersInjector<ModelPresenter> create(
      Provider<List<Object>> mInfosProvider, Provider<ModelAdapter> mAdapterProvider) {
    return new ModelPresenter_MembersInjector(mInfosProvider, mAdapterProvider);
  }

  @Override
  public void injectMembers(ModelPresenter instance) {
    // Each call fetches new values from both providers and assigns the list before the adapter.
    injectMInfos(instance, mInfosProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
  }

  /**
   * Writes the package-private field directly, which works because this class shares the
   * presenter's package; no null check is made.
   */
  public static void injectMInfos(ModelPresenter instance, List<Object> mInfos) {
    instance.mInfos = mInfos;
  }

  public static void injectMAdapter(ModelPresenter instance, ModelAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }
}
