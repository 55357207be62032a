/*
 * Builds the object graph for the credit detail list screen and pushes it into a
 * CreditDetailListActivity. The Builder needs a CreditDetailListModule and an AppComponent,
 * initialize wires providers from them, and inject then fills the activity's presenter, adapter
 * and data list. Every provider but the repository one is wrapped in DoubleCheck, so one component
 * instance hands out one model, view, list and adapter. The presenter is made fresh on each
 * inject, yet it gets the same adapter and list objects as the activity, so both work on shared
 * data.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.component;

import com.mellania.mvpbase.base.BaseActivity_MembersInjector;
import com.mellania.mvpbase.di.component.AppComponent;
import com.mellania.mvpbase.integration.IRepositoryManager;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.CreditDetailListModule;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.CreditDetailListModule_ProvideAccountListAdapterFactory;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.CreditDetailListModule_ProvideDataListFactory;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.CreditDetailListModule_ProvideUserModelFactory;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.CreditDetailListModule_ProvideUserViewFactory;
import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.CreditContract;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.CreditModel;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.CreditModel_Factory;
import com.quadaren.hmcsb.hemadealertreasure.mvp.presenter.CreditDetailPresenter;
import com.quadaren.hmcsb.hemadealertreasure.mvp.presenter.CreditDetailPresenter_Factory;
import com.quadaren.hmcsb.hemadealertreasure.mvp.presenter.CreditDetailPresenter_MembersInjector;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.CreditDetailListActivity;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.CreditDetailListActivity_MembersInjector;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter.CreditDetailListAdapter;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import java.util.ArrayList;

import javax.inject.Provider;

public final class DaggerCreditDetailComponent implements CreditDetailComponent {
  private Provider<CreditModel> creditModelProvider;

  private Provider<CreditContract.Model> provideUserModelProvider;

  private Provider<CreditContract.CreditDetail> provideUserViewProvider;

  private AppComponent appComponent;

  private Provider<ArrayList<Object>> provideDataListProvider;

  private Provider<CreditDetailListAdapter> provideAccountListAdapterProvider;

  private RepositoryManagerProvider repositoryManagerProvider;

  private Provider<AppComponent> appComponentProvider;

  private DaggerCreditDetailComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Providers are created in dependency order: each factory is handed providers assigned on
   * earlier lines, so moving a line above the one it reads from would pass a still-null field into
   * create. The AppComponent is also kept as a plain field for the presenter's error handler
   * lookup.
   */
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider =
        new RepositoryManagerProvider(builder.appComponent);
    this.appComponentProvider = InstanceFactory.create(builder.appComponent);
    // DoubleCheck keeps the first value, so the CreditModel is built once per component and then
    // reused by the contract-typed model provider below.
    this.creditModelProvider =
        DoubleCheck.provider(
            CreditModel_Factory.create(repositoryManagerProvider, appComponentProvider));
    this.provideUserModelProvider =
        DoubleCheck.provider(
            CreditDetailListModule_ProvideUserModelFactory.create(
                builder.creditDetailListModule, creditModelProvider));
    this.provideUserViewProvider =
        DoubleCheck.provider(
            CreditDetailListModule_ProvideUserViewFactory.create(builder.creditDetailListModule));
    this.appComponent = builder.appComponent;
    this.provideDataListProvider =
        DoubleCheck.provider(
            CreditDetailListModule_ProvideDataListFactory.create(builder.creditDetailListModule));
    // The adapter factory gets the same cached list provider that later fills the presenter and
    // the activity, so the adapter shows the very list those two change.
    this.provideAccountListAdapterProvider =
        DoubleCheck.provider(
            CreditDetailListModule_ProvideAccountListAdapterFactory.create(
                builder.creditDetailListModule, provideDataListProvider));
  }

  @Override
  public void inject(CreditDetailListActivity activity) {
    injectCreditDetailListActivity(activity);
  }

  /**
   * Not cached: each call builds a new presenter from the cached model and view, then runs field
   * injection on it.
   */
  private CreditDetailPresenter getCreditDetailPresenter() {
    return injectCreditDetailPresenter(
        CreditDetailPresenter_Factory.newCreditDetailPresenter(
            provideUserModelProvider.get(), provideUserViewProvider.get()));
  }

  /**
   * Field injection runs after construction, so these members are still unset while the presenter
   * constructor runs. The error handler is read from the AppComponent on every call, and a null
   * from it raises a NullPointerException with the given message instead of being injected.
   */
  private CreditDetailPresenter injectCreditDetailPresenter(CreditDetailPresenter instance) {
    CreditDetailPresenter_MembersInjector.injectRxErrorHandler(
        instance, Preconditions.checkNotNull(
            appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
    CreditDetailPresenter_MembersInjector.injectMAdapter(
        instance, provideAccountListAdapterProvider.get());
    CreditDetailPresenter_MembersInjector.injectDataList(
        instance, provideDataListProvider.get());
    return instance;
  }

  /**
   * The presenter is built and injected before the activity's own adapter and list, but all come
   * from the same cached providers, so the activity's mAdapter and the presenter's mAdapter are
   * one object.
   */
  private CreditDetailListActivity injectCreditDetailListActivity(CreditDetailListActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getCreditDetailPresenter());
    CreditDetailListActivity_MembersInjector.injectMAdapter(
        instance, provideAccountListAdapterProvider.get());
    CreditDetailListActivity_MembersInjector.injectDataList(
        instance, provideDataListProvider.get());
    return instance;
  }

  public static final class Builder {
    private CreditDetailListModule creditDetailListModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Both inputs are required; a missing one fails here with an IllegalStateException naming the
     * class rather than later during injection, and the module is checked first.
     */
    public CreditDetailComponent build() {
      if (creditDetailListModule == null) {
        throw new IllegalStateException(
            CreditDetailListModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerCreditDetailComponent(this);
    }

    /**
     * Null fails at once with a NullPointerException from checkNotNull; a second call replaces the
     * stored module.
     */
    public Builder creditDetailListModule(CreditDetailListModule creditDetailListModule) {
      this.creditDetailListModule = Preconditions.checkNotNull(creditDetailListModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Asks the AppComponent for the repository manager on every get instead of holding it, and turns
   * a null result into a NullPointerException carrying the message.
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
}
