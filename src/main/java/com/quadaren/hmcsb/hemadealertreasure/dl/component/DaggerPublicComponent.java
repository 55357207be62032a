/*
 * Wires the car detail and car edit screens from two inputs, a PublicModule and an AppComponent,
 * collected by the Builder. initialize turns those inputs into a chain of providers, and the
 * inject methods pull from that chain to fill each activity. Every provider except the
 * repository-manager and AppComponent ones is wrapped in DoubleCheck, so the model, view, tag
 * list, adapter, province list and layout manager are each built once per component and shared.
 * The PublicPresenter is not cached, so each inject call gets a new one.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.component;

import android.support.v7.widget.RecyclerView;

import com.mellania.mvpbase.base.BaseActivity_MembersInjector;
import com.mellania.mvpbase.di.component.AppComponent;
import com.mellania.mvpbase.integration.IRepositoryManager;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.PublicModule;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.PublicModule_ProvideBrightListAdapterFactory;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.PublicModule_ProvideCarListModelFactory;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.PublicModule_ProvideCarViewFactory;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.PublicModule_ProvideLayoutManagerFactory;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.PublicModule_ProvideProvinceListFactory;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.PublicModule_ProvideTagListFactory;
import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.CarContract;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.CarListModel;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.CarListModel_Factory;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.Tag;
import com.quadaren.hmcsb.hemadealertreasure.mvp.presenter.PublicPresenter;
import com.quadaren.hmcsb.hemadealertreasure.mvp.presenter.PublicPresenter_Factory;
import com.quadaren.hmcsb.hemadealertreasure.mvp.presenter.PublicPresenter_MembersInjector;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.EditCarActivity;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.EditCarActivity_MembersInjector;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.PublicDetailCarActivity;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.PublicDetailCarActivity_MembersInjector;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter.CarBrightAdapter;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class DaggerPublicComponent implements PublicComponent {
  /**
   * Not memoized: each get asks the AppComponent again. Only the CarListModel that depends on it
   * is cached.
   */
  private RepositoryManagerProvider repositoryManagerProvider;

  private Provider<AppComponent> appComponentProvider;

  private Provider<CarListModel> carListModelProvider;

  private Provider<CarContract.Model> provideCarListModelProvider;

  private Provider<CarContract.PublicCar> provideCarViewProvider;

  /**
   * Kept as a raw reference so presenter injection can call rxErrorHandler() directly rather than
   * through a provider.
   */
  private AppComponent appComponent;

  private Provider<List<Tag>> provideTagListProvider;

  private Provider<CarBrightAdapter> provideBrightListAdapterProvider;

  private Provider<List<String>> provideProvinceListProvider;

  private Provider<RecyclerView.LayoutManager> provideLayoutManagerProvider;

  /**
   * Private, so the only way in is Builder.build, which has already rejected a missing module or
   * AppComponent.
   */
  private DaggerPublicComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Order matters here. Each create call captures the provider fields as they stand at that
    // moment, so a provider must be assigned before any later provider that takes it as an
    // argument; reordering would hand a null to the factory.
    this.repositoryManagerProvider =
        new RepositoryManagerProvider(builder.appComponent);

    this.appComponentProvider = InstanceFactory.create(builder.appComponent);

    // DoubleCheck memoizes. The first get builds the CarListModel, and every later get, including
    // the ones made through provideCarListModelProvider, returns that same object.
    this.carListModelProvider =
        DoubleCheck.provider(
            CarListModel_Factory.create(repositoryManagerProvider, appComponentProvider));

    this.provideCarListModelProvider =
        DoubleCheck.provider(
            PublicModule_ProvideCarListModelFactory.create(
                builder.publicModule, carListModelProvider));

    this.provideCarViewProvider =
        DoubleCheck.provider(PublicModule_ProvideCarViewFactory.create(builder.publicModule));

    this.appComponent = builder.appComponent;

    this.provideTagListProvider =
        DoubleCheck.provider(PublicModule_ProvideTagListFactory.create(builder.publicModule));

    // Receives the cached tag-list provider, which is the same one the presenter's tags are
    // injected from.
    this.provideBrightListAdapterProvider =
        DoubleCheck.provider(
            PublicModule_ProvideBrightListAdapterFactory.create(
                builder.publicModule, provideTagListProvider));

    this.provideProvinceListProvider =
        DoubleCheck.provider(PublicModule_ProvideProvinceListFactory.create(builder.publicModule));

    this.provideLayoutManagerProvider =
        DoubleCheck.provider(PublicModule_ProvideLayoutManagerFactory.create(builder.publicModule));
  }

  @Override
  public void inject(PublicDetailCarActivity activity) {
    injectPublicDetailCarActivity(activity);
  }

  @Override
  public void inject(EditCarActivity activity) {
    injectEditCarActivity(activity);
  }

  /**
   * Builds a fresh presenter on each call from the cached model and view, then fills its fields.
   * Both activities therefore get distinct presenters that share one model and view.
   */
  private PublicPresenter getPublicPresenter() {
    return injectPublicPresenter(
        PublicPresenter_Factory.newPublicPresenter(
            provideCarListModelProvider.get(), provideCarViewProvider.get()));
  }

  /**
   * Runs after construction. If rxErrorHandler() returns null, Preconditions throws
   * NullPointerException with the given message before any further field is set.
   */
  private PublicPresenter injectPublicPresenter(PublicPresenter instance) {
    PublicPresenter_MembersInjector.injectRxErrorHandler(
        instance,
        Preconditions.checkNotNull(
            appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
    PublicPresenter_MembersInjector.injectTags(instance, provideTagListProvider.get());
    PublicPresenter_MembersInjector.injectMAdapter(instance, provideBrightListAdapterProvider.get());
    PublicPresenter_MembersInjector.injectProvinceList(instance, provideProvinceListProvider.get());
    return instance;
  }

  /**
   * The presenter is injected before the layout manager. The layout manager comes from a cached
   * provider, so every activity this component injects receives the same instance.
   */
  private PublicDetailCarActivity injectPublicDetailCarActivity(PublicDetailCarActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getPublicPresenter());
    PublicDetailCarActivity_MembersInjector.injectMLayoutManager(instance, provideLayoutManagerProvider.get());
    return instance;
  }

  private EditCarActivity injectEditCarActivity(EditCarActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getPublicPresenter());
    EditCarActivity_MembersInjector.injectMLayoutManager(instance, provideLayoutManagerProvider.get());
    // This adapter is the same object the presenter received through injectMAdapter, because both
    // read provideBrightListAdapterProvider.
    EditCarActivity_MembersInjector.injectMBrightAdapter(instance, provideBrightListAdapterProvider.get());
    return instance;
  }

  /**
   * Adapts the AppComponent to a Provider of IRepositoryManager. It calls repositoryManager() on
   * every get and rejects a null result with NullPointerException.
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

  /**
   * Setters reject null at once, and build rejects any input never set. Together these let
   * initialize read both fields without further checks.
   */
  public static final class Builder {
    private PublicModule publicModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Checks the module before the AppComponent, so with neither set, the IllegalStateException
     * names PublicModule.
     */
    public PublicComponent build() {
      if (publicModule == null) {
        throw new IllegalStateException(PublicModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerPublicComponent(this);
    }

    /**
     * Returns the builder for chaining. A second call replaces the module given earlier.
     */
    public Builder publicModule(PublicModule publicModule) {
      this.publicModule = Preconditions.checkNotNull(publicModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
