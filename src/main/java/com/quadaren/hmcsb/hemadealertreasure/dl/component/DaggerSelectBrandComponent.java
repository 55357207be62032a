/*
 * Wires the select-brand screen. A builder collects a BrandModule and an AppComponent. initialize
 * turns them into a chain of providers, and inject fills a SelectBrandActivity with a newly built
 * presenter plus the adapters, lists and layout managers. Every provider except the repository one
 * is wrapped in DoubleCheck, so within one component the presenter and the activity receive the
 * very same list and adapter objects. The component must be created through Builder.build before
 * inject can be called.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.component;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.mellania.mvpbase.base.BaseActivity_MembersInjector;
import com.mellania.mvpbase.di.component.AppComponent;
import com.mellania.mvpbase.integration.IRepositoryManager;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.BrandModule;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.BrandModule_ProvideBrandAdapterFactory;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.BrandModule_ProvideCarListFactory;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.BrandModule_ProvideCarListModelFactory;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.BrandModule_ProvideCarViewFactory;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.BrandModule_ProvideLayoutManager1Factory;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.BrandModule_ProvideLayoutManagerFactory;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.BrandModule_ProvideModelAdapterFactory;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.BrandModule_ProvideModelListFactory;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.BrandModule_ProvideMultiSeriesAdapterFactory;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.BrandModule_ProvideSearchLayoutManagerFactory;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.BrandModule_ProvideSeriesAdapterFactory;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.BrandModule_ProvideSeriesListFactory;
import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.CarContract;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.CarListModel;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.CarListModel_Factory;
import com.quadaren.hmcsb.hemadealertreasure.mvp.presenter.SelectBrandPresenter;
import com.quadaren.hmcsb.hemadealertreasure.mvp.presenter.SelectBrandPresenter_Factory;
import com.quadaren.hmcsb.hemadealertreasure.mvp.presenter.SelectBrandPresenter_MembersInjector;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.SelectBrandActivity;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.SelectBrandActivity_MembersInjector;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter.BrandAdapter;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter.ModelAdapter2;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter.MultiSeriesAdapter;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter.SeriesAdapter;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class DaggerSelectBrandComponent implements SelectBrandComponent {
  /**
   * Cached CarListModel built from the repository manager and the app component; only
   * provideCarListModelProvider reads it, handing it to the module.
   */
  private Provider<CarListModel> carListModelProvider;

  /**
   * Not cached itself: every get asks the app component for its repository manager again, though
   * carListModelProvider caches the model and so asks only once.
   */
  private RepositoryManagerProvider repositoryManagerProvider;

  private Provider<AppComponent> appComponentProvider;

  private Provider<CarContract.Model> provideCarListModelProvider;

  private Provider<CarContract.SelectBrand> provideCarViewProvider;

  /**
   * Backing list for the brand adapter; this one cached list goes to both the presenter's and the
   * activity's info fields.
   */
  private Provider<List<Object>> provideCarListProvider;

  private Provider<BrandAdapter> provideBrandAdapterProvider;

  /**
   * Feeds both SeriesAdapter and MultiSeriesAdapter as well as the presenter's mCars field, so all
   * three receive one list instance.
   */
  private Provider<List<Object>> provideSeriesListProvider;

  private Provider<SeriesAdapter> provideSeriesAdapterProvider;

  private Provider<MultiSeriesAdapter> provideMultiSeriesAdapterProvider;

  private Provider<List<Object>> provideModelListProvider;

  private Provider<ModelAdapter2> provideModelAdapterProvider;

  private Provider<GridLayoutManager> provideLayoutManager1Provider;

  private Provider<RecyclerView.LayoutManager> provideLayoutManagerProvider;

  private Provider<RecyclerView.LayoutManager> provideSearchLayoutManagerProvider;

  private DaggerSelectBrandComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignments run in dependency order. Each factory receives providers that are already
   * assigned, so moving a line above a provider it uses would pass a still-null field into that
   * factory.
   */
  private void initialize(final Builder builder) {

    this.repositoryManagerProvider =
        new RepositoryManagerProvider(builder.appComponent);

    // Wraps the given AppComponent as a Provider so CarListModel_Factory can take it like any
    // other dependency; get returns that same instance.
    this.appComponentProvider = InstanceFactory.create(builder.appComponent);
    this.carListModelProvider =
        DoubleCheck.provider(CarListModel_Factory.create(repositoryManagerProvider, appComponentProvider));
    // The module receives the concrete CarListModel and exposes it as CarContract.Model;
    // DoubleCheck keeps the first result for every later get.
    this.provideCarListModelProvider =
        DoubleCheck.provider(
            BrandModule_ProvideCarListModelFactory.create(builder.brandModule, carListModelProvider));
    this.provideCarViewProvider =
        DoubleCheck.provider(BrandModule_ProvideCarViewFactory.create(builder.brandModule));
    this.provideCarListProvider =
        DoubleCheck.provider(BrandModule_ProvideCarListFactory.create(builder.brandModule));
    this.provideBrandAdapterProvider =
        DoubleCheck.provider(
            BrandModule_ProvideBrandAdapterFactory.create(
                builder.brandModule, provideCarListProvider));
    this.provideSeriesListProvider =
        DoubleCheck.provider(BrandModule_ProvideSeriesListFactory.create(builder.brandModule));
    this.provideSeriesAdapterProvider =
        DoubleCheck.provider(
            BrandModule_ProvideSeriesAdapterFactory.create(
                builder.brandModule, provideSeriesListProvider));
    // Handed the same provideSeriesListProvider as the series adapter above, so both adapter
    // factories receive one cached list rather than two.
    this.provideMultiSeriesAdapterProvider =
        DoubleCheck.provider(
            BrandModule_ProvideMultiSeriesAdapterFactory.create(
                builder.brandModule, provideSeriesListProvider));
    this.provideModelListProvider =
        DoubleCheck.provider(BrandModule_ProvideModelListFactory.create(builder.brandModule));
    this.provideModelAdapterProvider =
        DoubleCheck.provider(
            BrandModule_ProvideModelAdapterFactory.create(
                builder.brandModule, provideModelListProvider));
    // Three layout managers come from three separate providers, each cached on its own. The
    // activity takes the GridLayoutManager and both RecyclerView.LayoutManager values.
    this.provideLayoutManager1Provider =
        DoubleCheck.provider(BrandModule_ProvideLayoutManager1Factory.create(builder.brandModule));
    this.provideLayoutManagerProvider =
        DoubleCheck.provider(BrandModule_ProvideLayoutManagerFactory.create(builder.brandModule));
    this.provideSearchLayoutManagerProvider =
        DoubleCheck.provider(BrandModule_ProvideSearchLayoutManagerFactory.create(builder.brandModule));
  }

  @Override
  public void inject(SelectBrandActivity activity) {
    injectSelectBrandActivity(activity);
  }

  /**
   * Fills the presenter's fields from the same cached providers that injectSelectBrandActivity
   * reads next. A second inject on this component reuses these lists and adapters rather than
   * creating new ones.
   */
  private SelectBrandPresenter injectSelectBrandPresenter(SelectBrandPresenter instance) {
    SelectBrandPresenter_MembersInjector.injectMInfos(instance, provideCarListProvider.get());
    SelectBrandPresenter_MembersInjector.injectMAdapter(instance, provideBrandAdapterProvider.get());
    SelectBrandPresenter_MembersInjector.injectMCars(instance, provideSeriesListProvider.get());
    SelectBrandPresenter_MembersInjector.injectMSeriesAdapter(instance, provideSeriesAdapterProvider.get());
    SelectBrandPresenter_MembersInjector.injectMMultiAdapter(instance, provideMultiSeriesAdapterProvider.get());
    SelectBrandPresenter_MembersInjector.injectMModels(instance, provideModelListProvider.get());
    SelectBrandPresenter_MembersInjector.injectMlModelAdapter(instance, provideModelAdapterProvider.get());
    return instance;
  }

  private SelectBrandActivity injectSelectBrandActivity(SelectBrandActivity instance) {
    // The presenter comes first: getSelectBrandPresenter builds and member-injects it. The first
    // get on each provider there creates the shared lists and adapters, and the lines below read
    // them back from cache.
    BaseActivity_MembersInjector.injectMPresenter(instance, getSelectBrandPresenter());
    SelectBrandActivity_MembersInjector.injectMAdapter(instance, provideBrandAdapterProvider.get());
    SelectBrandActivity_MembersInjector.injectMInfos(instance, provideCarListProvider.get());
    SelectBrandActivity_MembersInjector.injectMSeriesAdapter(instance, provideSeriesAdapterProvider.get());
    SelectBrandActivity_MembersInjector.injectMMultiAdapter(instance, provideMultiSeriesAdapterProvider.get());
    SelectBrandActivity_MembersInjector.injectMGridLayoutManager(instance, provideLayoutManager1Provider.get());
    SelectBrandActivity_MembersInjector.injectMLayoutManager(instance, provideLayoutManagerProvider.get());
    SelectBrandActivity_MembersInjector.injectMModelLayoutManger(instance, provideSearchLayoutManagerProvider.get());
    SelectBrandActivity_MembersInjector.injectMModels(instance, provideModelListProvider.get());
    SelectBrandActivity_MembersInjector.injectMModelAdapter(instance, provideModelAdapterProvider.get());
    return instance;
  }

  /**
   * Not cached: each call constructs a new presenter from the cached model and view, then injects
   * its fields. Injecting twice therefore yields two presenters that share one set of adapters and
   * lists.
   */
  private SelectBrandPresenter getSelectBrandPresenter() {
    return injectSelectBrandPresenter(SelectBrandPresenter_Factory.newSelectBrandPresenter(provideCarListModelProvider.get(), provideCarViewProvider.get()));
  }

  public static final class Builder {
    private BrandModule brandModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Both inputs are required. An unset one fails here with IllegalStateException naming its
     * class, while passing null to a setter fails earlier inside Preconditions.checkNotNull.
     */
    public SelectBrandComponent build() {
      if (brandModule == null) {
        throw new IllegalStateException(BrandModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSelectBrandComponent(this);
    }

    public Builder brandModule(BrandModule brandModule) {
      this.brandModule = Preconditions.checkNotNull(brandModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Adapts AppComponent.repositoryManager to a Provider so CarListModel_Factory can depend on it
   * like any other binding.
   */
  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // A null repository manager is rejected here with a NullPointerException carrying this
      // message, instead of being passed on to CarListModel.
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
