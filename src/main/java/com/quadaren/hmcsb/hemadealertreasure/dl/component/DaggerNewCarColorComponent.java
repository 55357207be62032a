/*
 * Builds the graph for the new-car color activity, where a cached color list, adapter and grid
 * layout manager are shared between the activity and its presenter. build() requires a
 * NewCarColorModule and an AppComponent, and initialize() wires the providers in dependency order.
 * Each inject() builds a new presenter in two steps: its constructor receives the model and view,
 * then field injection sets its adapter and list. The activity then receives the same cached
 * adapter, list and layout manager. Rows added to the list through the presenter are therefore the
 * rows the activity's adapter displays.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.component;

import android.support.v7.widget.GridLayoutManager;

import com.mellania.mvpbase.base.BaseActivity_MembersInjector;
import com.mellania.mvpbase.di.component.AppComponent;
import com.mellania.mvpbase.integration.IRepositoryManager;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.NewCarColorModule;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.NewCarColorModule_ProvideColorListFactory;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.NewCarColorModule_ProvideLayoutManagerFactory;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.NewCarColorModule_ProvideSearchDealerAdapterFactory;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.NewCarColorModule_ProvideUserModelFactory;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.NewCarColorModule_ProvideUserViewFactory;
import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.CarContract;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.CarListModel;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.CarListModel_Factory;
import com.quadaren.hmcsb.hemadealertreasure.mvp.presenter.NewCarColorPresenter;
import com.quadaren.hmcsb.hemadealertreasure.mvp.presenter.NewCarColorPresenter_Factory;
import com.quadaren.hmcsb.hemadealertreasure.mvp.presenter.NewCarColorPresenter_MembersInjector;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.NewCarColorActivity;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.NewCarColorActivity_MembersInjector;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter.NewCarColorAdapter;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DaggerNewCarColorComponent implements NewCarColorComponent {
  private Provider<AppComponent> appComponentProvider;

  /**
   * Reads the repository manager from the app component on each get(). It is cached only
   * indirectly, through the DoubleCheck around the CarListModel that uses it.
   */
  private RepositoryManagerProvider repositoryManagerProvider;

  private Provider<CarListModel> carListModelProvider;

  private Provider<CarContract.Model> provideUserModelProvider;

  private Provider<CarContract.NewCarColor> provideUserViewProvider;

  private Provider<List<Object>> provideColorListProvider;

  private Provider<NewCarColorAdapter> provideSearchDealerAdapterProvider;

  private Provider<GridLayoutManager> provideLayoutManagerProvider;

  private DaggerNewCarColorComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The constructor gets the model and view, but mAdapter and mInfos on the presenter stay unset
   * until injectNewCarColorPresenter returns. Code run inside the constructor cannot rely on them.
   */
  private NewCarColorPresenter getNewCarColorPresenter() {
    return injectNewCarColorPresenter(
        NewCarColorPresenter_Factory.newNewCarColorPresenter(
            provideUserModelProvider.get(), provideUserViewProvider.get()));
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider =
        new RepositoryManagerProvider(builder.appComponent);
    // InstanceFactory always returns this one AppComponent instance, which CarListModel_Factory
    // receives alongside the repository manager provider.
    this.appComponentProvider = InstanceFactory.create(builder.appComponent);
    this.carListModelProvider =
        DoubleCheck.provider(CarListModel_Factory.create(repositoryManagerProvider, appComponentProvider));
    this.provideUserModelProvider =
        DoubleCheck.provider(
            NewCarColorModule_ProvideUserModelFactory.create(
                builder.newCarColorModule, carListModelProvider));
    this.provideUserViewProvider =
        DoubleCheck.provider(NewCarColorModule_ProvideUserViewFactory.create(builder.newCarColorModule));
    // The color list provider is created before the adapter provider, which takes it as an input.
    // Because both are cached, the adapter and every injection site share one list.
    this.provideColorListProvider =
        DoubleCheck.provider(NewCarColorModule_ProvideColorListFactory.create(builder.newCarColorModule));
    this.provideSearchDealerAdapterProvider =
        DoubleCheck.provider(
            NewCarColorModule_ProvideSearchDealerAdapterFactory.create(
                builder.newCarColorModule, provideColorListProvider));
    this.provideLayoutManagerProvider =
        DoubleCheck.provider(
            NewCarColorModule_ProvideLayoutManagerFactory.create(builder.newCarColorModule));
  }

  @Override
  public void inject(NewCarColorActivity newCarColorActivity) {
    injectNewCarColorActivity(newCarColorActivity);
  }

  /**
   * Sets fields on a presenter that was already constructed. The adapter and list come from cached
   * providers, so they are the same objects the activity receives next.
   */
  private NewCarColorPresenter injectNewCarColorPresenter(NewCarColorPresenter instance) {
    NewCarColorPresenter_MembersInjector.injectMAdapter(
        instance, provideSearchDealerAdapterProvider.get());
    NewCarColorPresenter_MembersInjector.injectMInfos(instance, provideColorListProvider.get());
    return instance;
  }

  private NewCarColorActivity injectNewCarColorActivity(NewCarColorActivity instance) {
    // The presenter is built first, which creates the cached adapter and list on first use. The
    // activity's mAdapter and mInfos below then receive those same instances.
    BaseActivity_MembersInjector.injectMPresenter(instance, getNewCarColorPresenter());
    NewCarColorActivity_MembersInjector.injectMLayoutManager(
        instance, provideLayoutManagerProvider.get());
    NewCarColorActivity_MembersInjector.injectMAdapter(
        instance, provideSearchDealerAdapterProvider.get());
    NewCarColorActivity_MembersInjector.injectMInfos(instance, provideColorListProvider.get());
    return instance;
  }

  public static final class Builder {
    private NewCarColorModule newCarColorModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * The setters reject null with a NullPointerException, so these checks only catch a missing
     * setter call. Each message names the type that was not set.
     */
    public NewCarColorComponent build() {
      if (newCarColorModule == null) {
        throw new IllegalStateException(NewCarColorModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerNewCarColorComponent(this);
    }

    public Builder newCarColorModule(NewCarColorModule newCarColorModule) {
      this.newCarColorModule = Preconditions.checkNotNull(newCarColorModule);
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
      // Checked on every call, so a null repository manager fails here with this message.
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
