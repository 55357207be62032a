/*
 * Builds SearchPresenter instances from one provider per dependency. get() calls the constructor
 * with the model and view, then fills the three package-private fields through
 * SearchPresenter_MembersInjector. No provider is asked for a value until get() runs, and each
 * get() creates a new presenter. create is the static way to build the factory, and
 * newSearchPresenter constructs a presenter without any field injection.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.presenter;

import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.CarContract;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.dto.SearchBrand;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter.SearchBrandAdapter;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

public final class SearchPresenter_Factory implements Factory<SearchPresenter> {
  private final Provider<CarContract.Model> modelProvider;

  private final Provider<CarContract.Serach > rootViewProvider;

  private final Provider<List<SearchBrand>> oldCarBrandSeriesProvider;

  private final Provider<List<Object>> mCarsProvider;

  private final Provider<SearchBrandAdapter> mAdapterProvider;

  public SearchPresenter_Factory(
      Provider<CarContract.Model> modelProvider,
      Provider<CarContract.Serach> rootViewProvider,
      Provider<List<SearchBrand>> oldCarBrandSeriesProvider,
      Provider<List<Object>> mCarsProvider,
      Provider<SearchBrandAdapter> mAdapterProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.oldCarBrandSeriesProvider = oldCarBrandSeriesProvider;
    this.mCarsProvider = mCarsProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  @Override
  public SearchPresenter get() {
    // Constructor injection comes first and the fields are set afterward, so the constructor
    // itself cannot rely on mAdapter, mCars or oldCarBrandSeries.
    SearchPresenter instance = new SearchPresenter(modelProvider.get(), rootViewProvider.get());
    // The order oldCarBrandSeries, mCars, mAdapter matches injectMembers in the member injector.
    SearchPresenter_MembersInjector.injectOldCarBrandSeries(instance, oldCarBrandSeriesProvider.get());
    SearchPresenter_MembersInjector.injectMCars(instance, mCarsProvider.get());
    SearchPresenter_MembersInjector.injectMAdapter(instance, mAdapterProvider.get());
    return instance;
  }

  public static SearchPresenter_Factory create(
      Provider<CarContract.Model> modelProvider,
      Provider<CarContract.Serach> rootViewProvider,
      Provider<List<SearchBrand>> oldCarBrandSeriesProvider,
      Provider<List<Object>> mCarsProvider,
      Provider<SearchBrandAdapter> mAdapterProvider) {
    return new SearchPresenter_Factory(
        modelProvider, rootViewProvider, oldCarBrandSeriesProvider, mCarsProvider, mAdapterProvider);
  }

  /**
   * Returns a presenter whose three injected fields are still null. They must be set, for example
   * through SearchPresenter_MembersInjector, before any query's callback runs, because the
   * callbacks use mCars and oldCarBrandSeries.
   */
  public static SearchPresenter newSearchPresenter(CarContract.Model model, CarContract.Serach  rootview) {
    return new SearchPresenter(model, rootview);
  }
}
