/*
 * Writes SelectBrandPresenter's seven injected fields onto an instance that already exists.
 * injectMembers takes one value from each stored provider and passes it to the matching static
 * setter. The setters assign straight to the presenter's fields, and the factory in this package
 * calls the same setters after it constructs a presenter. These assignments reach the fields
 * directly from another class, so those fields cannot be private.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.presenter;

import com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter.BrandAdapter;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter.ModelAdapter2;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter.MultiSeriesAdapter;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter.SeriesAdapter;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

public final class SelectBrandPresenter_MembersInjector
    implements MembersInjector<SelectBrandPresenter> {
  /**
   * As in the factory, three providers share the type Provider<List<Object>>. Argument position
   * alone links each of them to mInfos, mCars or mModels.
   */
  private final Provider<List<Object>> mInfosProvider;

  private final Provider<BrandAdapter> mAdapterProvider;

  private final Provider<List<Object>> mCarsProvider;

  private final Provider<SeriesAdapter> mSeriesAdapterProvider;

  private final Provider<MultiSeriesAdapter> mMultiAdapterProvider;

  private final Provider<List<Object>> mModelsProvider;

  private final Provider<ModelAdapter2> mlModelAdapterProvider;

  public SelectBrandPresenter_MembersInjector(
      Provider<List<Object>> mInfosProvider,
      Provider<BrandAdapter> mAdapterProvider,
      Provider<List<Object>> mCarsProvider,
      Provider<SeriesAdapter> mSeriesAdapterProvider,
      Provider<MultiSeriesAdapter> mMultiAdapterProvider,
      Provider<List<Object>> mModelsProvider,
      Provider<ModelAdapter2> mlModelAdapterProvider) {
    this.mInfosProvider = mInfosProvider;
    this.mAdapterProvider = mAdapterProvider;
    this.mCarsProvider = mCarsProvider;
    this.mSeriesAdapterProvider = mSeriesAdapterProvider;
    this.mMultiAdapterProvider = mMultiAdapterProvider;
    this.mModelsProvider = mModelsProvider;
    this.mlModelAdapterProvider = mlModelAdapterProvider;
  }

  /**
   * Returns the injector typed as MembersInjector<SelectBrandPresenter>. The providers are only
   * stored here, not queried.
   */
  public static MembersInjector<SelectBrandPresenter> create(
      Provider<List<Object>> mInfosProvider,
      Provider<BrandAdapter> mAdapterProvider,
      Provider<List<Object>> mCarsProvider,
      Provider<SeriesAdapter> mSeriesAdapterProvider,
      Provider<MultiSeriesAdapter> mMultiAdapterProvider,
      Provider<List<Object>> mModelsProvider,
      Provider<ModelAdapter2> mlModelAdapterProvider) {
    return new SelectBrandPresenter_MembersInjector(
        mInfosProvider,
        mAdapterProvider,
        mCarsProvider,
        mSeriesAdapterProvider,
        mMultiAdapterProvider,
        mModelsProvider,
        mlModelAdapterProvider);
  }

  @Override
  public void injectMembers(SelectBrandPresenter instance) {
    // Each call fetches a new value from its provider. Calling injectMembers twice on one
    // presenter replaces every field with whatever the providers return the second time.
    injectMInfos(instance, mInfosProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
    injectMCars(instance, mCarsProvider.get());
    injectMSeriesAdapter(instance, mSeriesAdapterProvider.get());
    injectMMultiAdapter(instance, mMultiAdapterProvider.get());
    injectMModels(instance, mModelsProvider.get());
    injectMlModelAdapter(instance, mlModelAdapterProvider.get());
  }

  /**
   * The static setters do a plain assignment with no null check, so a null argument overwrites the
   * field with null.
   */
  public static void injectMInfos(SelectBrandPresenter instance, List<Object> mInfos) {
    instance.mInfos = mInfos;
  }

  public static void injectMAdapter(SelectBrandPresenter instance, BrandAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }

  public static void injectMCars(SelectBrandPresenter instance, List<Object> mCars) {
    instance.mCars = mCars;
  }

  public static void injectMSeriesAdapter(
      SelectBrandPresenter instance, SeriesAdapter mSeriesAdapter) {
    instance.mSeriesAdapter = mSeriesAdapter;
  }

  public static void injectMMultiAdapter(
      SelectBrandPresenter instance, MultiSeriesAdapter mMultiAdapter) {
    instance.mMultiAdapter = mMultiAdapter;
  }

  /**
   * Each setter writes one field and reads none, so changing the call order in injectMembers would
   * not change the result.
   */
  public static void injectMModels(SelectBrandPresenter instance, List<Object> mModels) {
    instance.mModels = mModels;
  }

  public static void injectMlModelAdapter(
      SelectBrandPresenter instance, ModelAdapter2 mlModelAdapter) {
    instance.mlModelAdapter = mlModelAdapter;
  }
}
