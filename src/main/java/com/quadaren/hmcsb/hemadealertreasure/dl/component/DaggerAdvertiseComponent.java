/*
 * Assembles the object graph for AdvertiseActivity from an AdvertiseModule and an AppComponent.
 * The Builder collects both and build checks that they are set. initialize chains providers from
 * the repository manager through UserModel and the module's model and view bindings up to
 * AdvertisePresenter. Each DoubleCheck provider creates its object on the first get and returns
 * that same instance afterwards, so one component hands out one presenter, one model and one view.
 * inject fetches the presenter and stores it on the activity through BaseActivity's members
 * injector.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.component;

import com.mellania.mvpbase.base.BaseActivity_MembersInjector;
import com.mellania.mvpbase.di.component.AppComponent;
import com.mellania.mvpbase.integration.IRepositoryManager;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.AdvertiseModule;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.AdvertiseModule_ProvideUserModelFactory;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.AdvertiseModule_ProvideUserViewFactory;
import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.UserContract;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.UserModel;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.UserModel_Factory;
import com.quadaren.hmcsb.hemadealertreasure.mvp.presenter.AdvertisePresenter;
import com.quadaren.hmcsb.hemadealertreasure.mvp.presenter.AdvertisePresenter_Factory;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.AdvertiseActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Wires AdvertiseActivity with its presenter only; the error handler is read from the
 * AppComponent.
 */
public final class DaggerAdvertiseComponent implements AdvertiseComponent {
  private Provider<AppComponent> appComponentProvider;

  private Provider<UserModel> userModelProvider;

  private Provider<UserContract.Model> provideUserModelProvider;

  private Provider<UserContract.AdvertiseView> provideUserViewProvider;

  private Provider<AdvertisePresenter> advertisePresenterProvider;

  private RepositoryManagerProvider repositoryManagerProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private DaggerAdvertiseComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order follows dependencies: each provider must exist before the factory that takes it is
   * created, because a provider assigned later would still be null when passed in.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.appComponentProvider = InstanceFactory.create(builder.appComponent);
    // UserModel gets the repository manager and the AppComponent itself; InstanceFactory wraps the
    // AppComponent as a provider that always returns that same object.
    this.userModelProvider = DoubleCheck.provider(UserModel_Factory.create(repositoryManagerProvider, appComponentProvider));
    this.provideUserModelProvider = DoubleCheck.provider(AdvertiseModule_ProvideUserModelFactory.create(builder.advertiseModule, userModelProvider));
    // The view binding comes from the module alone and needs no other provider.
    this.provideUserViewProvider = DoubleCheck.provider(AdvertiseModule_ProvideUserViewFactory.create(builder.advertiseModule));
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    // The presenter takes the model, the view and the error handler; nothing is actually created
    // until the first get.
    this.advertisePresenterProvider = DoubleCheck.provider(AdvertisePresenter_Factory.create(provideUserModelProvider, provideUserViewProvider, rxErrorHandlerProvider));
  }

  @Override
  public void inject(AdvertiseActivity advertiseActivity) {
    injectAdvertiseActivity(advertiseActivity);
  }

  private AdvertiseActivity injectAdvertiseActivity(AdvertiseActivity instance) {
    // Because of the DoubleCheck wrapper, injecting two activities with the same component gives
    // both the same presenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, advertisePresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private AdvertiseModule advertiseModule;

    private AppComponent appComponent;

    private Builder() {}

    public AdvertiseComponent build() {
      // Both inputs are required; a missing one fails here with an IllegalStateException naming
      // its class, instead of later during injection.
      if (advertiseModule == null) {
        throw new IllegalStateException(AdvertiseModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerAdvertiseComponent(this);
    }

    public Builder advertiseModule(AdvertiseModule advertiseModule) {
      // checkNotNull throws a NullPointerException right away on a null module, so build never
      // sees one.
      this.advertiseModule = Preconditions.checkNotNull(advertiseModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Asks the AppComponent for the repository manager on every get rather than caching it; a null
   * result becomes a NullPointerException with the message shown.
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
   * The same pattern for the error handler; since the presenter provider caches its result, this
   * is normally asked only once per component.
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
