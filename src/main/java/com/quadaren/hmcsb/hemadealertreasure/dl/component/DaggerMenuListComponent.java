/*
 * Wires the menu-list screen with Dagger. A Builder takes a MenuListModule and an AppComponent,
 * initialize links the providers once, and inject fills MenuListActivity's presenter, list,
 * adapter and layout manager. All providers except the repository-manager one and the AppComponent
 * wrapper are wrapped in DoubleCheck, so a component instance creates each of those objects once
 * and returns it on every later request.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.component;

import android.support.v7.widget.RecyclerView;

import com.mellania.mvpbase.base.BaseActivity_MembersInjector;
import com.mellania.mvpbase.di.component.AppComponent;
import com.mellania.mvpbase.integration.IRepositoryManager;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.MenuListModule;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.MenuListModule_ProvideAccountListFactory;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.MenuListModule_ProvideLayoutManagerFactory;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.MenuListModule_ProvideMenuListAdapterFactory;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.MenuListModule_ProvideUserModelFactory;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.MenuListModule_ProvideUserViewFactory;
import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.UserContract;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.UserModel;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.UserModel_Factory;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.MenuItem;
import com.quadaren.hmcsb.hemadealertreasure.mvp.presenter.MenuListPresenter;
import com.quadaren.hmcsb.hemadealertreasure.mvp.presenter.MenuListPresenter_Factory;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.MenuListActivity;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.MenuListActivity_MembersInjector;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter.MenuListAdapter;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class DaggerMenuListComponent implements MenuListComponent {
  private Provider<AppComponent> appComponentProvider;

  private RepositoryManagerProvider repositoryManagerProvider;

  private Provider<UserModel> userModelProvider;

  private Provider<UserContract.Model> provideUserModelProvider;

  private Provider<UserContract.MenuList> provideUserViewProvider;

  /**
   * The same List<MenuItem> instance goes to the adapter factory, the presenter factory and the
   * activity's mInfos field.
   */
  private Provider<List<MenuItem>> provideAccountListProvider;

  private Provider<MenuListAdapter> provideMenuListAdapterProvider;

  private Provider<MenuListPresenter> menuListPresenterProvider;

  private Provider<RecyclerView.LayoutManager> provideLayoutManagerProvider;

  private DaggerMenuListComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters because each factory captures the provider fields as they stand at that point.
   * UserModel needs the repository-manager and AppComponent providers first, and the presenter
   * needs the model, view, list and adapter providers assigned above it.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.repositoryManagerProvider =
        new RepositoryManagerProvider(builder.appComponent);
    this.appComponentProvider = InstanceFactory.create(builder.appComponent);
    this.userModelProvider =
        DoubleCheck.provider(
            UserModel_Factory.create(repositoryManagerProvider, appComponentProvider));
    this.provideUserModelProvider =
        DoubleCheck.provider(
            MenuListModule_ProvideUserModelFactory.create(
                builder.menuListModule, userModelProvider));
    this.provideUserViewProvider =
        DoubleCheck.provider(
            MenuListModule_ProvideUserViewFactory.create(builder.menuListModule));
    this.provideAccountListProvider =
        DoubleCheck.provider(
            MenuListModule_ProvideAccountListFactory.create(builder.menuListModule));
    this.provideMenuListAdapterProvider =
        DoubleCheck.provider(
            MenuListModule_ProvideMenuListAdapterFactory.create(
                builder.menuListModule, provideAccountListProvider));
    this.menuListPresenterProvider =
        DoubleCheck.provider(
            MenuListPresenter_Factory.create(
                provideUserModelProvider,
                provideUserViewProvider,
                provideAccountListProvider,
                provideMenuListAdapterProvider));
    // Cached like the rest, so repeated injections through one component get the same layout
    // manager instance.
    this.provideLayoutManagerProvider =
        DoubleCheck.provider(
            MenuListModule_ProvideLayoutManagerFactory.create(builder.menuListModule));
  }

  @Override
  public void inject(MenuListActivity activity) {
    injectMenuListActivity(activity);
  }

  /**
   * The presenter get() runs first and creates the cached list and adapter. mInfos and mAdapter
   * then receive the same objects that were passed to the presenter.
   */
  private MenuListActivity injectMenuListActivity(MenuListActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, menuListPresenterProvider.get());
    MenuListActivity_MembersInjector.injectMInfos(instance, provideAccountListProvider.get());
    MenuListActivity_MembersInjector.injectMAdapter(
        instance, provideMenuListAdapterProvider.get());
    MenuListActivity_MembersInjector.injectMLayoutManager(
        instance, provideLayoutManagerProvider.get());
    return instance;
  }

  public static final class Builder {
    private MenuListModule menuListModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Throws IllegalStateException naming the first missing part, checking the module before the
     * AppComponent. The setters already reject null values.
     */
    public MenuListComponent build() {
      if (menuListModule == null) {
        throw new IllegalStateException(
            MenuListModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMenuListComponent(this);
    }

    /**
     * A null module throws NullPointerException here rather than later in build().
     */
    public Builder menuListModule(MenuListModule menuListModule) {
      this.menuListModule = Preconditions.checkNotNull(menuListModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Calls AppComponent.repositoryManager() on every get() without caching, and throws
   * NullPointerException with the message if that call returns null.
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
}
