/*
 * Builds the object graph for SelectProvinceAcitivity from a CityModule and an AppComponent, then
 * fills the activity's injected fields when inject is called. The Builder requires both inputs
 * before construction, and initialize wires each binding once. UserModel and every module binding
 * are wrapped in DoubleCheck, so one component returns the same instance on every get. The
 * presenter is the exception: getSelectCityPresenter builds a new SelectCityPresenter on each
 * call, though its inputs come from those cached providers. As a result the activity and its
 * presenter share the same List<Object>, ProvinceAdapter and page string.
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
import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.CommonContract;
import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.UserContract;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.UserModel;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.UserModel_Factory;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.City;
import com.quadaren.hmcsb.hemadealertreasure.mvp.presenter.SelectCityPresenter;
import com.quadaren.hmcsb.hemadealertreasure.mvp.presenter.SelectCityPresenter_Factory;
import com.quadaren.hmcsb.hemadealertreasure.mvp.presenter.SelectCityPresenter_MembersInjector;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.SelectProvinceAcitivity;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.SelectProvinceAcitivity_MembersInjector;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter.ProvinceAdapter;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter.SelectCityAdapter;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class DaggerSelectCityComponent implements SelectCityComponent {
  private Provider<UserModel> userModelProvider;

  /**
   * Asks the AppComponent for the repository manager on every get instead of caching it;
   * UserModel_Factory receives it alongside appComponentProvider.
   */
  private RepositoryManagerProvider repositoryManagerProvider;

  private Provider<AppComponent> appComponentProvider;

  private Provider<UserContract.Model> provideCarListModelProvider;

  private Provider<CommonContract.SelectCity> provideCarViewProvider;

  /**
   * One list reaches the presenter (as mInfos), the activity and both adapter factories, because
   * DoubleCheck hands out the same instance each time.
   */
  private Provider<List<Object>> provideCarListProvider;

  private Provider<SelectCityAdapter> provideCityAdapterProvider;

  private Provider<ProvinceAdapter> provideProvinceAdapterProvider;

  private Provider<String> providePriviousPageProvider;

  private Provider<List<City>> provideCityListProvider;

  private Provider<LinearLayoutManager> provideLayoutManager2Provider;

  private DaggerSelectCityComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each provider must be assigned before any later factory that takes it, e.g.
   * provideCarListProvider before the two adapters that use it. DoubleCheck defers creation until
   * the first get.
   */
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider =
        new RepositoryManagerProvider(builder.appComponent);
    this.appComponentProvider = InstanceFactory.create(builder.appComponent);
    // DoubleCheck keeps the first UserModel built, so the model binding reuses one instance per
    // component.
    this.userModelProvider = DoubleCheck.provider(UserModel_Factory.create(repositoryManagerProvider, appComponentProvider));
    this.provideCarListModelProvider =
        DoubleCheck.provider(
            CityModule_ProvideCarListModelFactory.create(
                builder.cityModule, userModelProvider));
    this.provideCarViewProvider = DoubleCheck.provider(CityModule_ProvideCarViewFactory.create(builder.cityModule));
    this.provideCarListProvider = DoubleCheck.provider(CityModule_ProvideCarListFactory.create(builder.cityModule));
    this.provideCityAdapterProvider = DoubleCheck.provider(CityModule_ProvideCityAdapterFactory.create(builder.cityModule, provideCarListProvider));
    this.provideProvinceAdapterProvider = DoubleCheck.provider(CityModule_ProvideProvinceAdapterFactory.create(builder.cityModule, provideCarListProvider));
    this.providePriviousPageProvider = DoubleCheck.provider(CityModule_ProvidePriviousPageFactory.create(builder.cityModule));
    this.provideCityListProvider = DoubleCheck.provider(CityModule_ProvideCityListFactory.create(builder.cityModule));
    this.provideLayoutManager2Provider = DoubleCheck.provider(CityModule_ProvideLayoutManager2Factory.create(builder.cityModule));
  }

  @Override
  public void inject(SelectProvinceAcitivity activity) {
    injectSelectProvinceAcitivity(activity);
  }

  /**
   * Not cached: each call builds a new presenter from the model and view through its constructor,
   * then member-injects it. Repeated inject calls therefore yield distinct presenters over shared
   * dependencies.
   */
  private SelectCityPresenter getSelectCityPresenter() {
    return injectSelectCityPresenter(SelectCityPresenter_Factory.newSelectCityPresenter(provideCarListModelProvider.get(), provideCarViewProvider.get()));
  }

  /**
   * Field injection runs after construction, so the presenter's constructor cannot see mInfos, the
   * adapters, the page string or mCitys. The same instance is returned once they are set.
   */
  private SelectCityPresenter injectSelectCityPresenter(SelectCityPresenter instance) {
    SelectCityPresenter_MembersInjector.injectMInfos(instance, provideCarListProvider.get());
    SelectCityPresenter_MembersInjector.injectMAdapter(instance, provideCityAdapterProvider.get());
    SelectCityPresenter_MembersInjector.injectProvinceAdapter(instance, provideProvinceAdapterProvider.get());
    SelectCityPresenter_MembersInjector.injectPriviousPage(instance, providePriviousPageProvider.get());
    SelectCityPresenter_MembersInjector.injectMCitys(instance, provideCityListProvider.get());
    return instance;
  }

  /**
   * The presenter is created first; the later fields reuse the cached list, ProvinceAdapter and
   * page string, so the activity holds the same objects its presenter received.
   * provideCityAdapterProvider reaches only the presenter, and provideLayoutManager2Provider
   * reaches only the activity.
   */
  private SelectProvinceAcitivity injectSelectProvinceAcitivity(SelectProvinceAcitivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getSelectCityPresenter());
    SelectProvinceAcitivity_MembersInjector.injectMLayoutManager(instance, provideLayoutManager2Provider.get());
    SelectProvinceAcitivity_MembersInjector.injectMInfos(instance, provideCarListProvider.get());
    SelectProvinceAcitivity_MembersInjector.injectMAdapter(instance, provideProvinceAdapterProvider.get());
    SelectProvinceAcitivity_MembersInjector.injectPriviousPage(instance, providePriviousPageProvider.get());
    return instance;
  }

  public static final class Builder {
    private CityModule cityModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Both inputs are mandatory. A missing one fails here with IllegalStateException naming its
     * class, rather than later with a null inside a factory.
     */
    public SelectCityComponent build() {
      if (cityModule == null) {
        throw new IllegalStateException(CityModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSelectCityComponent(this);
    }

    public Builder cityModule(CityModule cityModule) {
      // Rejects null at once with a NullPointerException, so build's null check only catches a
      // setter that was never called.
      this.cityModule = Preconditions.checkNotNull(cityModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // A null from the AppComponent raises NullPointerException with this message instead of
      // flowing into UserModel.
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
