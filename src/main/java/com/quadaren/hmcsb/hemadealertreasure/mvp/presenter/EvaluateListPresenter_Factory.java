/*
 * Builds EvaluateListPresenter for Dagger. It calls the constructor with a model and a view from
 * their providers, then fills the lists and mEvaluateAdapter fields through
 * EvaluateListPresenter_MembersInjector. Each get call asks every provider again, so whether
 * instances are shared depends on the providers passed to create.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.presenter;

import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.CarContract;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter.EvaluateAdapter;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

public final class EvaluateListPresenter_Factory implements Factory<EvaluateListPresenter> {
  private final Provider<CarContract.Model> modelProvider;

  private final Provider<CarContract.EvaluateList> rootViewProvider;

  private final Provider<List<Object>> listsProvider;

  private final Provider<EvaluateAdapter> mEvaluateAdapterProvider;

  public EvaluateListPresenter_Factory(
      Provider<CarContract.Model> modelProvider,
      Provider<CarContract.EvaluateList> rootViewProvider,
      Provider<List<Object>> listsProvider,
      Provider<EvaluateAdapter> mEvaluateAdapterProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.listsProvider = listsProvider;
    this.mEvaluateAdapterProvider = mEvaluateAdapterProvider;
  }

  @Override
  public EvaluateListPresenter get() {
    // Fields can only be set once the object exists, so lists and mEvaluateAdapter are unset while
    // the presenter's constructor runs.
    EvaluateListPresenter instance =
        newEvaluateListPresenter(modelProvider.get(), rootViewProvider.get());
    EvaluateListPresenter_MembersInjector.injectLists(instance, listsProvider.get());
    EvaluateListPresenter_MembersInjector.injectMEvaluateAdapter(instance, mEvaluateAdapterProvider.get());
    return instance;
  }

  public static EvaluateListPresenter_Factory create(
      Provider<CarContract.Model> modelProvider,
      Provider<CarContract.EvaluateList> rootViewProvider,
      Provider<List<Object>> listsProvider,
      Provider<EvaluateAdapter> mEvaluateAdapterProvider) {
    return new EvaluateListPresenter_Factory(
        modelProvider, rootViewProvider, listsProvider, mEvaluateAdapterProvider);
  }

  /**
   * Builds without field injection, so a caller using only this must set both fields itself.
   */
  public static EvaluateListPresenter newEvaluateListPresenter(
      CarContract.Model model, CarContract.EvaluateList view) {
    return new EvaluateListPresenter(model, view);
  }
}
