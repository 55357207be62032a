/*
 * Builds the object graph for the shop-authentication result screen and puts its presenter into
 * the activity. A caller gets a Builder, sets a ShopAuthenResultModule and an AppComponent, then
 * calls build(). The constructor links a chain of providers: the repository manager and the
 * AppComponent feed the user model, the module turns that model and its own view into contract
 * types, and those two plus the RxErrorHandler feed the presenter. Only providers exist until
 * inject() first asks for the presenter.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.component;

import com.mellania.mvpbase.base.BaseActivity_MembersInjector;
import com.mellania.mvpbase.di.component.AppComponent;
import com.mellania.mvpbase.integration.IRepositoryManager;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.ShopAuthenResultModule;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.ShopAuthenResultModule_ProvideUserModelFactory;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.ShopAuthenResultModule_ProvideUserViewFactory;
import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.UserContract;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.UserModel;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.UserModel_Factory;
import com.quadaren.hmcsb.hemadealertreasure.mvp.presenter.ShopAuthenResultPresenter;
import com.quadaren.hmcsb.hemadealertreasure.mvp.presenter.ShopAuthenResultPresenter_Factory;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.ShopAuthenResultActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Wires ShopAuthenResultActivity with its presenter and the app-wide error handler.
 */
public final class DaggerShopAuthenResultComponent implements ShopAuthenResultComponent {
  /**
   * Wraps the AppComponent given to the builder so the user model factory can take it as a
   * Provider; it always returns that same instance.
   */
  private Provider<AppComponent> appComponentProvider;

  private Provider<UserModel> userModelProvider;

  private Provider<UserContract.Model> provideUserModelProvider;

  private Provider<UserContract.ShopAuthenResult> provideUserViewProvider;

  /**
   * Memoized by DoubleCheck, so every inject() on one component instance receives the same
   * presenter, created on the first call.
   */
  private Provider<ShopAuthenResultPresenter> shopAuthenResultPresenterProvider;

  private RepositoryManagerProvider repositoryManagerProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private DaggerShopAuthenResultComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Providers are linked in dependency order because each factory captures the provider fields as
   * they stand at that moment. Moving a line above the one that assigns its input would hand the
   * factory a null. Nothing but wiring happens here.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.appComponentProvider = InstanceFactory.create(builder.appComponent);
    this.userModelProvider = DoubleCheck.provider(UserModel_Factory.create(repositoryManagerProvider, appComponentProvider));
    this.provideUserModelProvider = DoubleCheck.provider(ShopAuthenResultModule_ProvideUserModelFactory.create(builder.shopAuthenResultModule, userModelProvider));
    this.provideUserViewProvider = DoubleCheck.provider(ShopAuthenResultModule_ProvideUserViewFactory.create(builder.shopAuthenResultModule));
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.shopAuthenResultPresenterProvider = DoubleCheck.provider(ShopAuthenResultPresenter_Factory.create(provideUserModelProvider, provideUserViewProvider, rxErrorHandlerProvider));
  }

  @Override
  public void inject(ShopAuthenResultActivity shopAuthenResultActivity) {
    injectShopAuthenResultActivity(shopAuthenResultActivity);
  }

  /**
   * The first get() builds the model, the view and the presenter in turn. The presenter is stored
   * in the activity's presenter member through the base activity injector, and the return value is
   * ignored by inject().
   */
  private ShopAuthenResultActivity injectShopAuthenResultActivity(ShopAuthenResultActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, shopAuthenResultPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private ShopAuthenResultModule shopAuthenResultModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * A missing module or AppComponent fails here with an IllegalStateException naming its class,
     * instead of surfacing later as a null inside a provider.
     */
    public ShopAuthenResultComponent build() {
      if (shopAuthenResultModule == null) {
        throw new IllegalStateException(ShopAuthenResultModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerShopAuthenResultComponent(this);
    }

    /**
     * A null argument is rejected at once with a NullPointerException, and a second call replaces
     * the earlier module.
     */
    public Builder shopAuthenResultModule(ShopAuthenResultModule shopAuthenResultModule) {
      this.shopAuthenResultModule = Preconditions.checkNotNull(shopAuthenResultModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Asks the AppComponent for its repository manager on every get(), with no caching of its own. A
   * null answer becomes a NullPointerException carrying the message below.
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
   * Fetches the error handler from the AppComponent on each get() and checks it for null. It is
   * not memoized here, but the presenter that consumes it is.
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
