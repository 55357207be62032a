/*
 * Builds the object graph for ManagerListActivity. The Builder requires a ManagerListModule and an
 * AppComponent, and initialize() chains providers from the repository manager through CarListModel
 * to ManagerListPresenter. inject() then sets the activity's presenter, info list, adapter and
 * grid layout manager. Every provider except the AppComponent and repository ones is cached by
 * DoubleCheck, so one component yields a single list, adapter, model and presenter, shared between
 * the presenter and the activity.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.component;

import android.support.v7.widget.GridLayoutManager;

import com.mellania.mvpbase.base.BaseActivity_MembersInjector;
import com.mellania.mvpbase.di.component.AppComponent;
import com.mellania.mvpbase.integration.IRepositoryManager;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.ManagerListModule;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.ManagerListModule_ProvideAccountListFactory;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.ManagerListModule_ProvideLayoutManagerFactory;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.ManagerListModule_ProvideManagerListAdapterFactory;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.ManagerListModule_ProvideUserModelFactory;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.ManagerListModule_ProvideUserViewFactory;
import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.CarContract;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.CarListModel;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.CarListModel_Factory;
import com.quadaren.hmcsb.hemadealertreasure.mvp.presenter.ManagerListPresenter;
import com.quadaren.hmcsb.hemadealertreasure.mvp.presenter.ManagerListPresenter_Factory;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.ManagerListActivity;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.ManagerListActivity_MembersInjector;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter.ManagerListAdapter;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class DaggerManagerListComponent implements ManagerListComponent {
  private Provider<AppComponent> appComponentProvider;

  /**
   * The model is cached, so the module's provideUserModel wraps one CarListModel per component.
   */
  private Provider<CarListModel> carListModelProvider;

  private Provider<CarContract.Model> provideUserModelProvider;

  private Provider<CarContract.ManagerList> provideUserViewProvider;

  private Provider<List<Object>> provideAccountListProvider;

  private Provider<ManagerListAdapter> provideManagerListAdapterProvider;

  private Provider<ManagerListPresenter> managerListPresenterProvider;

  private Provider<GridLayoutManager> provideLayoutManagerProvider;

  private RepositoryManagerProvider repositoryManagerProvider;

  private DaggerManagerListComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Factories store the providers passed to create(), so each provider is assigned before anything
   * that depends on it. The repository and AppComponent providers come first, then the model,
   * view, list and adapter, and finally the presenter that takes all four. The layout manager is
   * last because nothing depends on it.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider =
        new RepositoryManagerProvider(builder.appComponent);
    this.appComponentProvider =
          (Provider) InstanceFactory.create(builder.appComponent);
    this.carListModelProvider =
          DoubleCheck.provider(
            CarListModel_Factory.create(
                repositoryManagerProvider,
                appComponentProvider));
    this.provideUserModelProvider =
          DoubleCheck.provider(
            ManagerListModule_ProvideUserModelFactory.create(
                builder.managerListModule,
                carListModelProvider));
    this.provideUserViewProvider =
          DoubleCheck.provider(
            ManagerListModule_ProvideUserViewFactory.create(
                builder.managerListModule));
    this.provideAccountListProvider =
          DoubleCheck.provider(
            ManagerListModule_ProvideAccountListFactory.create(
                builder.managerListModule));
    this.provideManagerListAdapterProvider =
          DoubleCheck.provider(
            ManagerListModule_ProvideManagerListAdapterFactory.create(
                builder.managerListModule,
                provideAccountListProvider));
    // The presenter gets the cached list and adapter, so it works on the same objects that the
    // activity receives as mInfos and mAdapter.
    this.managerListPresenterProvider =
          DoubleCheck.provider(
            ManagerListPresenter_Factory.create(
                provideUserModelProvider,
                provideUserViewProvider,
                provideAccountListProvider,
                provideManagerListAdapterProvider));
    this.provideLayoutManagerProvider =
          DoubleCheck.provider(
            ManagerListModule_ProvideLayoutManagerFactory.create(
                builder.managerListModule));
  }

  @Override
  public void inject(ManagerListActivity activity) {
    injectManagerListActivity(activity);
  }

  private ManagerListActivity injectManagerListActivity(ManagerListActivity instance) {
    // Getting the presenter first builds the model, view, list and adapter. The next three get()
    // calls return those cached instances.
    BaseActivity_MembersInjector.injectMPresenter(instance, managerListPresenterProvider.get());
    // mInfos is the same List<Object> that the adapter and presenter were given, so changes
    // through any one of them are visible to the others.
    ManagerListActivity_MembersInjector.injectMInfos(instance, provideAccountListProvider.get());
    ManagerListActivity_MembersInjector.injectMAdapter(
        instance, provideManagerListAdapterProvider.get());
    ManagerListActivity_MembersInjector.injectMLayoutManager(
        instance, provideLayoutManagerProvider.get());
    return instance;
  }

  /**
   * Calls repositoryManager() each time get() runs, which only happens when CarListModel is first
   * built. A null result raises NullPointerException with this message.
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

  public static final class Builder {
    private ManagerListModule managerListModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * No default module is created here. The module is checked before the AppComponent, and the
     * IllegalStateException names whichever one is missing.
     */
    public ManagerListComponent build() {
      if (managerListModule == null) {
        throw new IllegalStateException(ManagerListModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerManagerListComponent(this);
    }

    public Builder managerListModule(ManagerListModule managerListModule) {
      this.managerListModule = Preconditions.checkNotNull(managerListModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      // A null argument fails immediately with NullPointerException, so a component is never built
      // with a null AppComponent.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
