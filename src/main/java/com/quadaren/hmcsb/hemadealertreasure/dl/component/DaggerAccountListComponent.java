/*
 * Dagger implementation of AccountListComponent. The Builder collects an AccountListModule and an
 * AppComponent, build rejects a missing one, and the constructor then wires a chain of providers
 * in initialize. inject takes a presenter, a layout manager, a list and an adapter from those
 * providers and sets them on the activity. Most providers are wrapped in DoubleCheck, so each
 * yields one instance per component, while the repository manager and the error handler are
 * requested from AppComponent on every get.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.component;

import android.support.v7.widget.RecyclerView;

import com.mellania.mvpbase.base.BaseActivity_MembersInjector;
import com.mellania.mvpbase.di.component.AppComponent;
import com.mellania.mvpbase.integration.IRepositoryManager;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.AccountListModule;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.AccountListModule_ProvideAccountListAdapterFactory;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.AccountListModule_ProvideAccountListFactory;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.AccountListModule_ProvideLayoutManagerFactory;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.AccountListModule_ProvideUserModelFactory;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.AccountListModule_ProvideUserViewFactory;
import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.UserContract;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.UserModel;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.UserModel_Factory;
import com.quadaren.hmcsb.hemadealertreasure.mvp.presenter.AccountListPresenter;
import com.quadaren.hmcsb.hemadealertreasure.mvp.presenter.AccountListPresenter_Factory;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.AccountListActivity;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.AccountListActivity_MembersInjector;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter.AccountListAdapter;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import java.util.ArrayList;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerAccountListComponent implements AccountListComponent {
  private Provider<UserModel> userModelProvider;

  private Provider<AppComponent> appComponentProvider;

  private Provider<UserContract.Model> provideUserModelProvider;

  private Provider<UserContract.AccountList> provideUserViewProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private Provider<ArrayList<Object>> provideAccountListProvider;

  private Provider<AccountListAdapter> provideAccountListAdapterProvider;

  private Provider<AccountListPresenter> accountListPresenterProvider;

  private Provider<RecyclerView.LayoutManager> provideLayoutManagerProvider;

  private RepositoryManagerProvider repositoryManagerProvider;

  /**
   * Reached only through Builder.build, which has already checked both inputs.
   */
  private DaggerAccountListComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here: each factory receives providers that must already exist, so
   * repositoryManagerProvider and appComponentProvider come before userModelProvider, the list
   * provider comes before the adapter, and the presenter comes after all five of its inputs;
   * moving a line below its user would pass null into that factory.
   */
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.appComponentProvider = InstanceFactory.create(builder.appComponent);
    // DoubleCheck caches the result of the first get(), so one UserModel is shared by everything
    // this component instance builds.
    this.userModelProvider = DoubleCheck.provider(UserModel_Factory.create(repositoryManagerProvider, appComponentProvider));
    this.provideUserModelProvider = DoubleCheck.provider(AccountListModule_ProvideUserModelFactory.create(builder.accountListModule, userModelProvider));
    this.provideUserViewProvider = DoubleCheck.provider(AccountListModule_ProvideUserViewFactory.create(builder.accountListModule));
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.provideAccountListProvider = DoubleCheck.provider(AccountListModule_ProvideAccountListFactory.create(builder.accountListModule));
    // The adapter factory, the presenter factory and the activity's mInfos all read the same
    // cached list provider, so they share one ArrayList instance.
    this.provideAccountListAdapterProvider = DoubleCheck.provider(AccountListModule_ProvideAccountListAdapterFactory.create(builder.accountListModule, provideAccountListProvider));
    this.accountListPresenterProvider = DoubleCheck.provider(AccountListPresenter_Factory.create(provideUserModelProvider, provideUserViewProvider, rxErrorHandlerProvider, provideAccountListProvider, provideAccountListAdapterProvider));
    this.provideLayoutManagerProvider = DoubleCheck.provider(AccountListModule_ProvideLayoutManagerFactory.create(builder.accountListModule));
  }

  @Override
  public void inject(AccountListActivity userInfoActivity) {
    injectAccountListActivity(userInfoActivity);
  }

  private AccountListActivity injectAccountListActivity(AccountListActivity instance) {
    // The presenter goes through the base activity injector; the other three fields use
    // AccountListActivity's own injector, each reading a cached provider.
    BaseActivity_MembersInjector.injectMPresenter(instance, accountListPresenterProvider.get());
    AccountListActivity_MembersInjector.injectMLayoutManager(instance, provideLayoutManagerProvider.get());
    AccountListActivity_MembersInjector.injectMInfos(instance, provideAccountListProvider.get());
    AccountListActivity_MembersInjector.injectMAdapter(instance, provideAccountListAdapterProvider.get());
    return instance;
  }

  public static final class Builder {
    private AccountListModule accountListModule;

    private AppComponent appComponent;

    /**
     * Private; instances are obtained through builder().
     */
    private Builder() {
    }

    /**
     * Example: builder().accountListModule(m).build() with no appComponent throws
     * IllegalStateException naming AppComponent's canonical class name.
     */
    public AccountListComponent build() {
      if (accountListModule == null) {
        throw new IllegalStateException(AccountListModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
       return new DaggerAccountListComponent(this);
    }

    public Builder accountListModule(AccountListModule accountListModule) {
      // A null argument fails here with NullPointerException, before build is reached.
      this.accountListModule = Preconditions.checkNotNull(accountListModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Adapts AppComponent.repositoryManager() to a Provider without caching, so each get() asks
   * AppComponent again, and a null result throws NullPointerException with the message shown.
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

  /**
   * Same pattern for rxErrorHandler(): not cached, and a null result is rejected.
   */
  private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    RxErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
