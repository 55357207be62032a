/*
 * Builds the login screen's object graph and injects its presenter. The Builder needs a
 * LoginModule and an AppComponent, and the constructor then chains providers. The app component's
 * repository manager and the component itself make a UserModel. The module adapts that UserModel
 * into the contract model and also supplies the view, and both feed LoginPresenter. Nothing is
 * created until inject first asks for the presenter.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.component;

import com.mellania.mvpbase.base.BaseActivity_MembersInjector;
import com.mellania.mvpbase.di.component.AppComponent;
import com.mellania.mvpbase.integration.IRepositoryManager;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.LoginModule;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.LoginModule_ProvideUserModelFactory;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.LoginModule_ProvideUserViewFactory;
import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.LoginContract;
import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.UserContract;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.UserModel;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.UserModel_Factory;
import com.quadaren.hmcsb.hemadealertreasure.mvp.presenter.LoginPresenter;
import com.quadaren.hmcsb.hemadealertreasure.mvp.presenter.LoginPresenter_Factory;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.LoginActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Wires LoginActivity with its presenter only.
 */
public final class DaggerLoginComponent implements LoginComponent {
  private Provider<AppComponent> appComponentProvider;

  private Provider<UserModel> userModelProvider;

  private Provider<UserContract.Model> provideUserModelProvider;

  private Provider<LoginContract.View> provideUserViewProvider;

  /**
   * Memoized per component: two LoginActivity instances injected through one component receive the
   * same presenter object.
   */
  private Provider<LoginPresenter> loginPresenterProvider;

  private RepositoryManagerProvider repositoryManagerProvider;

  private DaggerLoginComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Each field is assigned before a later factory receives it, because the factories keep the
    // provider references they are given; reordering these lines would hand them null.
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.appComponentProvider = InstanceFactory.create(builder.appComponent);
    // DoubleCheck defers creation to the first get(), then returns that one UserModel for this
    // component's lifetime.
    this.userModelProvider = DoubleCheck.provider(UserModel_Factory.create(repositoryManagerProvider, appComponentProvider));
    this.provideUserModelProvider = DoubleCheck.provider(LoginModule_ProvideUserModelFactory.create(builder.loginModule, userModelProvider));
    this.provideUserViewProvider = DoubleCheck.provider(LoginModule_ProvideUserViewFactory.create(builder.loginModule));
    this.loginPresenterProvider = DoubleCheck.provider(LoginPresenter_Factory.create(provideUserModelProvider, provideUserViewProvider));
  }

  @Override
  public void inject(LoginActivity loginActivity) {
    injectLoginActivity(loginActivity);
  }

  private LoginActivity injectLoginActivity(LoginActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, loginPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private LoginModule loginModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Both inputs are required, and a missing one fails here with IllegalStateException naming its
     * class. The builder is not reset, so a second build() yields a separate component with its
     * own memoized objects over the same module and AppComponent.
     */
    public LoginComponent build() {
      if (loginModule == null) {
        throw new IllegalStateException(LoginModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerLoginComponent(this);
    }

    public Builder loginModule(LoginModule loginModule) {
      // Null fails at once with NullPointerException; a later call replaces the module set
      // earlier.
      this.loginModule = Preconditions.checkNotNull(loginModule);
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
      // Asks the app component again on every call, with no caching here, and throws
      // NullPointerException with this message if it returns null.
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
