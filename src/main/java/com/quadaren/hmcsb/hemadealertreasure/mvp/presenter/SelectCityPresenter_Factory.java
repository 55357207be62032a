/*
 * Builds SelectCityPresenter for Dagger. Each get() call constructs a presenter from the model and
 * view providers, then sets its five injected fields through SelectCityPresenter_MembersInjector.
 * Every provider is asked again on each call, so whether instances are shared depends on how those
 * providers are scoped. newSelectCityPresenter runs only the constructor and leaves the fields
 * unset.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.presenter;

import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.CommonContract;
import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.UserContract;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.City;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter.ProvinceAdapter;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter.SelectCityAdapter;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

public final class SelectCityPresenter_Factory implements Factory<SelectCityPresenter> {
  private final Provider<UserContract.Model> modelProvider;

  private final Provider<CommonContract.SelectCity> rootViewProvider;

  private final Provider<List<Object>> mInfosProvider;

  private final Provider<SelectCityAdapter> mAdapterProvider;

  private final Provider<ProvinceAdapter> provinceAdapterProvider;

  private final Provider<String> priviousPageProvider;

  private final Provider<List<City>> mCitysProvider;

  /**
   * Only stores the providers; none of them is queried until get() runs.
   */
  public SelectCityPresenter_Factory(
      Provider<UserContract.Model> modelProvider,
      Provider<CommonContract.SelectCity> rootViewProvider,
      Provider<List<Object>> mInfosProvider,
      Provider<SelectCityAdapter> mAdapterProvider,
      Provider<ProvinceAdapter> provinceAdapterProvider,
      Provider<String> priviousPageProvider,
      Provider<List<City>> mCitysProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mInfosProvider = mInfosProvider;
    this.mAdapterProvider = mAdapterProvider;
    this.provinceAdapterProvider = provinceAdapterProvider;
    this.priviousPageProvider = priviousPageProvider;
    this.mCitysProvider = mCitysProvider;
  }

  /**
   * Fields are set only after construction, so they are still null while the constructor and super
   * run.
   */
  @Override
  public SelectCityPresenter get() {
    SelectCityPresenter instance = new SelectCityPresenter(modelProvider.get(), rootViewProvider.get());
    // The order of the five field sets does not matter, because each one writes a different field.
    SelectCityPresenter_MembersInjector.injectMInfos(instance, mInfosProvider.get());
    SelectCityPresenter_MembersInjector.injectMAdapter(instance, mAdapterProvider.get());
    SelectCityPresenter_MembersInjector.injectProvinceAdapter(instance, provinceAdapterProvider.get());
    SelectCityPresenter_MembersInjector.injectPriviousPage(instance, priviousPageProvider.get());
    SelectCityPresenter_MembersInjector.injectMCitys(instance, mCitysProvider.get());
    return instance;
  }

  /**
   * Static entry point that wraps the seven providers in a new factory.
   */
  public static SelectCityPresenter_Factory create(
      Provider<UserContract.Model> modelProvider,
      Provider<CommonContract.SelectCity> rootViewProvider,
      Provider<List<Object>> mInfosProvider,
      Provider<SelectCityAdapter> mAdapterProvider,
      Provider<ProvinceAdapter> provinceAdapterProvider,
      Provider<String> priviousPageProvider,
      Provider<List<City>> mCitysProvider) {
    return new SelectCityPresenter_Factory(modelProvider, rootViewProvider, mInfosProvider, mAdapterProvider, provinceAdapterProvider, priviousPageProvider, mCitysProvider);
  }

  /**
   * Builds a presenter without field injection, so mInfos, the adapters, priviousPage and mCitys
   * stay null until they are set by other means.
   */
  public static SelectCityPresenter newSelectCityPresenter(UserContract.Model model,
      CommonContract.SelectCity view) {
    return new SelectCityPresenter(model, view);
  }
}
