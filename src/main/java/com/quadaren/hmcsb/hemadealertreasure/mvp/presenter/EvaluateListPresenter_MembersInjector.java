/*
 * Sets the two @Inject fields of an existing EvaluateListPresenter from providers. Each static
 * inject method writes one field, and the factory calls these same methods after construction.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.presenter;

import com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter.EvaluateAdapter;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

public final class EvaluateListPresenter_MembersInjector
    implements MembersInjector<EvaluateListPresenter> {
  private final Provider<List<Object>> listsProvider;

  private final Provider<EvaluateAdapter> mEvaluateAdapterProvider;

  public EvaluateListPresenter_MembersInjector(
      Provider<List<Object>> listsProvider, Provider<EvaluateAdapter> mEvaluateAdapterProvider) {
    this.listsProvider = listsProvider;
    this.mEvaluateAdapterProvider = mEvaluateAdapterProvider;
  }

  public static MembersInjector<EvaluateListPresenter> create(
      Provider<List<Object>> listsProvider, Provider<EvaluateAdapter> mEvaluateAdapterProvider) {
    return new EvaluateListPresenter_MembersInjector(listsProvider, mEvaluateAdapterProvider);
  }

  /**
   * Takes a fresh value from each provider on every call and overwrites both fields, so injecting
   * twice replaces the list and adapter the presenter holds.
   */
  @Override
  public void injectMembers(EvaluateListPresenter instance) {
    injectLists(instance, listsProvider.get());
    injectMEvaluateAdapter(instance, mEvaluateAdapterProvider.get());
  }

  public static void injectLists(EvaluateListPresenter instance, List<Object> lists) {
    instance.lists = lists;
  }

  public static void injectMEvaluateAdapter(EvaluateListPresenter instance, EvaluateAdapter mEvaluateAdapter) {
    instance.mEvaluateAdapter = mEvaluateAdapter;
  }
}
