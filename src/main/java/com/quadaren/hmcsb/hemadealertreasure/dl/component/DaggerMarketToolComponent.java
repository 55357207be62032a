/*
 * Builds and wires the objects for six market-tool activities with Dagger. A Builder collects a
 * MarketToolModule and an AppComponent, and the constructor runs initialize once to link every
 * provider. Each inject method then copies provider results into an activity's fields. Most
 * providers are wrapped in DoubleCheck, so within one component instance each creates its object
 * on the first get() and returns that same object afterwards. The list, adapters, layout managers
 * and both presenters are therefore shared by every activity injected through the same component,
 * while the repository manager and error handler are fetched from the AppComponent on every
 * request.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.component;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;

import com.mellania.mvpbase.base.BaseActivity_MembersInjector;
import com.mellania.mvpbase.di.component.AppComponent;
import com.mellania.mvpbase.integration.IRepositoryManager;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.MarketToolModule;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.MarketToolModule_ProvideAccountListFactory;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.MarketToolModule_ProvideLayoutManager2Factory;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.MarketToolModule_ProvideLayoutManagerFactory;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.MarketToolModule_ProvideMarketToolAdapterFactory;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.MarketToolModule_ProvideSelectCarAdapterFactory;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.MarketToolModule_ProvideUserModelFactory;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.MarketToolModule_ProvideUserView2Factory;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.MarketToolModule_ProvideUserViewFactory;
import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.UserContract;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.UserModel;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.UserModel_Factory;
import com.quadaren.hmcsb.hemadealertreasure.mvp.presenter.MarketToolBasePresenter;
import com.quadaren.hmcsb.hemadealertreasure.mvp.presenter.MarketToolBasePresenter_Factory;
import com.quadaren.hmcsb.hemadealertreasure.mvp.presenter.MarketToolPresenter;
import com.quadaren.hmcsb.hemadealertreasure.mvp.presenter.MarketToolPresenter_Factory;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.CarSourceShareActivity;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.CarSourceShareActivity_MembersInjector;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.MarketToolActivity;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.MarketToolActivity_MembersInjector;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.MarketToolBaseActivity;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.SelectImageActivity;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.SelectImageActivity_MembersInjector;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.SelectOnSaleCarActivity;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.SelectOnSaleCarActivity_MembersInjector;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.violation.WebViewActivity;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter.MarketToolAdapter;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter.SelectCarAdapter;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Instances come only from Builder.build(), because the constructor is private.
 */
public final class DaggerMarketToolComponent implements MarketToolComponent {
  private Provider<AppComponent> appComponentProvider;

  /**
   * Not cached: every get() calls AppComponent.repositoryManager() again.
   */
  private RepositoryManagerProvider repositoryManagerProvider;

  private Provider<UserModel> userModelProvider;

  private Provider<UserContract.Model> provideUserModelProvider;

  private Provider<UserContract.MarketTool> provideUserViewProvider;

  /**
   * One list instance per component, passed to both presenter factories, both adapter factories
   * and the activities' mInfos fields, so all of them refer to the same list object.
   */
  private Provider<List<Object>> provideAccountListProvider;

  private Provider<MarketToolAdapter> provideMarketToolAdapterProvider;

  private Provider<MarketToolPresenter> marketToolPresenterProvider;

  private Provider<GridLayoutManager> provideLayoutManagerProvider;

  private Provider<UserContract.MarketToolBaseView> provideUserView2Provider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private Provider<SelectCarAdapter> provideSelectCarAdapterProvider;

  private Provider<MarketToolBasePresenter> marketToolBasePresenterProvider;

  private Provider<LinearLayoutManager> provideLayoutManager2Provider;

