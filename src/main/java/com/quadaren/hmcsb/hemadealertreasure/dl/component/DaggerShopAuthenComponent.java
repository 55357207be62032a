/*
 * Supplies a ShopAuthenActivity with its presenter. The Builder requires a ShopAuthenModule and an
 * AppComponent. initialize() chains the app's repository manager and the app component into a
 * UserModel, passes that through the module's model binding, and combines it with the module's
 * view binding in ShopAuthenPresenter. The presenter and its inputs are memoized per component, so
 * injecting several activities through one component instance gives them the same presenter.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.component;

import com.mellania.mvpbase.base.BaseActivity_MembersInjector;
import com.mellania.mvpbase.di.component.AppComponent;
import com.mellania.mvpbase.integration.IRepositoryManager;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.ShopAuthenModule;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.ShopAuthenModule_ProvideUserModelFactory;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.ShopAuthenModule_ProvideUserViewFactory;
import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.UserContract;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.UserModel;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.UserModel_Factory;
import com.quadaren.hmcsb.hemadealertreasure.mvp.presenter.ShopAuthenPresenter;
import com.quadaren.hmcsb.hemadealertreasure.mvp.presenter.ShopAuthenPresenter_Factory;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.ShopAuthenActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerShopAuthenComponent implements ShopAuthenComponent {
  private Provider<AppComponent> appComponentProvider;

  private Provider<UserModel> userModelProvider;

  private Provider<UserContract.Model> provideUserModelProvider;

  private Provider<UserContract.ShopAuthen> provideUserViewProvider;

  private Provider<ShopAuthenPresenter> shopAuthenPresenterProvider;

  /**
   * Not cached: each get() calls the app component's repositoryManager() again.
   */
  private RepositoryManagerProvider repositoryManagerProvider;

  private DaggerShopAuthenComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.appComponentProvider = InstanceFactory.create(builder.appComponent);
    // DoubleCheck defers construction: no UserModel exists until the first presenter request.
    this.userModelProvider =
        DoubleCheck.provider(
            UserModel_Factory.create(repositoryManagerProvider, appComponentProvider));
    this.provideUserModelProvider =
        DoubleCheck.provider(
            ShopAuthenModule_ProvideUserModelFactory.create(
                builder.shopAuthenModule, userModelProvider));
    this.provideUserViewProvider =
        DoubleCheck.provider(
            ShopAuthenModule_ProvideUserViewFactory.create(builder.shopAuthenModule));
    // Takes providers rather than instances, so the model and view are resolved only when the
    // presenter is first built.
    this.shopAuthenPresenterProvider =
        DoubleCheck.provider(
            ShopAuthenPresenter_Factory.create(provideUserModelProvider, provideUserViewProvider));
  }

  @Override
  public void inject(ShopAuthenActivity shopAuthenActivity) {
    injectShopAuthenActivity(shopAuthenActivity);
  }

  private ShopAuthenActivity injectShopAuthenActivity(ShopAuthenActivity instance) {
    // Only the presenter is injected, and the first get() builds the whole chain beneath it.
    BaseActivity_MembersInjector.injectMPresenter(instance, shopAuthenPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private ShopAuthenModule shopAuthenModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Fails with IllegalStateException naming whichever required dependency was never set.
     */
    public ShopAuthenComponent build() {
      if (shopAuthenModule == null) {
        throw new IllegalStateException(
            ShopAuthenModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerShopAuthenComponent(this);
    }

    public Builder shopAuthenModule(ShopAuthenModule shopAuthenModule) {
      // A null argument throws NullPointerException here, before build() is reached.
      this.shopAuthenModule = Preconditions.checkNotNull(shopAuthenModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Lets UserModel_Factory obtain the app's repository manager through the Provider interface.
   */
  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // A null result throws NullPointerException carrying this message instead of handing null to
      // UserModel.
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
