/*
 * Builds the object graph for the new-car filter screen and injects it into NewCarFilterActivity.
 * Builder.build requires the filter module and the app component, then initialize wires memoized
 * providers for the car model, the view, a grid layout manager, the filter list and the adapter
 * over that list. On inject, a presenter is built from the model and view, and the activity
 * receives it together with the layout manager, the adapter and the list. Because the providers
 * are DoubleCheck-wrapped, the adapter and the activity's mInfos are the same list object.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.component;

import android.support.v7.widget.GridLayoutManager;

import com.mellania.mvpbase.base.BaseActivity_MembersInjector;
import com.mellania.mvpbase.di.component.AppComponent;
import com.mellania.mvpbase.integration.IRepositoryManager;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.NewCarFilterModule;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.NewCarFilterModule_ProvideFilterAdapterFactory;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.NewCarFilterModule_ProvideFilterListFactory;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.NewCarFilterModule_ProvideLayoutManagerFactory;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.NewCarFilterModule_ProvideUserModelFactory;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.NewCarFilterModule_ProvideUserViewFactory;
import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.CarContract;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.CarListModel;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.CarListModel_Factory;
import com.quadaren.hmcsb.hemadealertreasure.mvp.presenter.NewCarFilterPresenter;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.NewCarFilterActivity;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.NewCarFilterActivity_MembersInjector;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter.NewCarFilterAdapter;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerNewCarFilterComponent implements NewCarFilterComponent {
  // Exposes the builder's AppComponent as a provider for CarListModel_Factory.
  private Provider<AppComponent> appComponentProvider;

  private Provider<CarListModel> carListModelProvider;

  private Provider<GridLayoutManager> provideLayoutManagerProvider;

  private Provider<List<Object>> provideFilterListProvider;

  private Provider<NewCarFilterAdapter> provideFilterAdapterProvider;

  private Provider<CarContract.Model> provideUserModelProvider;

  private Provider<CarContract.NewCarFilter> provideUserViewProvider;

  // Fetches the repository manager from the app component on each get, for CarListModel's factory.
  private RepositoryManagerProvider repositoryManagerProvider;

  private DaggerNewCarFilterComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  // The presenter is built straight through its constructor with no member injection, and a new
  // one is made on every call. Its model and view are the memoized instances.
  private NewCarFilterPresenter getNewCarFilterPresenter() {
    return new NewCarFilterPresenter(provideUserModelProvider.get(), provideUserViewProvider.get());
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Order matters because factories capture the provider field values as they stand. The
    // repository and app component providers come before carListModelProvider, that comes before
    // provideUserModelProvider, and provideFilterListProvider precedes the adapter built on it.
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.appComponentProvider = InstanceFactory.create(builder.appComponent);
    // DoubleCheck caches the first CarListModel made, so every later get within this component
    // returns it.
    this.carListModelProvider =
        DoubleCheck.provider(
            CarListModel_Factory.create(repositoryManagerProvider, appComponentProvider));
    this.provideUserModelProvider =
        DoubleCheck.provider(
            NewCarFilterModule_ProvideUserModelFactory.create(
                builder.newCarFilterModule, carListModelProvider));
    this.provideUserViewProvider =
        DoubleCheck.provider(
            NewCarFilterModule_ProvideUserViewFactory.create(builder.newCarFilterModule));
    this.provideLayoutManagerProvider =
        DoubleCheck.provider(
            NewCarFilterModule_ProvideLayoutManagerFactory.create(builder.newCarFilterModule));
    this.provideFilterListProvider =
        DoubleCheck.provider(
            NewCarFilterModule_ProvideFilterListFactory.create(builder.newCarFilterModule));
    // The adapter factory is given the list provider, so the adapter holds the same list that the
    // activity later receives as mInfos.
    this.provideFilterAdapterProvider =
        DoubleCheck.provider(
            NewCarFilterModule_ProvideFilterAdapterFactory.create(
                builder.newCarFilterModule, provideFilterListProvider));
  }

  @Override
  public void inject(NewCarFilterActivity activity) {
    injectNewCarFilterActivity(activity);
  }

  // The presenter is set first. The layout manager, adapter and list come next from cached
  // providers, so a second inject on another activity would share them.
  private NewCarFilterActivity injectNewCarFilterActivity(NewCarFilterActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getNewCarFilterPresenter());
    NewCarFilterActivity_MembersInjector.injectMLayoutManager(
        instance, provideLayoutManagerProvider.get());
    NewCarFilterActivity_MembersInjector.injectMAdapter(
        instance, provideFilterAdapterProvider.get());
    NewCarFilterActivity_MembersInjector.injectMInfos(instance, provideFilterListProvider.get());
    return instance;
  }

  public static final class Builder {
    private NewCarFilterModule newCarFilterModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Fails with IllegalStateException naming whichever of the two required inputs was never set;
     * the module is checked first.
     */
    public NewCarFilterComponent build() {
      if (newCarFilterModule == null) {
        throw new IllegalStateException(NewCarFilterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerNewCarFilterComponent(this);
    }

    /**
     * A null argument is rejected immediately by checkNotNull instead of surfacing later at build.
     */
    public Builder newCarFilterModule(NewCarFilterModule newCarFilterModule) {
      this.newCarFilterModule = Preconditions.checkNotNull(newCarFilterModule);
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

    /**
     * Throws with the given message if the app component returns a null repository manager.
     */
    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
