/*
 * Gives QueryPayActivity and Query4SActivity a QueryPayPresenter, drawing the model and view from
 * a Query4SModule and an AppComponent set on the Builder. The CarListModel, the module's model and
 * the view are each memoized once per component, while the presenter is created anew for each
 * injection. Neither activity receives anything besides the presenter.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.component;

import com.mellania.mvpbase.base.BaseActivity_MembersInjector;
import com.mellania.mvpbase.di.component.AppComponent;
import com.mellania.mvpbase.integration.IRepositoryManager;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.Query4SModule;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.Query4SModule_ProvideCarModelFactory;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.Query4SModule_ProvideCarViewFactory;
import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.CarContract;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.CarListModel;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.CarListModel_Factory;
import com.quadaren.hmcsb.hemadealertreasure.mvp.presenter.QueryPayPresenter;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.Query4SActivity;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.QueryPayActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerQueryPayComponent implements QueryPayComponent {
  /**
   * Uncached: each get calls repositoryManager() on the AppComponent.
   */
  private RepositoryManagerProvider repositoryManagerProvider;

  private Provider<AppComponent> appComponentProvider;

  private Provider<CarListModel> carListModelProvider;

  private Provider<CarContract.Model> provideCarModelProvider;

  private Provider<CarContract.QueryPay> provideCarViewProvider;

  private DaggerQueryPayComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // The repository-manager and AppComponent providers must be assigned first, because the
    // CarListModel factory below captures them when it is created.
    this.repositoryManagerProvider =
        new RepositoryManagerProvider(builder.appComponent);

    this.appComponentProvider = InstanceFactory.create(builder.appComponent);

    this.carListModelProvider =
        DoubleCheck.provider(
            CarListModel_Factory.create(repositoryManagerProvider, appComponentProvider));

    // Wraps the cached CarListModel through the module, and is itself memoized, so both
    // activities' presenters see one model.
    this.provideCarModelProvider =
        DoubleCheck.provider(
            Query4SModule_ProvideCarModelFactory.create(
                builder.query4SModule, carListModelProvider));

    this.provideCarViewProvider =
        DoubleCheck.provider(Query4SModule_ProvideCarViewFactory.create(builder.query4SModule));
  }

  @Override
  public void inject(QueryPayActivity activity) {
    injectQueryPayActivity(activity);
  }

  @Override
  public void inject(Query4SActivity activity) {
    injectQuery4SActivity(activity);
  }

  /**
   * Constructed with new and not member-injected. Each call returns a separate presenter over the
   * cached model and view.
   */
  private QueryPayPresenter getQueryPayPresenter() {
    return new QueryPayPresenter(provideCarModelProvider.get(), provideCarViewProvider.get());
  }

  private QueryPayActivity injectQueryPayActivity(QueryPayActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getQueryPayPresenter());
    return instance;
  }

  /**
   * Same injection as QueryPayActivity. The two screens differ only in which activity type
   * receives the presenter.
   */
  private Query4SActivity injectQuery4SActivity(Query4SActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getQueryPayPresenter());
    return instance;
  }

  /**
   * Adapts the AppComponent to a Provider and rejects a null repository manager with
   * NullPointerException.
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

  public static final class Builder {
    private Query4SModule query4SModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Throws IllegalStateException for the first missing input, checking Query4SModule before
     * AppComponent.
     */
    public QueryPayComponent build() {
      if (query4SModule == null) {
        throw new IllegalStateException(Query4SModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerQueryPayComponent(this);
    }

    /**
     * Rejects null immediately and returns the builder for chaining. A repeat call overwrites the
     * earlier module.
     */
    public Builder query4SModule(Query4SModule query4SModule) {
      this.query4SModule = Preconditions.checkNotNull(query4SModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
