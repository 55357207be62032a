/*
 * Sets the five @Inject fields of SelectCityPresenter, either from stored providers through
 * injectMembers or from supplied values through the static inject methods. The static methods are
 * also what the factory calls after construction. Each method assigns one field directly, which
 * works because the fields have package access in the same package.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.presenter;

import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.City;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter.ProvinceAdapter;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter.SelectCityAdapter;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

/**
 * Holds one provider per injected field; the model and view are not covered here because the
 * constructor takes them.
 */
public final class SelectCityPresenter_MembersInjector implements MembersInjector<SelectCityPresenter> {
  private final Provider<List<Object>> mInfosProvider;

  private final Provider<SelectCityAdapter> mAdapterProvider;

  private final Provider<ProvinceAdapter> provinceAdapterProvider;

  private final Provider<String> priviousPageProvider;

  private final Provider<List<City>> mCitysProvider;

  /**
   * Only stores the providers; nothing is fetched until injectMembers runs.
   */
  public SelectCityPresenter_MembersInjector(
      Provider<List<Object>> mInfosProvider,
      Provider<SelectCityAdapter> mAdapterProvider,
      Provider<ProvinceAdapter> provinceAdapterProvider,
      Provider<String> priviousPageProvider,
      Provider<List<City>> mCitysProvider) {
    this.mInfosProvider = mInfosProvider;
    this.mAdapterProvider = mAdapterProvider;
    this.provinceAdapterProvider = provinceAdapterProvider;
    this.priviousPageProvider = priviousPageProvider;
    this.mCitysProvider = mCitysProvider;
  }

  /**
   * Returns a new injector each call, so nothing is cached between calls.
   */
  public static MembersInjector<SelectCityPresenter> create(
      Provider<List<Object>> mInfosProvider,
      Provider<SelectCityAdapter> mAdapterProvider,
      Provider<ProvinceAdapter> provinceAdapterProvider,
      Provider<String> priviousPageProvider,
      Provider<List<City>> mCitysProvider) {
    return new SelectCityPresenter_MembersInjector(mInfosProvider, mAdapterProvider, provinceAdapterProvider, priviousPageProvider, mCitysProvider);
  }

  /**
   * Fetches from each provider on every call, so injecting the same presenter twice replaces all
   * five fields.
   */
  @Override
  public void injectMembers(SelectCityPresenter instance) {
    injectMInfos(instance, mInfosProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
    injectProvinceAdapter(instance, provinceAdapterProvider.get());
    injectPriviousPage(instance, priviousPageProvider.get());
    injectMCitys(instance, mCitysProvider.get());
  }

  /**
   * Assigns the list directly; passing null simply sets null.
   */
  public static void injectMInfos(SelectCityPresenter instance, List<Object> mInfos) {
    instance.mInfos = mInfos;
  }

  public static void injectMAdapter(SelectCityPresenter instance, SelectCityAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }

  public static void injectProvinceAdapter(SelectCityPresenter instance,
      ProvinceAdapter provinceAdapter) {
    instance.provinceAdapter = provinceAdapter;
  }

  public static void injectPriviousPage(SelectCityPresenter instance, String priviousPage) {
    instance.priviousPage = priviousPage;
  }

  public static void injectMCitys(SelectCityPresenter instance, List<City> mCitys) {
    instance.mCitys = mCitys;
  }
}
