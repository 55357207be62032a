/*
 * Supplies ConfirmOrderActivity and ConfirmPaymentActivity with a ConfirmOrderPresenter. The
 * presenter is built from a model and a view that a ConfirmOrderModule provides, and the model's
 * repository manager and app component come from the parent AppComponent. build() insists on both
 * the module and the AppComponent, and initialize() chains the providers once. The model and view
 * providers are memoized, while the presenter is constructed anew on every injection. Both
 * activities therefore get separate presenters that share one model and one view object.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.component;

import com.mellania.mvpbase.base.BaseActivity_MembersInjector;
import com.mellania.mvpbase.di.component.AppComponent;
import com.mellania.mvpbase.integration.IRepositoryManager;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.ConfirmOrderModule;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.ConfirmOrderModule_ProvideConfirmOrderModelFactory;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.ConfirmOrderModule_ProvideConfirmOrderViewFactory;
import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.ConfirmOrderContract;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.ConfirmOrderModel_Factory;
import com.quadaren.hmcsb.hemadealertreasure.mvp.presenter.ConfirmOrderPresenter;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.ConfirmOrderActivity;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.ConfirmPaymentActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerConfirmOrderComponent implements ConfirmOrderComponent {
  private Provider<AppComponent> appComponentProvider;

  private RepositoryManagerProvider repositoryManagerProvider;

  /**
   * Unscoped factory that makes a new model per get(); it is only read through the memoized
   * provider below, so one model is made per component.
   */
  private ConfirmOrderModel_Factory confirmOrderModelProvider;

  private Provider<ConfirmOrderContract.Model> provideConfirmOrderModelProvider;

  private Provider<ConfirmOrderContract.View> provideConfirmOrderViewProvider;

  /**
   * Builds a new presenter on each call; injecting ConfirmOrderActivity and then
   * ConfirmPaymentActivity yields two presenters holding the same model and view instances.
   */
  private ConfirmOrderPresenter getConfirmOrderPresenter() {
    return new ConfirmOrderPresenter(
        provideConfirmOrderModelProvider.get(), provideConfirmOrderViewProvider.get());
  }

  private DaggerConfirmOrderComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The repository and app-component providers must exist before the model factory captures them,
   * and that factory must exist before the module's model provider wraps it.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.repositoryManagerProvider =
        new RepositoryManagerProvider(builder.appComponent);

    this.appComponentProvider = InstanceFactory.create(builder.appComponent);

    this.confirmOrderModelProvider =
        ConfirmOrderModel_Factory.create(repositoryManagerProvider, appComponentProvider);

    this.provideConfirmOrderModelProvider =
        DoubleCheck.provider(
            ConfirmOrderModule_ProvideConfirmOrderModelFactory.create(
                builder.confirmOrderModule, confirmOrderModelProvider));

    // Memoized, so every presenter from this component receives the same view object.
    this.provideConfirmOrderViewProvider =
        DoubleCheck.provider(
            ConfirmOrderModule_ProvideConfirmOrderViewFactory.create(
                builder.confirmOrderModule));
  }

  @Override
  public void inject(ConfirmOrderActivity activity) {
    injectConfirmOrderActivity(activity);
  }

  @Override
  public void inject(ConfirmPaymentActivity activity) {
    injectConfirmPaymentActivity(activity);
  }

  private ConfirmOrderActivity injectConfirmOrderActivity(ConfirmOrderActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getConfirmOrderPresenter());
    return instance;
  }

  private ConfirmPaymentActivity injectConfirmPaymentActivity(ConfirmPaymentActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getConfirmOrderPresenter());
    return instance;
  }

  public static final class Builder {
    private ConfirmOrderModule confirmOrderModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Throws IllegalStateException if either setter was never called; the setters themselves
     * reject null through checkNotNull.
     */
    public ConfirmOrderComponent build() {
      if (confirmOrderModule == null) {
        throw new IllegalStateException(
            ConfirmOrderModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerConfirmOrderComponent(this);
    }

    public Builder confirmOrderModule(ConfirmOrderModule confirmOrderModule) {
      this.confirmOrderModule = Preconditions.checkNotNull(confirmOrderModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Re-reads repositoryManager() from the AppComponent on each get() and throws
   * NullPointerException if it returns null.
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
