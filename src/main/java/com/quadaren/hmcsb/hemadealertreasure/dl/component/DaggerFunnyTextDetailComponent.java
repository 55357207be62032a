/*
 * Wires the funny text detail screen for a FunnyTextDetailActivity. A builder takes a
 * FunnyTextDetailModule and an AppComponent, and initialize chains providers from the repository
 * manager through UserModel and the module's contract model and view. It continues through a list
 * and an adapter to a memoized FunnyTextDetailPresenter. Injection sets only that presenter on the
 * activity; the list and adapter reach the screen through the presenter's constructor.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.component;

import com.mellania.mvpbase.base.BaseActivity_MembersInjector;
import com.mellania.mvpbase.di.component.AppComponent;
import com.mellania.mvpbase.integration.IRepositoryManager;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.FunnyTextDetailModule;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.FunnyTextDetailModule_ProVideoListFactory;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.FunnyTextDetailModule_ProvideFunnyDetailAdapterFactory;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.FunnyTextDetailModule_ProvideUserModelFactory;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.FunnyTextDetailModule_ProvideUserViewFactory;
import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.UserContract;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.UserModel;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.UserModel_Factory;
import com.quadaren.hmcsb.hemadealertreasure.mvp.presenter.FunnyTextDetailPresenter;
import com.quadaren.hmcsb.hemadealertreasure.mvp.presenter.FunnyTextDetailPresenter_Factory;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.FunnyTextDetailActivity;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter.FunnyTextDetailAdapter;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import java.util.ArrayList;

import javax.inject.Provider;

public final class DaggerFunnyTextDetailComponent implements FunnyTextDetailComponent {
  private Provider<AppComponent> appComponentProvider;

  /**
   * Calls the app component's repositoryManager on every get; reuse comes from the DoubleCheck
   * wrappers built on top of it.
   */
  private RepositoryManagerProvider repositoryManagerProvider;

  private Provider<UserModel> userModelProvider;

  private Provider<UserContract.Model> provideUserModelProvider;

  private Provider<UserContract.FunnyTextDetail> provideUserViewProvider;

  /**
   * The same list object goes to the adapter factory and the presenter, since DoubleCheck returns
   * its first value on each later get.
   */
  private Provider<ArrayList<Object>> proVideoListProvider;

  private Provider<FunnyTextDetailAdapter> provideFunnyDetailAdapterProvider;

  private Provider<FunnyTextDetailPresenter> funnyTextDetailPresenterProvider;

  private DaggerFunnyTextDetailComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Factories capture the provider fields passed at this point, so each provider is assigned
   * before the ones that take it. The list provider, for example, must exist before the adapter
   * provider and the presenter provider.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider =
        new RepositoryManagerProvider(builder.appComponent);
    this.appComponentProvider = InstanceFactory.create(builder.appComponent);
    this.userModelProvider =
        DoubleCheck.provider(
            UserModel_Factory.create(
                repositoryManagerProvider,
                appComponentProvider));
    // The module's model provider receives the memoized UserModel provider, so the contract model
    // wraps a single UserModel per component.
    this.provideUserModelProvider =
        DoubleCheck.provider(
            FunnyTextDetailModule_ProvideUserModelFactory.create(
                builder.funnyTextDetailModule, userModelProvider));
    this.provideUserViewProvider =
        DoubleCheck.provider(
            FunnyTextDetailModule_ProvideUserViewFactory.create(builder.funnyTextDetailModule));
    this.proVideoListProvider =
        DoubleCheck.provider(
            FunnyTextDetailModule_ProVideoListFactory.create(builder.funnyTextDetailModule));
    this.provideFunnyDetailAdapterProvider =
        DoubleCheck.provider(
            FunnyTextDetailModule_ProvideFunnyDetailAdapterFactory.create(
                builder.funnyTextDetailModule, proVideoListProvider));
    // The presenter gets model, view, list and adapter through its constructor. Being memoized, it
    // is the same presenter for every inject call on this component.
    this.funnyTextDetailPresenterProvider =
        DoubleCheck.provider(
            FunnyTextDetailPresenter_Factory.create(
                provideUserModelProvider,
                provideUserViewProvider,
                proVideoListProvider,
                provideFunnyDetailAdapterProvider));
  }

  @Override
  public void inject(FunnyTextDetailActivity funnyTextDetailActivity) {
    injectFunnyTextDetailActivity(funnyTextDetailActivity);
  }

  /**
   * Only the presenter is set on the activity; the activity receives no list or adapter of its own
   * from this component.
   */
  private FunnyTextDetailActivity injectFunnyTextDetailActivity(FunnyTextDetailActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(
        instance, funnyTextDetailPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private FunnyTextDetailModule funnyTextDetailModule;

    private AppComponent appComponent;

    private Builder() {}

    public FunnyTextDetailComponent build() {
      // Checked in this order, so the module is reported when both inputs are unset.
      if (funnyTextDetailModule == null) {
        throw new IllegalStateException(FunnyTextDetailModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerFunnyTextDetailComponent(this);
    }

    public Builder funnyTextDetailModule(FunnyTextDetailModule funnyTextDetailModule) {
      // A null module throws NullPointerException here, before build can run.
      this.funnyTextDetailModule = Preconditions.checkNotNull(funnyTextDetailModule);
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
      // A null repository manager throws NullPointerException with this message rather than being
      // passed to UserModel.
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
