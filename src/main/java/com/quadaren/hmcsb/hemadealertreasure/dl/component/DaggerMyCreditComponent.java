/*
 * Builds the object graph for three credit screens and hands each activity its presenter. The
 * Builder must receive both a MyCreditModule and an AppComponent before build(), which passes it
 * to initialize() to wire the provider chain once per component. Each inject() call then creates a
 * fresh presenter and assigns it through BaseActivity_MembersInjector. MyCreditActivity gets a
 * CreditPresenter, and the exchange and goods-detail activities each get a CreditGoodsPresenter.
 * The model and view objects behind those presenters are cached, so every activity injected by the
 * same component shares them.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.component;

import com.mellania.mvpbase.base.BaseActivity_MembersInjector;
import com.mellania.mvpbase.di.component.AppComponent;
import com.mellania.mvpbase.integration.IRepositoryManager;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.MyCreditModule;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.MyCreditModule_ProvideCreditListFactory;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.MyCreditModule_ProvideMyCreditFactory;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.MyCreditModule_ProvideUserModelFactory;
import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.CreditContract;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.CreditModel;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.CreditModel_Factory;
import com.quadaren.hmcsb.hemadealertreasure.mvp.presenter.CreditGoodsPresenter;
import com.quadaren.hmcsb.hemadealertreasure.mvp.presenter.CreditPresenter;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.CreditExchangeActivity;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.CreditGoodsDetailActivity;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.MyCreditActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DaggerMyCreditComponent implements MyCreditComponent {
  private Provider<AppComponent> appComponentProvider;

  /**
   * Not cached: each get() asks the app component for its repository manager again.
   */
  private RepositoryManagerProvider repositoryManagerProvider;

  private Provider<CreditModel> creditModelProvider;

  private Provider<CreditContract.Model> provideUserModelProvider;

  private Provider<CreditContract.MyCredit> provideMyCreditProvider;

  private Provider<CreditContract.CreditList> provideCreditListProvider;

  private DaggerMyCreditComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * A new presenter on every call, while the model and the MyCredit view come from cached
   * providers. Two injections through one component therefore get two presenters that share one
   * model.
   */
  private CreditPresenter getCreditPresenter() {
    return new CreditPresenter(provideUserModelProvider.get(), provideMyCreditProvider.get());
  }

  private CreditGoodsPresenter getCreditGoodsPresenter() {
    return new CreditGoodsPresenter(provideUserModelProvider.get(), provideCreditListProvider.get());
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // The repository and app-component providers are assigned first because
    // CreditModel_Factory.create below takes them as its inputs.
    this.repositoryManagerProvider =
        new RepositoryManagerProvider(builder.appComponent);
    this.appComponentProvider = InstanceFactory.create(builder.appComponent);
    // DoubleCheck creates the CreditModel lazily on the first get() and returns that same instance
    // for the rest of this component's life.
    this.creditModelProvider =
        DoubleCheck.provider(CreditModel_Factory.create(repositoryManagerProvider, appComponentProvider));
    this.provideUserModelProvider =
        DoubleCheck.provider(
            MyCreditModule_ProvideUserModelFactory.create(
                builder.myCreditModule, creditModelProvider));
    // The two view providers depend only on the module, so their order relative to the model chain
    // does not matter.
    this.provideMyCreditProvider =
        DoubleCheck.provider(MyCreditModule_ProvideMyCreditFactory.create(builder.myCreditModule));
    this.provideCreditListProvider =
        DoubleCheck.provider(
            MyCreditModule_ProvideCreditListFactory.create(builder.myCreditModule));
  }

  @Override
  public void inject(MyCreditActivity myCreditActivity) {
    injectMyCreditActivity(myCreditActivity);
  }

  @Override
  public void inject(CreditExchangeActivity creditExchangeActivity) {
    injectCreditExchangeActivity(creditExchangeActivity);
  }

  @Override
  public void inject(CreditGoodsDetailActivity creditGoodsDetailActivity) {
    injectCreditGoodsDetailActivity(creditGoodsDetailActivity);
  }

  private MyCreditActivity injectMyCreditActivity(MyCreditActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getCreditPresenter());
    return instance;
  }

  private CreditExchangeActivity injectCreditExchangeActivity(CreditExchangeActivity instance) {
    // The exchange and goods-detail activities both get CreditGoodsPresenter, but each call builds
    // its own presenter around the shared model and CreditList.
    BaseActivity_MembersInjector.injectMPresenter(instance, getCreditGoodsPresenter());
    return instance;
  }

  private CreditGoodsDetailActivity injectCreditGoodsDetailActivity(
      CreditGoodsDetailActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getCreditGoodsPresenter());
    return instance;
  }

  public static final class Builder {
    private MyCreditModule myCreditModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * The setters already reject null with a NullPointerException, so these checks only catch a
     * setter that was never called. The error message names the missing type.
     */
    public MyCreditComponent build() {
      if (myCreditModule == null) {
        throw new IllegalStateException(MyCreditModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMyCreditComponent(this);
    }

    public Builder myCreditModule(MyCreditModule myCreditModule) {
      this.myCreditModule = Preconditions.checkNotNull(myCreditModule);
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
      // The null check runs on every call, so a null repository manager fails here with this
      // message rather than later inside the model.
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
