/*
 * Builds the object graph for the route screen and injects RoutePresenter into a RouteActivity.
 * The builder takes a RouteModule and an AppComponent. initialize links the repository manager and
 * the app component into UserModel; the module adapts that model and supplies the RouteView, and
 * both feed the presenter factory. DoubleCheck wrapping keeps one instance of each bound object
 * for the life of this component.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.component;

import com.mellania.mvpbase.base.BaseActivity_MembersInjector;
import com.mellania.mvpbase.di.component.AppComponent;
import com.mellania.mvpbase.integration.IRepositoryManager;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.RouteModule;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.RouteModule_ProvideUserModelFactory;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.RouteModule_ProvideUserViewFactory;
import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.UserContract;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.UserModel;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.UserModel_Factory;
import com.quadaren.hmcsb.hemadealertreasure.mvp.presenter.RoutePresenter;
import com.quadaren.hmcsb.hemadealertreasure.mvp.presenter.RoutePresenter_Factory;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.RouteActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerRouteComponent implements RouteComponent {
  private Provider<AppComponent> appComponentProvider;

  private Provider<UserModel> userModelProvider;

  private Provider<UserContract.Model> provideUserModelProvider;

  private Provider<UserContract.RouteView> provideUserViewProvider;

  private Provider<RoutePresenter> routePresenterProvider;

  private RepositoryManagerProvider repositoryManagerProvider;

  private DaggerRouteComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters because each create call stores the provider references it is given, so a
   * provider assigned later would be captured as null. Construction of UserModel and the rest
   * waits until inject first asks for the presenter.
   */
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.appComponentProvider = InstanceFactory.create(builder.appComponent);
    this.userModelProvider =
        DoubleCheck.provider(
            UserModel_Factory.create(repositoryManagerProvider, appComponentProvider));
    this.provideUserModelProvider =
        DoubleCheck.provider(
            RouteModule_ProvideUserModelFactory.create(builder.routeModule, userModelProvider));
    this.provideUserViewProvider =
        DoubleCheck.provider(RouteModule_ProvideUserViewFactory.create(builder.routeModule));
    this.routePresenterProvider =
        DoubleCheck.provider(
            RoutePresenter_Factory.create(provideUserModelProvider, provideUserViewProvider));
  }

  @Override
  public void inject(RouteActivity activity) {
    injectRouteActivity(activity);
  }

  /**
   * The first call triggers the whole chain of repository manager, UserModel, module model and
   * view, and presenter. Later calls return the cached presenter.
   */
  private RouteActivity injectRouteActivity(RouteActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, routePresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private RouteModule routeModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Fails fast with IllegalStateException if either dependency was never supplied; the setters
     * can be called in any order.
     */
    public RouteComponent build() {
      if (routeModule == null) {
        throw new IllegalStateException(RouteModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerRouteComponent(this);
    }

    /**
     * A null module throws NullPointerException immediately, so build only ever sees non-null
     * values or unset fields.
     */
    public Builder routeModule(RouteModule routeModule) {
      this.routeModule = Preconditions.checkNotNull(routeModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Fetches the repository manager from the app component on demand and refuses a null result with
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
}
