/*
 * Builds the object graph for the splash screen and sets its presenter on SplashActivity. Builder
 * collects a SplashModule and an AppComponent, and build() refuses to continue unless both are
 * present. initialize() then links providers from the AppComponent's repository manager through
 * the user model and the module's model and view bindings up to SplashPresenter, which also takes
 * the RxErrorHandler. The first inject() call is what actually creates these objects.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.component;

import com.mellania.mvpbase.base.BaseActivity_MembersInjector;
import com.mellania.mvpbase.di.component.AppComponent;
import com.mellania.mvpbase.integration.IRepositoryManager;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.SplashModule;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.SplashModule_ProvideUserModelFactory;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.SplashModule_ProvideUserViewFactory;
import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.CommonContract;
import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.UserContract;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.UserModel;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.UserModel_Factory;
import com.quadaren.hmcsb.hemadealertreasure.mvp.presenter.SplashPresenter;
import com.quadaren.hmcsb.hemadealertreasure.mvp.presenter.SplashPresenter_Factory;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.SplashActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Wires SplashActivity with its presenter; the user model, view and presenter are each created
 * once per component instance.
 */
public final class DaggerSplashComponent implements SplashComponent {
  /**
   * Hands the same AppComponent instance to the user model factory each time it is asked.
   */
  private Provider<AppComponent> appComponentProvider;

  private Provider<UserModel> userModelProvider;

  private Provider<UserContract.Model> provideUserModelProvider;

  private Provider<CommonContract.SplashView> provideUserViewProvider;

  /**
   * Memoized with DoubleCheck: injecting two activities through one component gives both the same
   * presenter.
   */
  private Provider<SplashPresenter> splashPresenterProvider;

  private RepositoryManagerProvider repositoryManagerProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private DaggerSplashComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each line depends only on fields assigned above it. The factories keep the provider references
   * passed in, so reordering would wire a null into the graph. No model, view or presenter is
   * built here.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.appComponentProvider = InstanceFactory.create(builder.appComponent);
    this.userModelProvider = DoubleCheck.provider(UserModel_Factory.create(repositoryManagerProvider, appComponentProvider));
    this.provideUserModelProvider = DoubleCheck.provider(SplashModule_ProvideUserModelFactory.create(builder.splashModule, userModelProvider));
    this.provideUserViewProvider = DoubleCheck.provider(SplashModule_ProvideUserViewFactory.create(builder.splashModule));
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.splashPresenterProvider = DoubleCheck.provider(SplashPresenter_Factory.create(provideUserModelProvider, provideUserViewProvider, rxErrorHandlerProvider));
  }

  @Override
  public void inject(SplashActivity splashActivity) {
    injectSplashActivity(splashActivity);
  }

  /**
   * Calling get() triggers lazy construction of the whole chain the first time. Later calls reuse
   * it, and the result is written into the activity's presenter member.
   */
  private SplashActivity injectSplashActivity(SplashActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, splashPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private SplashModule splashModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Checks the module first, then the AppComponent, and throws IllegalStateException with the
     * missing type's canonical name.
     */
    public SplashComponent build() {
      if (splashModule == null) {
        throw new IllegalStateException(SplashModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSplashComponent(this);
    }

    /**
     * Null is rejected immediately with a NullPointerException, so build() can only fail for a
     * value never set.
     */
    public Builder splashModule(SplashModule splashModule) {
      this.splashModule = Preconditions.checkNotNull(splashModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Calls repositoryManager() on every get() and converts a null result into a
   * NullPointerException; it keeps nothing between calls.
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
   * Reads the RxErrorHandler from the AppComponent per call, with the same null check as the
   * repository manager provider.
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
