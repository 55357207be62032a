/*
 * Assembles the object graph for AuthenResultActivity from an AuthenResultModule and an
 * AppComponent. The Builder requires both. initialize wires the repository manager and
 * AppComponent into a cached UserModel, which the module turns into the UserContract.Model
 * binding. The module's AuthenResultContract.View and the AppComponent's error handler complete
 * the presenter's inputs. Each DoubleCheck provider builds its object once on first use. inject
 * hands that single presenter to the activity through BaseActivity's members injector, so every
 * activity injected by one component shares it.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.component;

import com.mellania.mvpbase.base.BaseActivity_MembersInjector;
import com.mellania.mvpbase.di.component.AppComponent;
import com.mellania.mvpbase.integration.IRepositoryManager;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.AuthenResultModule;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.AuthenResultModule_ProvideUserModelFactory;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.AuthenResultModule_ProvideUserViewFactory;
import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.AuthenResultContract;
import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.UserContract;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.UserModel;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.UserModel_Factory;
import com.quadaren.hmcsb.hemadealertreasure.mvp.presenter.AuthenResultPresenter;
import com.quadaren.hmcsb.hemadealertreasure.mvp.presenter.AuthenResultPresenter_Factory;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.AuthenResultActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Wires AuthenResultActivity with its presenter; the module's list and adapter are not used by
 * this screen.
 */
public final class DaggerAuthenResultComponent implements AuthenResultComponent {
  private Provider<AppComponent> appComponentProvider;

  private Provider<UserModel> userModelProvider;

  private Provider<UserContract.Model> provideUserModelProvider;

  private Provider<AuthenResultContract.View> provideUserViewProvider;

  private Provider<AuthenResultPresenter> authenResultPresenterProvider;

  private RepositoryManagerProvider repositoryManagerProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private DaggerAuthenResultComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each provider is created after all the providers it takes, because factories capture their
   * inputs at creation and would hold null otherwise.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.appComponentProvider = InstanceFactory.create(builder.appComponent);
    // The shared UserModel is cached, so the model binding below always wraps the same instance.
    this.userModelProvider = DoubleCheck.provider(UserModel_Factory.create(repositoryManagerProvider, appComponentProvider));
    this.provideUserModelProvider = DoubleCheck.provider(AuthenResultModule_ProvideUserModelFactory.create(builder.authenResultModule, userModelProvider));
    // The screen's view comes from the module alone and is created once on first use.
    this.provideUserViewProvider = DoubleCheck.provider(AuthenResultModule_ProvideUserViewFactory.create(builder.authenResultModule));
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    // The presenter combines a UserContract model with an AuthenResultContract view and the error
    // handler; it is built lazily on the first get.
    this.authenResultPresenterProvider = DoubleCheck.provider(AuthenResultPresenter_Factory.create(provideUserModelProvider, provideUserViewProvider, rxErrorHandlerProvider));
  }

  @Override
  public void inject(AuthenResultActivity authenResultActivity) {
    injectAuthenResultActivity(authenResultActivity);
  }

  private AuthenResultActivity injectAuthenResultActivity(AuthenResultActivity instance) {
    // Calling get here is what first builds the whole chain of model, view and presenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, authenResultPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private AuthenResultModule authenResultModule;

    private AppComponent appComponent;

    private Builder() {}

    public AuthenResultComponent build() {
      // A missing module or AppComponent fails here with an IllegalStateException that names the
      // class, before any provider is built.
      if (authenResultModule == null) {
        throw new IllegalStateException(AuthenResultModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerAuthenResultComponent(this);
    }

    public Builder authenResultModule(AuthenResultModule authenResultModule) {
      // A null argument throws a NullPointerException at once, so the null checks in build only
      // catch setters that were never called.
      this.authenResultModule = Preconditions.checkNotNull(authenResultModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Fetches the repository manager from the AppComponent on each get; the cached UserModel means
   * this is normally asked only once.
   */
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

  /**
   * Same pattern for the error handler, with the same NullPointerException when the AppComponent
   * returns null.
   */
  private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    RxErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(
          appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
