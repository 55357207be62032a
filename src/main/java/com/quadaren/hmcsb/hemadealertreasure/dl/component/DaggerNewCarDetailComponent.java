/*
 * Builds the object graph for the new-car detail screen and injects it into NewCarDetailActivity.
 * A Builder collects the detail module and the app-level component, the constructor wires a chain
 * of providers in initialize, and inject then draws on them. It makes a presenter from the car
 * model and view, fills the presenter's two lists, and sets the presenter, both lists and two
 * adapters on the activity. All providers but the repository one are wrapped in DoubleCheck, so
 * within one component instance the activity, presenter and adapters share the same list objects.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.component;

import com.mellania.mvpbase.base.BaseActivity_MembersInjector;
import com.mellania.mvpbase.di.component.AppComponent;
import com.mellania.mvpbase.integration.IRepositoryManager;
import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.CarContract;
import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.NewCarDetailContract;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.CarListModel;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.CarListModel_Factory;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.NewCarDetailModule;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.NewCarDetailModule_ProvideBidListAdapterFactory;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.NewCarDetailModule_ProvideBidListFactory;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.NewCarDetailModule_ProvideCarViewFactory;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.NewCarDetailModule_ProvideCarsListFactory;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.NewCarDetailModule_ProvideNewCarListAdapterFactory;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.NewCarDetailModule_ProvideNewCarModelFactory;
import com.quadaren.hmcsb.hemadealertreasure.mvp.presenter.NewCarDetailPresenter;
import com.quadaren.hmcsb.hemadealertreasure.mvp.presenter.NewCarDetailPresenter_Factory;
import com.quadaren.hmcsb.hemadealertreasure.mvp.presenter.NewCarDetailPresenter_MembersInjector;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.NewCarDetailActivity;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.NewCarDetailActivity_MembersInjector;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter.CarDetailThreadAdapter;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter.NewCarAdapter;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerNewCarDetailComponent implements NewCarDetailComponent {
  // Wraps the AppComponent given to the builder, so that CarListModel_Factory can take it as a
  // provider.
  private Provider<AppComponent> appComponentProvider;

  private Provider<CarListModel> carListModelProvider;

  private Provider<NewCarDetailContract.View> provideCarViewProvider;

  private Provider<List<Object>> provideCarsListProvider;

  private Provider<CarContract.Model> provideNewCarModelProvider;

  private Provider<NewCarAdapter> provideNewCarListAdapterProvider;

  private Provider<List<Object>> provideBidListProvider;

  private Provider<CarDetailThreadAdapter> provideBidListAdapterProvider;

  // Asks the app component for its repository manager on every get; it is passed with
  // appComponentProvider into CarListModel's factory.
  private RepositoryManagerProvider repositoryManagerProvider;

  // Private, so instances only come from Builder.build, which has already rejected a missing
  // module or app component.
  private DaggerNewCarDetailComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  // Not cached: each call builds a new presenter. Its model, view and lists come from memoized
  // providers, so repeated injections get a fresh presenter over the same shared objects.
  private NewCarDetailPresenter getNewCarDetailPresenter() {
    return injectNewCarDetailPresenter(
        NewCarDetailPresenter_Factory.newNewCarDetailPresenter(
            provideNewCarModelProvider.get(), provideCarViewProvider.get()));
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Fields are assigned in dependency order because each factory receives the provider field's
    // value at the moment of the call. repositoryManagerProvider and appComponentProvider must
    // exist before carListModelProvider, which must exist before provideNewCarModelProvider, and
    // each list provider must exist before the adapter built on it.
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.appComponentProvider = InstanceFactory.create(builder.appComponent);
    // DoubleCheck memoizes: the first get runs the factory, and later gets return that same
    // CarListModel for the life of this component.
    this.carListModelProvider =
        DoubleCheck.provider(
            CarListModel_Factory.create(repositoryManagerProvider, appComponentProvider));
    this.provideNewCarModelProvider =
        DoubleCheck.provider(
            NewCarDetailModule_ProvideNewCarModelFactory.create(
                builder.newCarDetailModule, carListModelProvider));
    this.provideCarViewProvider =
        DoubleCheck.provider(
            NewCarDetailModule_ProvideCarViewFactory.create(builder.newCarDetailModule));
    this.provideCarsListProvider =
        DoubleCheck.provider(
            NewCarDetailModule_ProvideCarsListFactory.create(builder.newCarDetailModule));
    this.provideBidListProvider =
        DoubleCheck.provider(
            NewCarDetailModule_ProvideBidListFactory.create(builder.newCarDetailModule));
    // The adapter factory receives provideCarsListProvider itself, so the adapter works over the
    // same list instance that is injected as mInfos into both the presenter and the activity.
    this.provideNewCarListAdapterProvider =
        DoubleCheck.provider(
            NewCarDetailModule_ProvideNewCarListAdapterFactory.create(
                builder.newCarDetailModule, provideCarsListProvider));
    this.provideBidListAdapterProvider =
        DoubleCheck.provider(
            NewCarDetailModule_ProvideBidListAdapterFactory.create(
                builder.newCarDetailModule, provideBidListProvider));
  }

  @Override
  public void inject(NewCarDetailActivity activity) {
    injectNewCarDetailActivity(activity);
  }

  // Sets the presenter's mInfos and mBidList from the memoized list providers, so they are the
  // very objects the activity receives.
  private NewCarDetailPresenter injectNewCarDetailPresenter(NewCarDetailPresenter instance) {
    NewCarDetailPresenter_MembersInjector.injectMInfos(instance, provideCarsListProvider.get());
    NewCarDetailPresenter_MembersInjector.injectMBidList(instance, provideBidListProvider.get());
    return instance;
  }

  // The presenter is set first. Building it already triggers the list providers, so the lists and
  // adapters handed to the activity afterwards are the cached, shared instances.
  private NewCarDetailActivity injectNewCarDetailActivity(NewCarDetailActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getNewCarDetailPresenter());
    NewCarDetailActivity_MembersInjector.injectMInfos(instance, provideCarsListProvider.get());
    NewCarDetailActivity_MembersInjector.injectMAdapter(
        instance, provideNewCarListAdapterProvider.get());
    NewCarDetailActivity_MembersInjector.injectMBidAdapter(
        instance, provideBidListAdapterProvider.get());
    NewCarDetailActivity_MembersInjector.injectMBidList(instance, provideBidListProvider.get());
    return instance;
  }

  public static final class Builder {
    private NewCarDetailModule newCarDetailModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Both the module and the app component are required; a missing one fails here with an
     * IllegalStateException naming the absent type, before any provider is wired.
     */
    public NewCarDetailComponent build() {
      if (newCarDetailModule == null) {
        throw new IllegalStateException(NewCarDetailModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerNewCarDetailComponent(this);
    }

    /**
     * checkNotNull rejects null at once, so build only sees null when this setter was never
     * called.
     */
    public Builder newCarDetailModule(NewCarDetailModule newCarDetailModule) {
      this.newCarDetailModule = Preconditions.checkNotNull(newCarDetailModule);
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
     * A null repository manager from the app component fails here with this message rather than
     * later inside the model.
     */
    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
