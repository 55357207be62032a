/*
 * Builds the object graph for the new-car location screen and injects it into
 * NewCarLocationActivity. A Builder supplies the location module and the app component, and
 * initialize wires memoized providers for the car model, the view, a list, an adapter over that
 * list and a grid layout manager. Injection creates a presenter from the model and view, sets the
 * list and adapter on it, then sets the presenter, layout manager, adapter and list on the
 * activity. DoubleCheck memoization means the presenter and the activity hold the very same
 * adapter and list.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.component;

import android.support.v7.widget.GridLayoutManager;

import com.mellania.mvpbase.base.BaseActivity_MembersInjector;
import com.mellania.mvpbase.di.component.AppComponent;
import com.mellania.mvpbase.integration.IRepositoryManager;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.NewCarLocationModule;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.NewCarLocationModule_ProvideColorListFactory;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.NewCarLocationModule_ProvideLayoutManagerFactory;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.NewCarLocationModule_ProvideListAdapterFactory;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.NewCarLocationModule_ProvideUserModelFactory;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.NewCarLocationModule_ProvideUserViewFactory;
import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.CarContract;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.CarListModel;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.CarListModel_Factory;
import com.quadaren.hmcsb.hemadealertreasure.mvp.presenter.NewCarLocationPresenter;
import com.quadaren.hmcsb.hemadealertreasure.mvp.presenter.NewCarLocationPresenter_Factory;
import com.quadaren.hmcsb.hemadealertreasure.mvp.presenter.NewCarLocationPresenter_MembersInjector;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.NewCarLocationActivity;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.NewCarLocationActivity_MembersInjector;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter.NewCarLocationAdapter;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerNewCarLocationComponent implements NewCarLocationComponent {
  // Turns the builder's AppComponent into a provider that CarListModel_Factory can consume.
  private Provider<AppComponent> appComponentProvider;

  private Provider<CarListModel> carListModelProvider;

  private Provider<GridLayoutManager> provideLayoutManagerProvider;

  private Provider<List<Object>> provideColorListProvider;

  private Provider<NewCarLocationAdapter> provideListAdapterProvider;

  private Provider<CarContract.Model> provideUserModelProvider;

  private Provider<CarContract.NewCarLocation> provideUserViewProvider;

  // Looks up the repository manager from the app component on every get, for CarListModel's
  // factory.
  private RepositoryManagerProvider repositoryManagerProvider;

  // Only reachable through Builder.build, which guarantees both inputs are set.
  private DaggerNewCarLocationComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  // Uncached: each call creates a new presenter, then injects its list and adapter from the
  // memoized providers.
  private NewCarLocationPresenter getNewCarLocationPresenter() {
    return injectNewCarLocationPresenter(
        NewCarLocationPresenter_Factory.newNewCarLocationPresenter(
            provideUserModelProvider.get(), provideUserViewProvider.get()));
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Assignment order follows dependencies, since each factory captures the current provider
    // field. The repository and app component providers precede carListModelProvider, that
    // precedes provideUserModelProvider, and provideColorListProvider precedes
    // provideListAdapterProvider. The layout manager has no dependents, so it can come last.
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.appComponentProvider = InstanceFactory.create(builder.appComponent);
    this.carListModelProvider =
        DoubleCheck.provider(
            CarListModel_Factory.create(repositoryManagerProvider, appComponentProvider));
    this.provideUserModelProvider =
        DoubleCheck.provider(
            NewCarLocationModule_ProvideUserModelFactory.create(
                builder.newCarLocationModule, carListModelProvider));
    this.provideUserViewProvider =
        DoubleCheck.provider(
            NewCarLocationModule_ProvideUserViewFactory.create(builder.newCarLocationModule));
    this.provideColorListProvider =
        DoubleCheck.provider(
            NewCarLocationModule_ProvideColorListFactory.create(builder.newCarLocationModule));
    // The adapter is created over the memoized color list, so later changes to that list through
    // the presenter or activity are seen by the same adapter instance.
    this.provideListAdapterProvider =
        DoubleCheck.provider(
            NewCarLocationModule_ProvideListAdapterFactory.create(
                builder.newCarLocationModule, provideColorListProvider));
    this.provideLayoutManagerProvider =
        DoubleCheck.provider(
            NewCarLocationModule_ProvideLayoutManagerFactory.create(
                builder.newCarLocationModule));
  }

  @Override
  public void inject(NewCarLocationActivity activity) {
    injectNewCarLocationActivity(activity);
  }

  // Gives the presenter the same list and adapter objects that injectNewCarLocationActivity later
  // hands to the activity.
  private NewCarLocationPresenter injectNewCarLocationPresenter(NewCarLocationPresenter instance) {
    NewCarLocationPresenter_MembersInjector.injectMInfos(instance, provideColorListProvider.get());
    NewCarLocationPresenter_MembersInjector.injectMAdapter(instance, provideListAdapterProvider.get());
    return instance;
  }

  // The presenter is built and set first, which already fills the list and adapter caches the
  // following lines read from.
  private NewCarLocationActivity injectNewCarLocationActivity(NewCarLocationActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getNewCarLocationPresenter());
    NewCarLocationActivity_MembersInjector.injectMLayoutManager(
        instance, provideLayoutManagerProvider.get());
    NewCarLocationActivity_MembersInjector.injectMAdapter(instance, provideListAdapterProvider.get());
    NewCarLocationActivity_MembersInjector.injectMInfos(instance, provideColorListProvider.get());
    return instance;
  }

  public static final class Builder {
    private NewCarLocationModule newCarLocationModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Rejects a missing module, then a missing app component, with an IllegalStateException naming
     * the absent type.
     */
    public NewCarLocationComponent build() {
      if (newCarLocationModule == null) {
        throw new IllegalStateException(NewCarLocationModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerNewCarLocationComponent(this);
    }

    /**
     * checkNotNull fails fast on a null module, so build's null check only catches a setter that
     * was never called.
     */
    public Builder newCarLocationModule(NewCarLocationModule newCarLocationModule) {
      this.newCarLocationModule = Preconditions.checkNotNull(newCarLocationModule);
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
     * A null from repositoryManager() fails here with the given message.
     */
    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
