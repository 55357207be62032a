/*
 * Wires the brand search screen. From a SearchModule and an AppComponent it builds a CarListModel,
 * a SearchPresenter and the adapter, lists and layout manager that SearchActivity uses, then
 * injects them into the activity. All bindings except the repository manager are wrapped in
 * DoubleCheck, so the presenter and every list are single instances per component. The presenter
 * factory, the brand adapter and the activity are therefore given the same object list and the
 * same old-series list.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.component;

import android.support.v7.widget.RecyclerView;

import com.mellania.mvpbase.base.BaseActivity_MembersInjector;
import com.mellania.mvpbase.di.component.AppComponent;
import com.mellania.mvpbase.integration.IRepositoryManager;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.SearchModule;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.SearchModule_ProvideCarListModelFactory;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.SearchModule_ProvideCarViewFactory;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.SearchModule_ProvideLayoutManagerFactory;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.SearchModule_ProvideObjectListFactory;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.SearchModule_ProvideOldCarSeriesFactory;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.SearchModule_ProvideSearchBrandAdapterFactory;
import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.CarContract;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.CarListModel;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.CarListModel_Factory;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.dto.SearchBrand;
import com.quadaren.hmcsb.hemadealertreasure.mvp.presenter.SearchPresenter;
import com.quadaren.hmcsb.hemadealertreasure.mvp.presenter.SearchPresenter_Factory;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.SearchActivity;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.SearchActivity_MembersInjector;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter.SearchBrandAdapter;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class DaggerSearchComponent implements SearchComponent {
  private Provider<AppComponent> appComponentProvider;

  private Provider<CarListModel> carListModelProvider;

  private Provider<CarContract.Model> provideCarListModelProvider;

  private Provider<CarContract.Serach> provideCarViewProvider;

  private Provider<List<SearchBrand>> provideOldCarSeriesProvider;

  /**
   * Feeds the brand adapter, the presenter and the activity's mCars alike.
   */
  private Provider<List<Object>> provideObjectListProvider;

  private Provider<SearchBrandAdapter> provideSearchBrandAdapterProvider;

  private Provider<SearchPresenter> searchPresenterProvider;

  private Provider<RecyclerView.LayoutManager> provideLayoutManagerProvider;

  private RepositoryManagerProvider repositoryManagerProvider;

  private DaggerSearchComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each create call stores the providers passed to it, so dependencies are assigned first. The
   * object list comes before the adapter, and the model, view, series, list and adapter all come
   * before the presenter. The layout manager has no dependants and comes last.
   */
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider =
        new RepositoryManagerProvider(builder.appComponent);
    this.appComponentProvider = InstanceFactory.create(builder.appComponent);
    this.carListModelProvider =
        DoubleCheck.provider(
            CarListModel_Factory.create(repositoryManagerProvider, appComponentProvider));
    this.provideCarListModelProvider =
        DoubleCheck.provider(
            SearchModule_ProvideCarListModelFactory.create(
                builder.searchModule, carListModelProvider));
    this.provideCarViewProvider =
        DoubleCheck.provider(SearchModule_ProvideCarViewFactory.create(builder.searchModule));
    this.provideOldCarSeriesProvider =
        DoubleCheck.provider(SearchModule_ProvideOldCarSeriesFactory.create(builder.searchModule));
    this.provideObjectListProvider =
        DoubleCheck.provider(SearchModule_ProvideObjectListFactory.create(builder.searchModule));
    this.provideSearchBrandAdapterProvider =
        DoubleCheck.provider(
            SearchModule_ProvideSearchBrandAdapterFactory.create(
                builder.searchModule, provideObjectListProvider));
    // The presenter factory takes five providers, and it receives the same memoized object list
    // that the adapter factory above was given.
    this.searchPresenterProvider =
        DoubleCheck.provider(
            SearchPresenter_Factory.create(
                provideCarListModelProvider,
                provideCarViewProvider,
                provideOldCarSeriesProvider,
                provideObjectListProvider,
                provideSearchBrandAdapterProvider));
    this.provideLayoutManagerProvider =
        DoubleCheck.provider(SearchModule_ProvideLayoutManagerFactory.create(builder.searchModule));
  }

  @Override
  public void inject(SearchActivity activity) {
    injectSearchActivity(activity);
  }

  /**
   * The presenter is fetched first, and since it is memoized, a second inject through this
   * component reuses it rather than building a new one. The adapter, the old series list and the
   * mCars list handed to the activity are the same memoized instances whose providers the
   * presenter factory received.
   */
  private SearchActivity injectSearchActivity(SearchActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, searchPresenterProvider.get());
    SearchActivity_MembersInjector.injectMAdapter(instance, provideSearchBrandAdapterProvider.get());
    SearchActivity_MembersInjector.injectMLayoutManager(
        instance, provideLayoutManagerProvider.get());
    SearchActivity_MembersInjector.injectOldCarBrandSeries(
        instance, provideOldCarSeriesProvider.get());
    SearchActivity_MembersInjector.injectMCars(instance, provideObjectListProvider.get());
    return instance;
  }

  public static final class Builder {
    private SearchModule searchModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Validates that both inputs were supplied and throws IllegalStateException otherwise, before
     * any part of the graph is built.
     */
    public SearchComponent build() {
      if (searchModule == null) {
        throw new IllegalStateException(SearchModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSearchComponent(this);
    }

    public Builder searchModule(SearchModule searchModule) {
      this.searchModule = Preconditions.checkNotNull(searchModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Not memoized itself, so every get calls repositoryManager() again, and a null result becomes a
   * NullPointerException with the message below.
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