  /**
   * Reached only through Builder.build(), which has already checked that both the module and the
   * AppComponent are set.
   */
  private DaggerMarketToolComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Links the providers in dependency order. Each factory captures the provider objects held by
   * the fields at that moment, so a provider must be assigned before any later factory that takes
   * it; otherwise null would be captured in its place. No graph object is created here, because
   * creation waits for the first get().
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.repositoryManagerProvider =
        new RepositoryManagerProvider(builder.appComponent);
    // Wraps the already-known AppComponent so it can be passed where a Provider is expected; get()
    // returns that same object.
    this.appComponentProvider = InstanceFactory.create(builder.appComponent);
    // The model is built from the repository manager and the AppComponent, then cached;
    // provideUserModelProvider below exposes it as UserContract.Model.
    this.userModelProvider =
        DoubleCheck.provider(
            UserModel_Factory.create(repositoryManagerProvider, appComponentProvider));
    this.provideUserModelProvider =
        DoubleCheck.provider(
            MarketToolModule_ProvideUserModelFactory.create(
                builder.marketToolModule, userModelProvider));
    this.provideUserViewProvider =
        DoubleCheck.provider(
            MarketToolModule_ProvideUserViewFactory.create(builder.marketToolModule));
    this.provideAccountListProvider =
        DoubleCheck.provider(
            MarketToolModule_ProvideAccountListFactory.create(builder.marketToolModule));
    this.provideMarketToolAdapterProvider =
        DoubleCheck.provider(
            MarketToolModule_ProvideMarketToolAdapterFactory.create(
                builder.marketToolModule, provideAccountListProvider));
    // Takes the model, view, list and adapter from cached providers, so the presenter receives the
    // same list and adapter objects that are later injected into MarketToolActivity.
    this.marketToolPresenterProvider =
        DoubleCheck.provider(
            MarketToolPresenter_Factory.create(
                provideUserModelProvider,
                provideUserViewProvider,
                provideAccountListProvider,
                provideMarketToolAdapterProvider));
    this.provideLayoutManagerProvider =
        DoubleCheck.provider(
            MarketToolModule_ProvideLayoutManagerFactory.create(builder.marketToolModule));
    this.provideUserView2Provider =
        DoubleCheck.provider(
            MarketToolModule_ProvideUserView2Factory.create(builder.marketToolModule));
    // Not wrapped in DoubleCheck, so each get() asks the AppComponent again; only the base
    // presenter uses it.
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.provideSelectCarAdapterProvider =
        DoubleCheck.provider(
            MarketToolModule_ProvideSelectCarAdapterFactory.create(
                builder.marketToolModule, provideAccountListProvider));
    // Shares the model, list and MarketToolAdapter with MarketToolPresenter because all come from
    // the same cached providers. It takes its view from provideUserView2Provider instead and also
    // receives the error handler and the SelectCarAdapter.
    this.marketToolBasePresenterProvider =
        DoubleCheck.provider(
            MarketToolBasePresenter_Factory.create(
                provideUserModelProvider,
                provideUserView2Provider,
                rxErrorHandlerProvider,
                provideMarketToolAdapterProvider,
                provideAccountListProvider,
                provideSelectCarAdapterProvider));
    this.provideLayoutManager2Provider =
        DoubleCheck.provider(
            MarketToolModule_ProvideLayoutManager2Factory.create(builder.marketToolModule));
  }

  @Override
  public void inject(MarketToolActivity activity) {
    injectMarketToolActivity(activity);
  }

  @Override
  public void inject(MarketToolBaseActivity activity) {
    injectMarketToolBaseActivity(activity);
  }

  @Override
  public void inject(WebViewActivity activity) {
    injectWebViewActivity(activity);
  }

  @Override
  public void inject(CarSourceShareActivity activity) {
    injectCarSourceShareActivity(activity);
  }

  @Override
  public void inject(SelectOnSaleCarActivity activity) {
    injectSelectOnSaleCarActivity(activity);
  }

  @Override
  public void inject(SelectImageActivity activity) {
    injectSelectImageActivity(activity);
  }

  /**
   * Calls the presenter provider first. On a fresh component that get() builds the model, view,
   * list and adapter, so the following gets for mInfos and mAdapter return those same cached
   * objects rather than new ones. For example, the list L created for the presenter is the same L
   * stored in mInfos.
   */
  private MarketToolActivity injectMarketToolActivity(MarketToolActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, marketToolPresenterProvider.get());
    MarketToolActivity_MembersInjector.injectMInfos(instance, provideAccountListProvider.get());
    MarketToolActivity_MembersInjector.injectMAdapter(
        instance, provideMarketToolAdapterProvider.get());
    MarketToolActivity_MembersInjector.injectMLayoutManager(
        instance, provideLayoutManagerProvider.get());
    return instance;
  }

  /**
   * Sets only the presenter. MarketToolBaseActivity and WebViewActivity receive the same cached
   * base presenter object when both are injected by one component.
   */
  private MarketToolBaseActivity injectMarketToolBaseActivity(MarketToolBaseActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, marketToolBasePresenterProvider.get());
    return instance;
  }

  private WebViewActivity injectWebViewActivity(WebViewActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, marketToolBasePresenterProvider.get());
    return instance;
  }

  /**
   * Uses the LinearLayoutManager provider, unlike MarketToolActivity, which gets the
   * GridLayoutManager. Its adapter is the MarketToolAdapter, not the SelectCarAdapter.
   */
  private CarSourceShareActivity injectCarSourceShareActivity(CarSourceShareActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, marketToolBasePresenterProvider.get());
    CarSourceShareActivity_MembersInjector.injectMLayoutManager(
        instance, provideLayoutManager2Provider.get());
    CarSourceShareActivity_MembersInjector.injectMAdapter(
        instance, provideMarketToolAdapterProvider.get());
    CarSourceShareActivity_MembersInjector.injectMInfos(instance, provideAccountListProvider.get());
    return instance;
  }

  /**
   * Same pattern as SelectImageActivity: base presenter, SelectCarAdapter, shared list and the
   * cached LinearLayoutManager. Both activities injected by one component therefore receive
   * identical objects.
   */
  private SelectOnSaleCarActivity injectSelectOnSaleCarActivity(SelectOnSaleCarActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, marketToolBasePresenterProvider.get());
    SelectOnSaleCarActivity_MembersInjector.injectMAdapter(
        instance, provideSelectCarAdapterProvider.get());
    SelectOnSaleCarActivity_MembersInjector.injectMInfos(instance, provideAccountListProvider.get());
    SelectOnSaleCarActivity_MembersInjector.injectMLayoutManager(
        instance, provideLayoutManager2Provider.get());
    return instance;
  }

  private SelectImageActivity injectSelectImageActivity(SelectImageActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, marketToolBasePresenterProvider.get());
    SelectImageActivity_MembersInjector.injectMAdapter(
        instance, provideSelectCarAdapterProvider.get());
    SelectImageActivity_MembersInjector.injectMInfos(instance, provideAccountListProvider.get());
    SelectImageActivity_MembersInjector.injectMLayoutManager(
        instance, provideLayoutManager2Provider.get());
    return instance;
  }

  /**
   * Both setters must be called before build(). Passing null to either setter throws
   * NullPointerException at once via Preconditions.checkNotNull.
   */
  public static final class Builder {
    private MarketToolModule marketToolModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Checks the module first, so when both parts are missing the message names MarketToolModule.
     */
    public MarketToolComponent build() {
      if (marketToolModule == null) {
        throw new IllegalStateException(
            MarketToolModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMarketToolComponent(this);
    }

    public Builder marketToolModule(MarketToolModule marketToolModule) {
      this.marketToolModule = Preconditions.checkNotNull(marketToolModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Adapts AppComponent.repositoryManager() to a Provider. A null result becomes a
   * NullPointerException with the given message instead of being passed on.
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
   * Works like RepositoryManagerProvider, but for AppComponent.rxErrorHandler().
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
