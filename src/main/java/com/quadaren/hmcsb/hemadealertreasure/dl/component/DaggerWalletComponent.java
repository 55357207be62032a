/*
 * Supplies a WalletPresenter to WalletActivity, WalletAuthorizationActivity and WithdrawActivity
 * through three inject overloads that share one path. The Builder collects a WalletModule and an
 * AppComponent, and initialize builds the provider chain. Each inject call then constructs a new
 * presenter from the model and view providers. Both of those providers are wrapped in DoubleCheck,
 * so every activity injected from one component gets its own presenter, while all of them share a
 * single model and a single view.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.component;

import com.mellania.mvpbase.base.BaseActivity_MembersInjector;
import com.mellania.mvpbase.di.component.AppComponent;
import com.mellania.mvpbase.integration.IRepositoryManager;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.WalletModule;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.WalletModule_ProvideWalletModelFactory;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.WalletModule_ProvideWalletViewFactory;
import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.WalletContract;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.WalletModel_Factory;
import com.quadaren.hmcsb.hemadealertreasure.mvp.presenter.WalletPresenter;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.wallet.WalletActivity;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.wallet.WalletAuthorizationActivity;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.wallet.WithdrawActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerWalletComponent implements WalletComponent {
  private Provider<WalletContract.Model> provideWalletModelProvider;

  private Provider<WalletContract.View> provideWalletViewProvider;

  private RepositoryManagerProvider repositoryManagerProvider;

  /**
   * Wraps the builder's AppComponent instance so the model factory can take it as a Provider
   * alongside the repository manager.
   */
  private Provider<AppComponent> appComponentProvider;

  private WalletModel_Factory walletModelProvider;

  private DaggerWalletComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Calls the constructor directly, with no field injection afterwards; each call yields a new
   * presenter, though its model and view are the cached ones.
   */
  private WalletPresenter getWalletPresenter() {
    return new WalletPresenter(provideWalletModelProvider.get(), provideWalletViewProvider.get());
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Must be created before walletModelProvider, which takes it together with
    // appComponentProvider.
    this.repositoryManagerProvider =
        new RepositoryManagerProvider(builder.appComponent);
    this.appComponentProvider = InstanceFactory.create(builder.appComponent);
    this.walletModelProvider =
        WalletModel_Factory.create(repositoryManagerProvider, appComponentProvider);
    // DoubleCheck keeps the first model, and below the first view, that it obtains, so every later
    // presenter reuses them.
    this.provideWalletModelProvider = DoubleCheck.provider(WalletModule_ProvideWalletModelFactory.create(builder.walletModule, walletModelProvider));
    this.provideWalletViewProvider = DoubleCheck.provider(WalletModule_ProvideWalletViewFactory.create(builder.walletModule));
  }

  @Override
  public void inject(WalletAuthorizationActivity walletAuthorizationActivity) {
    injectWalletAuthorizationActivity(walletAuthorizationActivity);
  }

  @Override
  public void inject(WithdrawActivity withdrawActivity) {
    injectWithdrawActivity(withdrawActivity);
  }

  @Override
  public void inject(WalletActivity walletActivity) {
    injectWalletActivity(walletActivity);
  }

  private WalletAuthorizationActivity injectWalletAuthorizationActivity(
      WalletAuthorizationActivity instance) {
    // Each of the three inject paths sets only the presenter field, so the three activities differ
    // in type alone.
    BaseActivity_MembersInjector.injectMPresenter(instance, getWalletPresenter());
    return instance;
  }

  private WithdrawActivity injectWithdrawActivity(WithdrawActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getWalletPresenter());
    return instance;
  }

  private WalletActivity injectWalletActivity(WalletActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getWalletPresenter());
    return instance;
  }

  /**
   * Asks the AppComponent for its repository manager on every get, without caching; a null result
   * raises NullPointerException.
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
    private WalletModule walletModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Throws IllegalStateException if walletModule or appComponent was never set, checking
     * walletModule first.
     */
    public WalletComponent build() {
      if (walletModule == null) {
        throw new IllegalStateException(WalletModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerWalletComponent(this);
    }

    /**
     * Null is rejected at once with NullPointerException, and a repeated call replaces the earlier
     * module.
     */
    public Builder walletModule(WalletModule walletModule) {
      this.walletModule = Preconditions.checkNotNull(walletModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
