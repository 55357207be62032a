/*
 * Wires the exchange record screen for an ExchangeRecordActivity. A builder takes an
 * ExchangeRecordModule and an AppComponent, and initialize builds providers for CreditModel, the
 * contract model and view, a data list and a CreditDetailListAdapter. Unlike the other objects,
 * the CreditRecordPresenter is not cached: each inject call constructs a fresh one from the cached
 * model and view. That presenter is then field-injected with the app component's error handler,
 * the adapter and the data list. The activity and its presenter end up holding the same adapter
 * and list objects.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.component;

import com.mellania.mvpbase.base.BaseActivity_MembersInjector;
import com.mellania.mvpbase.di.component.AppComponent;
import com.mellania.mvpbase.integration.IRepositoryManager;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.ExchangeRecordModule;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.ExchangeRecordModule_ProvideAccountListAdapterFactory;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.ExchangeRecordModule_ProvideDataListFactory;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.ExchangeRecordModule_ProvideUserModelFactory;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.ExchangeRecordModule_ProvideUserViewFactory;
import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.CreditContract;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.CreditModel;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.CreditModel_Factory;
import com.quadaren.hmcsb.hemadealertreasure.mvp.presenter.CreditRecordPresenter;
import com.quadaren.hmcsb.hemadealertreasure.mvp.presenter.CreditRecordPresenter_Factory;
import com.quadaren.hmcsb.hemadealertreasure.mvp.presenter.CreditRecordPresenter_MembersInjector;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.ExchangeRecordActivity;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.ExchangeRecordActivity_MembersInjector;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter.CreditDetailListAdapter;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import java.util.ArrayList;

import javax.inject.Provider;

public final class DaggerExchangeRecordComponent implements ExchangeRecordComponent {
  private Provider<AppComponent> appComponentProvider;

  private RepositoryManagerProvider repositoryManagerProvider;

  private Provider<CreditModel> creditModelProvider;

  private Provider<CreditContract.Model> provideUserModelProvider;

  private Provider<CreditContract.CreditRecord> provideUserViewProvider;

  /**
   * Kept so the presenter's error handler can be read from the app component at each injection,
   * since no provider is built for it.
   */
  private AppComponent appComponent;

  private Provider<ArrayList<Object>> provideDataListProvider;

  private Provider<CreditDetailListAdapter> provideAccountListAdapterProvider;

  private DaggerExchangeRecordComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Constructs a new presenter on every call, then fills its fields. Two inject calls on one
   * component give two presenters that share a single model and view instance.
   */
  private CreditRecordPresenter getCreditRecordPresenter() {
    return injectCreditRecordPresenter(
        CreditRecordPresenter_Factory.newCreditRecordPresenter(
            provideUserModelProvider.get(), provideUserViewProvider.get()));
  }

  /**
   * Each factory captures the provider fields it is given, so a provider must be assigned before
   * anything that depends on it. The data list is therefore set up before the adapter provider
   * that takes it.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider =
        new RepositoryManagerProvider(builder.appComponent);
    this.appComponentProvider = InstanceFactory.create(builder.appComponent);
    this.creditModelProvider =
        DoubleCheck.provider(
            CreditModel_Factory.create(
                repositoryManagerProvider,
                appComponentProvider));
    this.provideUserModelProvider =
        DoubleCheck.provider(
            ExchangeRecordModule_ProvideUserModelFactory.create(
                builder.exchangeRecordModule, creditModelProvider));
    this.provideUserViewProvider =
        DoubleCheck.provider(
            ExchangeRecordModule_ProvideUserViewFactory.create(builder.exchangeRecordModule));
    // Only read when an injection runs, so its place among the provider assignments does not
    // matter.
    this.appComponent = builder.appComponent;
    this.provideDataListProvider =
        DoubleCheck.provider(
            ExchangeRecordModule_ProvideDataListFactory.create(builder.exchangeRecordModule));
    // The adapter factory receives the memoized list provider, so the adapter is built with the
    // same list that the presenter and activity later get.
    this.provideAccountListAdapterProvider =
        DoubleCheck.provider(
            ExchangeRecordModule_ProvideAccountListAdapterFactory.create(
                builder.exchangeRecordModule, provideDataListProvider));
  }

  @Override
  public void inject(ExchangeRecordActivity ExchangeRecordActivity) {
    injectExchangeRecordActivity(ExchangeRecordActivity);
  }

  /**
   * Field injection runs after construction, so the presenter's constructor cannot see these
   * fields. A null error handler from the app component throws NullPointerException with the given
   * message.
   */
  private CreditRecordPresenter injectCreditRecordPresenter(CreditRecordPresenter instance) {
    CreditRecordPresenter_MembersInjector.injectRxErrorHandler(
        instance,
        Preconditions.checkNotNull(
            appComponent.rxErrorHandler(),
            "Cannot return null from a non-@Nullable component method"));
    CreditRecordPresenter_MembersInjector.injectMAdapter(
        instance, provideAccountListAdapterProvider.get());
    CreditRecordPresenter_MembersInjector.injectDataList(instance, provideDataListProvider.get());
    return instance;
  }

  private ExchangeRecordActivity injectExchangeRecordActivity(ExchangeRecordActivity instance) {
    // The presenter is fully built, with all its fields set, before any field of the activity is
    // assigned.
    BaseActivity_MembersInjector.injectMPresenter(instance, getCreditRecordPresenter());
    ExchangeRecordActivity_MembersInjector.injectMAdapter(
        instance, provideAccountListAdapterProvider.get());
    ExchangeRecordActivity_MembersInjector.injectDataList(instance, provideDataListProvider.get());
    return instance;
  }

  public static final class Builder {
    private ExchangeRecordModule exchangeRecordModule;

    private AppComponent appComponent;

    private Builder() {}

    public ExchangeRecordComponent build() {
      // The module is checked first, so when both inputs are missing the message names the module.
      if (exchangeRecordModule == null) {
        throw new IllegalStateException(ExchangeRecordModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerExchangeRecordComponent(this);
    }

    public Builder exchangeRecordModule(ExchangeRecordModule exchangeRecordModule) {
      // Rejects null immediately with a NullPointerException rather than deferring the failure to
      // build.
      this.exchangeRecordModule = Preconditions.checkNotNull(exchangeRecordModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // Queried on each get with no caching of its own; a null result throws NullPointerException
      // before it can reach CreditModel.
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
