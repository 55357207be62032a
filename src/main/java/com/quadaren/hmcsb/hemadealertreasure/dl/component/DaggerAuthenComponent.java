/*
 * Builds the objects for AuthenActivity. A Builder collects an AuthenModule and an AppComponent,
 * and initialize chains providers from the repository manager through UserModel and the module's
 * model and view bindings up to AuthenPresenter. inject hands that presenter to the activity. Each
 * DoubleCheck-wrapped binding is built lazily on its first get() and then reused, so injecting
 * twice through one component reuses one presenter.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.component;

import com.mellania.mvpbase.base.BaseActivity_MembersInjector;
import com.mellania.mvpbase.di.component.AppComponent;
import com.mellania.mvpbase.integration.IRepositoryManager;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.AuthenModule;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.AuthenModule_ProvideUserModelFactory;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.AuthenModule_ProvideUserViewFactory;
import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.UserContract;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.UserModel;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.UserModel_Factory;
import com.quadaren.hmcsb.hemadealertreasure.mvp.presenter.AuthenPresenter;
import com.quadaren.hmcsb.hemadealertreasure.mvp.presenter.AuthenPresenter_Factory;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.AuthenActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerAuthenComponent implements AuthenComponent {
  /**
   * The first get() builds the model and view chain below the presenter; later calls return that
   * same presenter.
   */
  private Provider<AuthenPresenter> authenPresenterProvider;

  private Provider<UserContract.Authen> provideUserViewProvider;

  private Provider<UserContract.Model> provideUserModelProvider;

  private Provider<UserModel> userModelProvider;

  private RepositoryManagerProvider repositoryManagerProvider;

  private Provider<AppComponent> appComponentProvider;

  private DaggerAuthenComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }


  /**
   * Providers are assigned in dependency order because each factory captures the provider fields
   * above it. If a line moved above one it reads, that factory would capture null.
   */
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider =
        new RepositoryManagerProvider(builder.appComponent);
    // Wraps the AppComponent that the builder has already null-checked, so it can be passed where
    // a Provider is expected; get() returns that one object.
    this.appComponentProvider =
        InstanceFactory.create(builder.appComponent);
    this.userModelProvider =
        DoubleCheck.provider(
            UserModel_Factory.create(
                repositoryManagerProvider, appComponentProvider));
    this.provideUserModelProvider =
        DoubleCheck.provider(
            AuthenModule_ProvideUserModelFactory.create(
                builder.authenModule, userModelProvider));
    this.provideUserViewProvider =
        DoubleCheck.provider(
            AuthenModule_ProvideUserViewFactory.create(builder.authenModule));
    this.authenPresenterProvider =
        DoubleCheck.provider(
            AuthenPresenter_Factory.create(
                provideUserModelProvider,
                provideUserViewProvider));
  }

  @Override
  public void inject(AuthenActivity activity) {
    injectAuthenActivity(activity);
  }

  private AuthenActivity injectAuthenActivity(AuthenActivity instance) {
    // This get() is what creates the whole presenter chain on the first injection.
    BaseActivity_MembersInjector.injectMPresenter(instance, authenPresenterProvider.get());
    return instance;
  }

  /**
   * Adapts the parent component's repositoryManager() accessor to a Provider. It asks appComponent
   * again on every get() and throws NullPointerException with this message if the accessor returns
   * null.
   */
  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static final class Builder {
    private AuthenModule authenModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Both setters must have been called. A missing module or component fails here with an
     * IllegalStateException naming the class, instead of failing later inside initialize.
     */
    public AuthenComponent build() {
      if (authenModule == null) {
        throw new IllegalStateException(AuthenModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerAuthenComponent(this);
    }

    public Builder authenModule(AuthenModule authenModule) {
      // Null is rejected at once with NullPointerException, so build() sees null only when the
      // setter was never called.
      this.authenModule = Preconditions.checkNotNull(authenModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
