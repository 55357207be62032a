/*
 * Builds the graph that gives a RealNameResultActivity its RealNameResultPresenter. UserModel is
 * created from the repository manager and the wrapped AppComponent, and the module turns it into
 * the contract model. The presenter combines that model, the module's view and the parent's
 * RxErrorHandler. All bindings except the two parent bridges are cached by DoubleCheck, so they
 * are built lazily on the first inject and reused afterwards.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.component;

import com.mellania.mvpbase.base.BaseActivity_MembersInjector;
import com.mellania.mvpbase.di.component.AppComponent;
import com.mellania.mvpbase.integration.IRepositoryManager;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.RealNameResultModule;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.RealNameResultModule_ProvideUserModelFactory;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.RealNameResultModule_ProvideUserViewFactory;
import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.UserContract;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.UserModel;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.UserModel_Factory;
import com.quadaren.hmcsb.hemadealertreasure.mvp.presenter.RealNameResultPresenter;
import com.quadaren.hmcsb.hemadealertreasure.mvp.presenter.RealNameResultPresenter_Factory;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.RealNameResultActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Wires RealNameResultActivity with its presenter and the app-wide error handler.
 */
public final class DaggerRealNameResultComponent implements RealNameResultComponent {
  /**
   * Holds the AppComponent passed to the Builder as a provider, so that UserModel can depend on
   * it. get() always returns that one instance.
   */
  private Provider<AppComponent> appComponentProvider;

  private Provider<UserModel> userModelProvider;

  private Provider<UserContract.Model> provideUserModelProvider;

  private Provider<UserContract.RealnameResult> provideUserViewProvider;

  private Provider<RealNameResultPresenter> realNameResultPresenterProvider;

  private RepositoryManagerProvider repositoryManagerProvider;

  /**
   * An uncached bridge to the parent's error handler. It is read when the cached presenter is
   * built.
   */
  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private DaggerRealNameResultComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Bridges and the instance wrapper come before the cached providers that capture them. A
   * provider created too early would keep a null reference and fail on get().
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.appComponentProvider = InstanceFactory.create(builder.appComponent);
    this.userModelProvider = DoubleCheck.provider(UserModel_Factory.create(repositoryManagerProvider, appComponentProvider));
    this.provideUserModelProvider = DoubleCheck.provider(RealNameResultModule_ProvideUserModelFactory.create(builder.realNameResultModule, userModelProvider));
    this.provideUserViewProvider = DoubleCheck.provider(RealNameResultModule_ProvideUserViewFactory.create(builder.realNameResultModule));
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    // The presenter is the only consumer of the error handler in this graph. Its three inputs are
    // all resolved when inject first calls get().
    this.realNameResultPresenterProvider = DoubleCheck.provider(RealNameResultPresenter_Factory.create(provideUserModelProvider, provideUserViewProvider, rxErrorHandlerProvider));
  }

  @Override
  public void inject(RealNameResultActivity realNameResultActivity) {
    injectRealNameResultActivity(realNameResultActivity);
  }

  /**
   * Fills only the presenter field from the activity base class. Repeated calls on one component
   * hand out the same presenter.
   */
  private RealNameResultActivity injectRealNameResultActivity(RealNameResultActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, realNameResultPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private RealNameResultModule realNameResultModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Validation order is module, then AppComponent. The AppComponent later backs both bridges and
     * the wrapped instance.
     */
    public RealNameResultComponent build() {
      if (realNameResultModule == null) {
        throw new IllegalStateException(RealNameResultModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerRealNameResultComponent(this);
    }

    public Builder realNameResultModule(RealNameResultModule realNameResultModule) {
      this.realNameResultModule = Preconditions.checkNotNull(realNameResultModule);
      return this;
    }

    /**
     * Null is refused here with NullPointerException, so build() only has to detect an unset
     * value.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Re-queries the parent on every get(), and a null result throws with the message below.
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
   * Same pattern for rxErrorHandler(). Because the presenter is cached, this is normally reached
   * once per component.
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
