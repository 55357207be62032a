/*
 * Builds one object graph shared by QueryViolationActivity and ViolationDetailsActivity. The
 * Builder requires a QueryViolationModule and an AppComponent. initialize feeds the repository
 * manager into QueryViolationModel, the module maps that to the contract Model and supplies the
 * View, and the presenter is made from those two alone. Because the presenter provider is
 * DoubleCheck-cached, both activity types injected through one component instance receive the very
 * same presenter. Only QueryViolationActivity also receives the image loader, which is fetched
 * from the AppComponent on each injection.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.component;

import com.mellania.mvpbase.base.BaseActivity_MembersInjector;
import com.mellania.mvpbase.di.component.AppComponent;
import com.mellania.mvpbase.http.imageloader.ImageLoader;
import com.mellania.mvpbase.integration.IRepositoryManager;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.QueryViolationModule;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.QueryViolationModule_ProvideOrderModelFactory;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.QueryViolationModule_ProvideOrderViewFactory;
import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.QueryViolationContract;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.QueryViolationModel;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.QueryViolationModel_Factory;
import com.quadaren.hmcsb.hemadealertreasure.mvp.presenter.QueryViolationPresenter;
import com.quadaren.hmcsb.hemadealertreasure.mvp.presenter.QueryViolationPresenter_Factory;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.QueryViolationActivity;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.QueryViolationActivity_MembersInjector;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.violation.ViolationDetailsActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Wires QueryViolationActivity and ViolationDetailsActivity; the image loader is read from the
 * AppComponent on each injection.
 */
public final class DaggerViolationComponent implements ViolationComponent {
  /**
   * Cached by DoubleCheck: the model is created on first use and shared by all later requests from
   * this component.
   */
  private Provider<QueryViolationModel> queryViolationModelProvider;

  private Provider<QueryViolationContract.Model> provideOrderModelProvider;

  private Provider<QueryViolationContract.View> provideOrderViewProvider;

  private Provider<QueryViolationPresenter> queryViolationPresenterProvider;

  /**
   * Plain provider without caching; every get calls the AppComponent again.
   */
  private RepositoryManagerProvider repositoryManagerProvider;

  private ImageLoaderProvider imageLoaderProvider;

  private DaggerViolationComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // A provider must be assigned before it is passed to a factory below, since the field's value
    // at that moment is what the factory receives.
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.queryViolationModelProvider = DoubleCheck.provider(QueryViolationModel_Factory.create(repositoryManagerProvider));
    this.provideOrderModelProvider = DoubleCheck.provider(QueryViolationModule_ProvideOrderModelFactory.create(builder.queryViolationModule, queryViolationModelProvider));
    this.provideOrderViewProvider = DoubleCheck.provider(QueryViolationModule_ProvideOrderViewFactory.create(builder.queryViolationModule));
    // Built from the model and view providers only; once created, the one presenter serves both
    // inject methods.
    this.queryViolationPresenterProvider = DoubleCheck.provider(QueryViolationPresenter_Factory.create(provideOrderModelProvider, provideOrderViewProvider));
    // Placed last because no provider above depends on it; it is read only while injecting
    // QueryViolationActivity.
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
  }

  @Override
  public void inject(QueryViolationActivity activity) {
    injectQueryViolationActivity(activity);
  }

  @Override
  public void inject(ViolationDetailsActivity activity) {
    injectViolationDetailsActivity(activity);
  }

  /**
   * Sets the presenter first, then the image loader; a null image loader from the AppComponent
   * throws here after the presenter field is already set.
   */
  private QueryViolationActivity injectQueryViolationActivity(QueryViolationActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, queryViolationPresenterProvider.get());
    QueryViolationActivity_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    return instance;
  }

  /**
   * Receives only the presenter, and it is the same cached instance a QueryViolationActivity from
   * this component gets, so both screens share one presenter state.
   */
  private ViolationDetailsActivity injectViolationDetailsActivity(ViolationDetailsActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, queryViolationPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private QueryViolationModule queryViolationModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Checks the module before the AppComponent, so when both are missing the exception names the
     * module.
     */
    public ViolationComponent build() {
      if (queryViolationModule == null) {
        throw new IllegalStateException(QueryViolationModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerViolationComponent(this);
    }

    public Builder queryViolationModule(QueryViolationModule queryViolationModule) {
      this.queryViolationModule = Preconditions.checkNotNull(queryViolationModule);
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
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ImageLoaderProvider implements Provider<ImageLoader> {
    private final AppComponent appComponent;

    ImageLoaderProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader get() {
      // A null image loader fails here with NullPointerException instead of being stored in the
      // activity.
      return Preconditions.checkNotNull(
          appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
