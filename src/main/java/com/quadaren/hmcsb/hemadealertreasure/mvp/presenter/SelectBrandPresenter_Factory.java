/*
 * Builds SelectBrandPresenter instances for Dagger. get() calls the two-argument constructor with
 * a model and a SelectBrand view, then fills seven more fields through the static setters of
 * SelectBrandPresenter_MembersInjector. The factory keeps only providers and never a built
 * presenter, so every get() asks all nine providers again. Construction always runs before the
 * field setters.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.presenter;

import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.CarContract;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter.BrandAdapter;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter.ModelAdapter2;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter.MultiSeriesAdapter;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter.SeriesAdapter;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

public final class SelectBrandPresenter_Factory implements Factory<SelectBrandPresenter> {
  private final Provider<CarContract.Model> modelProvider;

  private final Provider<CarContract.SelectBrand> rootViewProvider;

  /**
   * mInfosProvider, mCarsProvider and mModelsProvider all have the type Provider<List<Object>>, so
   * only their position in the constructor and in create() tells them apart. Swapping two of them
   * still compiles but fills the wrong presenter field.
   */
  private final Provider<List<Object>> mInfosProvider;

  private final Provider<BrandAdapter> mAdapterProvider;

  private final Provider<List<Object>> mCarsProvider;

  private final Provider<SeriesAdapter> mSeriesAdapterProvider;

  private final Provider<MultiSeriesAdapter> mMultiAdapterProvider;

  private final Provider<List<Object>> mModelsProvider;

  private final Provider<ModelAdapter2> mlModelAdapterProvider;

  public SelectBrandPresenter_Factory(
      Provider<CarContract.Model> modelProvider,
      Provider<CarContract.SelectBrand> rootViewProvider,
      Provider<List<Object>> mInfosProvider,
      Provider<BrandAdapter> mAdapterProvider,
      Provider<List<Object>> mCarsProvider,
      Provider<SeriesAdapter> mSeriesAdapterProvider,
      Provider<MultiSeriesAdapter> mMultiAdapterProvider,
      Provider<List<Object>> mModelsProvider,
      Provider<ModelAdapter2> mlModelAdapterProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mInfosProvider = mInfosProvider;
    this.mAdapterProvider = mAdapterProvider;
    this.mCarsProvider = mCarsProvider;
    this.mSeriesAdapterProvider = mSeriesAdapterProvider;
    this.mMultiAdapterProvider = mMultiAdapterProvider;
    this.mModelsProvider = mModelsProvider;
    this.mlModelAdapterProvider = mlModelAdapterProvider;
  }

  @Override
  public SelectBrandPresenter get() {
    // Only the model and root view go through the constructor. The other seven dependencies are
    // assigned afterwards, so they are not yet set while the SelectBrandPresenter constructor
    // runs.
    SelectBrandPresenter instance =
        new SelectBrandPresenter(modelProvider.get(), rootViewProvider.get());
    // Each setter call pulls its own provider.get(), in the same order injectMembers uses, so one
    // get() reads each provider exactly once.
    SelectBrandPresenter_MembersInjector.injectMInfos(instance, mInfosProvider.get());
    SelectBrandPresenter_MembersInjector.injectMAdapter(instance, mAdapterProvider.get());
    SelectBrandPresenter_MembersInjector.injectMCars(instance, mCarsProvider.get());
    SelectBrandPresenter_MembersInjector.injectMSeriesAdapter(instance, mSeriesAdapterProvider.get());
    SelectBrandPresenter_MembersInjector.injectMMultiAdapter(instance, mMultiAdapterProvider.get());
    SelectBrandPresenter_MembersInjector.injectMModels(instance, mModelsProvider.get());
    SelectBrandPresenter_MembersInjector.injectMlModelAdapter(instance, mlModelAdapterProvider.get());
    return instance;
  }

  /**
   * Static entry point that only wraps the nine providers; nothing is fetched from them until
   * get() is called.
   */
  public static SelectBrandPresenter_Factory create(
      Provider<CarContract.Model> modelProvider,
      Provider<CarContract.SelectBrand> rootViewProvider,
      Provider<List<Object>> mInfosProvider,
      Provider<BrandAdapter> mAdapterProvider,
      Provider<List<Object>> mCarsProvider,
      Provider<SeriesAdapter> mSeriesAdapterProvider,
      Provider<MultiSeriesAdapter> mMultiAdapterProvider,
      Provider<List<Object>> mModelsProvider,
      Provider<ModelAdapter2> mlModelAdapterProvider) {
    return new SelectBrandPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mInfosProvider,
        mAdapterProvider,
        mCarsProvider,
        mSeriesAdapterProvider,
        mMultiAdapterProvider,
        mModelsProvider,
        mlModelAdapterProvider);
  }

  /**
   * Calls the constructor alone and skips all seven field setters, so a presenter made this way
   * leaves mInfos, mAdapter and the other injected fields to the caller.
   */
  public static SelectBrandPresenter newSelectBrandPresenter(
      CarContract.Model model, CarContract.SelectBrand rootView) {
    return new SelectBrandPresenter(model, rootView);
  }
}
