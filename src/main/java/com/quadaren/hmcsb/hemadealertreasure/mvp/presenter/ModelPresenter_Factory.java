/*
 * Builds a ModelPresenter from four providers: the model and view go to the constructor, and then
 * mInfos and mAdapter are set through ModelPresenter_MembersInjector.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.presenter;

import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.CarContract;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter.ModelAdapter;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

public final class ModelPresenter_Factory implements Factory<ModelPresenter> {
  private final Provider<CarContract.Model> modelProvider;

  private final Provider<CarContract.View> rootViewProvider;

  private final Provider<List<Object>> mInfosProvider;

  private final Provider<ModelAdapter> mAdapterProvider;

  public ModelPresenter_Factory(
      Provider<CarContract.Model> modelProvider,
      Provider<CarContract.View> rootViewProvider,
      Provider<List<Object>> mInfosProvider,
      Provider<ModelAdapter> mAdapterProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mInfosProvider = mInfosProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  @Override
  public ModelPresenter get() {
    // Every get() asks each provider again, so whether presenters share one list or adapter
    // depends on how those providers are scoped; the fields are set only after the constructor
    // returns, the list before the adapter.
    ModelPresenter instance = new ModelPresenter(modelProvider.get(), rootViewProvider.get());
    ModelPresenter_MembersInjector.injectMInfos(instance, mInfosProvider.get());
    ModelPresenter_MembersInjector.injectMAdapter(instance, mAdapterProvider.get());
    return instance;
  }

  /**
   * Static entry point that wraps the same four providers in a new factory.
   */
  public static ModelPresenter_Factory create(
      Provider<CarContract.Model> modelProvider,
      Provider<CarContract.View> rootViewProvider,
      Provider<List<Object>> mInfosProvider,
      Provider<ModelAdapter> mAdapterProvider) {
    return new ModelPresenter_Factory(
        modelProvider, rootViewProvider, mInfosProvider, mAdapterProvider);
  }

  /**
   * Runs only the constructor, so mInfos and mAdapter stay null until a members injector fills
   * them.
   */
  public static ModelPresenter newModelPresenter(
      CarContract.Model model, CarContract.View rootView) {
    return new ModelPresenter(model, rootView);
  }
}
