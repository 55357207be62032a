/*
 * Wires the select-car screen. The builder takes a SelectCarModule and an AppComponent, and
 * initialize chains cached providers for the model, view, car list, adapter and layout manager.
 * inject then gives a SelectCarActivity a new presenter plus those objects. Because the list and
 * adapter providers are wrapped in DoubleCheck, the presenter and the activity get the same list
 * and adapter instances from one component.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.component;

import android.support.v7.widget.RecyclerView;

import com.mellania.mvpbase.base.BaseActivity_MembersInjector;
import com.mellania.mvpbase.di.component.AppComponent;
import com.mellania.mvpbase.integration.IRepositoryManager;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.SelectCarModule;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.SelectCarModule_ProvideCarListAdapterFactory;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.SelectCarModule_ProvideCarListFactory;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.SelectCarModule_ProvideCarListModelFactory;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.SelectCarModule_ProvideCarViewFactory;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.SelectCarModule_ProvideLayoutManagerFactory;
import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.CarContract;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.CarListModel;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.CarListModel_Factory;
import com.quadaren.hmcsb.hemadealertreasure.mvp.presenter.SelectCarPresenter;
import com.quadaren.hmcsb.hemadealertreasure.mvp.presenter.SelectCarPresenter_Factory;
import com.quadaren.hmcsb.hemadealertreasure.mvp.presenter.SelectCarPresenter_MembersInjector;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.SelectCarActivity;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.SelectCarActivity_MembersInjector;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter.SelectCarAdapter;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class DaggerSelectCarComponent implements SelectCarComponent {
  /**
   * Kept as a field because the presenter's error handler is read from it directly on each
   * injection, not through a provider.
   */
  private AppComponent appComponent;

  private Provider<CarListModel> carListModelProvider;

  /**
   * Calls AppComponent.repositoryManager on every get. The cached CarListModel means that path
   * asks only once per component.
   */
  private RepositoryManagerProvider repositoryManagerProvider;

  private Provider<AppComponent> appComponentProvider;

  private Provider<CarContract.Model> provideCarListModelProvider;

  private Provider<CarContract.SelectCar> provideCarViewProvider;

  private Provider<List<Object>> provideCarListProvider;

  private Provider<SelectCarAdapter> provideCarListAdapterProvider;

  private Provider<RecyclerView.LayoutManager> provideLayoutManagerProvider;

  private DaggerSelectCarComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: the repository and app-component providers must exist before
   * CarListModel_Factory, and the car list provider before the adapter factory. Otherwise those
   * factories would be handed null fields.
   */
  private void initialize(final Builder builder) {
    this.appComponent = builder.appComponent;

    this.repositoryManagerProvider =
        new RepositoryManagerProvider(builder.appComponent);

    this.appComponentProvider = InstanceFactory.create(builder.appComponent);
    this.carListModelProvider =
        DoubleCheck.provider(CarListModel_Factory.create(repositoryManagerProvider, appComponentProvider));
    this.provideCarListModelProvider =
        DoubleCheck.provider(
            SelectCarModule_ProvideCarListModelFactory.create(
                builder.selectCarModule, carListModelProvider));
    this.provideCarViewProvider =
        DoubleCheck.provider(SelectCarModule_ProvideCarViewFactory.create(builder.selectCarModule));
    this.provideCarListProvider =
        DoubleCheck.provider(SelectCarModule_ProvideCarListFactory.create(builder.selectCarModule));
    // The adapter factory takes the car list provider, so it receives the same cached list that
    // the presenter's mCars and the activity's mInfos get.
    this.provideCarListAdapterProvider =
        DoubleCheck.provider(
            SelectCarModule_ProvideCarListAdapterFactory.create(
                builder.selectCarModule, provideCarListProvider));
    this.provideLayoutManagerProvider =
        DoubleCheck.provider(
            SelectCarModule_ProvideLayoutManagerFactory.create(builder.selectCarModule));
  }

  @Override
  public void inject(SelectCarActivity activity) {
    injectSelectCarActivity(activity);
  }

  private SelectCarPresenter injectSelectCarPresenter(SelectCarPresenter instance) {
    // RxErrorHandler comes straight from the app component on every injection and is not cached
    // here. A null return raises NullPointerException with this message.
    SelectCarPresenter_MembersInjector.injectRxErrorHandler(
        instance, Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
    SelectCarPresenter_MembersInjector.injectMCars(instance, provideCarListProvider.get());
    SelectCarPresenter_MembersInjector.injectMAdapter(instance, provideCarListAdapterProvider.get());
    return instance;
  }

  private SelectCarActivity injectSelectCarActivity(SelectCarActivity instance) {
    // The presenter is built and injected before the activity's own fields. Its gets fill the list
    // and adapter caches, so the activity receives those same objects.
    BaseActivity_MembersInjector.injectMPresenter(instance, getSelectCarPresenter());
    SelectCarActivity_MembersInjector.injectMLayoutManager(instance, provideLayoutManagerProvider.get());
    SelectCarActivity_MembersInjector.injectMInfos(instance, provideCarListProvider.get());
    SelectCarActivity_MembersInjector.injectMAdapter(instance, provideCarListAdapterProvider.get());
    return instance;
  }

  /**
   * Each call makes a fresh presenter from the cached model and view, then runs member injection
   * on it.
   */
  private SelectCarPresenter getSelectCarPresenter() {
    return injectSelectCarPresenter(SelectCarPresenter_Factory.newSelectCarPresenter(provideCarListModelProvider.get(), provideCarViewProvider.get()));
  }

  public static final class Builder {
    private SelectCarModule selectCarModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Both inputs are mandatory. A missing one throws IllegalStateException here, and null passed
     * to a setter throws earlier from checkNotNull.
     */
    public SelectCarComponent build() {
      if (selectCarModule == null) {
        throw new IllegalStateException(SelectCarModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSelectCarComponent(this);
    }

    public Builder selectCarModule(SelectCarModule selectCarModule) {
      this.selectCarModule = Preconditions.checkNotNull(selectCarModule);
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
      // Rejects a null repository manager with NullPointerException before CarListModel can
      // receive it.
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
