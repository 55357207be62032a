/*
 * Assigns SearchPresenter's field-injected dependencies after construction. It keeps a provider
 * for each field, and injectMembers asks each provider for a value and writes it through static
 * helpers. SearchPresenter_Factory also calls those helpers directly.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.presenter;

import com.quadaren.hmcsb.hemadealertreasure.mvp.model.dto.SearchBrand;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter.SearchBrandAdapter;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

public final class SearchPresenter_MembersInjector
    implements MembersInjector<SearchPresenter> {
  private final Provider<List<SearchBrand>> oldCarBrandSeriesProvider;

  private final Provider<List<Object>> mCarsProvider;

  private final Provider<SearchBrandAdapter> mAdapterProvider;

  public SearchPresenter_MembersInjector(
      Provider<List<SearchBrand>> oldCarBrandSeriesProvider,
      Provider<List<Object>> mCarsProvider,
      Provider<SearchBrandAdapter> mAdapterProvider) {
    this.oldCarBrandSeriesProvider = oldCarBrandSeriesProvider;
    this.mCarsProvider = mCarsProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  public static MembersInjector<SearchPresenter> create(
      Provider<List<SearchBrand>> oldCarBrandSeriesProvider,
      Provider<List<Object>> mCarsProvider,
      Provider<SearchBrandAdapter> mAdapterProvider) {
    return new SearchPresenter_MembersInjector(
        oldCarBrandSeriesProvider, mCarsProvider, mAdapterProvider);
  }

  @Override
  public void injectMembers(SearchPresenter instance) {
    // Each call takes new values from the providers. Whether they are the same list objects as
    // before depends on how the providers are bound.
    injectOldCarBrandSeries(instance, oldCarBrandSeriesProvider.get());
    injectMCars(instance, mCarsProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
  }

  public static void injectOldCarBrandSeries(
      SearchPresenter instance, List<SearchBrand> oldCarBrandSeries) {
    // The direct field write compiles because the field has no access modifier and this class
    // shares the presenter's package.
    instance.oldCarBrandSeries = oldCarBrandSeries;
  }

  public static void injectMCars(SearchPresenter instance, List<Object> mCars) {
    instance.mCars = mCars;
  }

  public static void injectMAdapter(SearchPresenter instance, SearchBrandAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }
}
