/*
 * Assembles the city-selection screen. From a CityModule and an AppComponent it builds a
 * SelectCityPresenter plus the adapters, lists and layout manager that SearchCityActivity and the
 * presenter share. initialize only links factories into memoized DoubleCheck providers. inject
 * then builds a presenter through its constructor, fills the presenter's fields, and fills the
 * activity's own fields from the same providers. Because each memoized list exists once per
 * component, the presenter, the adapters and the activity all hold the same list objects. The
 * presenter itself is not memoized, so each inject call creates a new one.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.component;

import android.support.v7.widget.LinearLayoutManager;

import com.mellania.mvpbase.base.BaseActivity_MembersInjector;
import com.mellania.mvpbase.di.component.AppComponent;
import com.mellania.mvpbase.integration.IRepositoryManager;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.CityModule;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.CityModule_ProvideCarListFactory;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.CityModule_ProvideCarListModelFactory;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.CityModule_ProvideCarViewFactory;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.CityModule_ProvideCityAdapterFactory;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.CityModule_ProvideCityListFactory;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.CityModule_ProvideLayoutManager2Factory;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.CityModule_ProvidePriviousPageFactory;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.CityModule_ProvideProvinceAdapterFactory;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.CityModule_ProvideSearchAdapterFactory;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.CityModule_ProvideTempCityListFactory;
import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.CommonContract;
import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.UserContract;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.UserModel;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.UserModel_Factory;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.City;
import com.quadaren.hmcsb.hemadealertreasure.mvp.presenter.SelectCityPresenter;
import com.quadaren.hmcsb.hemadealertreasure.mvp.presenter.SelectCityPresenter_Factory;
import com.quadaren.hmcsb.hemadealertreasure.mvp.presenter.SelectCityPresenter_MembersInjector;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.SearchCityActivity;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.SearchCityActivity_MembersInjector;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter.ProvinceAdapter;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter.SearchCityAdapter;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter.SelectCityAdapter;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class DaggerSearchCityComponent implements SearchCityComponent {
  private Provider<AppComponent> appComponentProvider;

  private Provider<UserContract.Model> provideCarListModelProvider;

  private Provider<CommonContract.SelectCity> provideCarViewProvider;

  /**
   * One list backs the presenter's mInfos, the city adapter and the province adapter.
   */
  private Provider<List<Object>> provideCarListProvider;

  private Provider<SelectCityAdapter> provideCityAdapterProvider;

  private Provider<ProvinceAdapter> provideProvinceAdapterProvider;

  private Provider<String> providePriviousPageProvider;

  private Provider<List<City>> provideCityListProvider;

  /**
   * Shared by the search adapter and the activity's mTempCitys.
   */
  private Provider<List<City>> provideTempCityListProvider;

  private Provider<SearchCityAdapter> provideSearchAdapterProvider;

  private Provider<LinearLayoutManager> provideLayoutManager2Provider;

  private Provider<UserModel> userModelProvider;

  private RepositoryManagerProvider repositoryManagerProvider;

  private DaggerSearchCityComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds a fresh presenter on every call from the memoized model and view, then runs field
   * injection on it. Unlike the other bindings, this result is not cached.
   */
  private SelectCityPresenter getSelectCityPresenter() {
    return injectSelectCityPresenter(
        SelectCityPresenter_Factory.newSelectCityPresenter(
            provideCarListModelProvider.get(), provideCarViewProvider.get()));
  }

  /**
   * Providers are created before the factories that take them, since each create call keeps the
   * reference it is passed. Both adapters depend on provideCarListProvider, so it must precede
   * them, and provideTempCityListProvider must precede the search adapter.
   */
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider =
        new RepositoryManagerProvider(builder.appComponent);
    this.appComponentProvider = InstanceFactory.create(builder.appComponent);
    // userModelProvider is declared late but must be set here, before provideCarListModelProvider
    // wraps it.
    this.userModelProvider =
        DoubleCheck.provider(
            UserModel_Factory.create(repositoryManagerProvider, appComponentProvider));
    this.provideCarListModelProvider =
        DoubleCheck.provider(
            CityModule_ProvideCarListModelFactory.create(
                builder.cityModule, userModelProvider));
    this.provideCarViewProvider =
        DoubleCheck.provider(CityModule_ProvideCarViewFactory.create(builder.cityModule));
    this.provideCarListProvider =
        DoubleCheck.provider(CityModule_ProvideCarListFactory.create(builder.cityModule));
    this.provideCityAdapterProvider =
        DoubleCheck.provider(
            CityModule_ProvideCityAdapterFactory.create(builder.cityModule, provideCarListProvider));
    this.provideProvinceAdapterProvider =
        DoubleCheck.provider(
            CityModule_ProvideProvinceAdapterFactory.create(
                builder.cityModule, provideCarListProvider));
    this.providePriviousPageProvider =
        DoubleCheck.provider(CityModule_ProvidePriviousPageFactory.create(builder.cityModule));
    this.provideCityListProvider =
        DoubleCheck.provider(CityModule_ProvideCityListFactory.create(builder.cityModule));
    this.provideTempCityListProvider =
        DoubleCheck.provider(CityModule_ProvideTempCityListFactory.create(builder.cityModule));
    this.provideSearchAdapterProvider =
        DoubleCheck.provider(
            CityModule_ProvideSearchAdapterFactory.create(
                builder.cityModule, provideTempCityListProvider));
    this.provideLayoutManager2Provider =
        DoubleCheck.provider(CityModule_ProvideLayoutManager2Factory.create(builder.cityModule));
  }

  @Override
  public void inject(SearchCityActivity activity) {
    injectSearchCityActivity(activity);
  }

  /**
   * Sets the presenter's fields after construction from memoized providers. As a result, mInfos is
   * the exact list the two adapters were built with, and mCitys is the same list the activity also
   * receives.
   */
  private SelectCityPresenter injectSelectCityPresenter(SelectCityPresenter instance) {
    SelectCityPresenter_MembersInjector.injectMInfos(instance, provideCarListProvider.get());
    SelectCityPresenter_MembersInjector.injectMAdapter(instance, provideCityAdapterProvider.get());
    SelectCityPresenter_MembersInjector.injectProvinceAdapter(
        instance, provideProvinceAdapterProvider.get());
    SelectCityPresenter_MembersInjector.injectPriviousPage(
        instance, providePriviousPageProvider.get());
    SelectCityPresenter_MembersInjector.injectMCitys(instance, provideCityListProvider.get());
    return instance;
  }

  /**
   * The presenter is set first, which builds it and its adapters. The activity's city list and
   * temp list are then the same instances that the presenter and the search adapter hold. For
   * example, two inject calls on one component give two presenters but one shared mCitys list.
   */
  private SearchCityActivity injectSearchCityActivity(SearchCityActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getSelectCityPresenter());
    SearchCityActivity_MembersInjector.injectMCitys(instance, provideCityListProvider.get());
    SearchCityActivity_MembersInjector.injectMTempCitys(instance, provideTempCityListProvider.get());
    SearchCityActivity_MembersInjector.injectMAdapter(instance, provideSearchAdapterProvider.get());
    SearchCityActivity_MembersInjector.injectMLayoutManager(
        instance, provideLayoutManager2Provider.get());
    return instance;
  }

  public static final class Builder {
    private CityModule cityModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Throws IllegalStateException naming CityModule or AppComponent when either setter was
     * skipped; a null passed to a setter has already thrown earlier.
     */
    public SearchCityComponent build() {
      if (cityModule == null) {
        throw new IllegalStateException(CityModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSearchCityComponent(this);
    }

    public Builder cityModule(CityModule cityModule) {
      this.cityModule = Preconditions.checkNotNull(cityModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Reads repositoryManager() from the app component each time it is asked, and a null value fails
   * with NullPointerException carrying the message below.
   */
  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
