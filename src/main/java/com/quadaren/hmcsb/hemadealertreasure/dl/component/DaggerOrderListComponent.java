/*
 * Builds the graph that gives an OrderDetailsActivity or an OrdersFragment its OrderPresenter. The
 * repository manager from AppComponent feeds OrderModel, which becomes the contract model, and the
 * module supplies the view. The presenter takes both. Everything except the repository bridge is
 * cached by DoubleCheck and first built during an inject call.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.component;

import com.mellania.mvpbase.base.BaseActivity_MembersInjector;
import com.mellania.mvpbase.base.BaseFragment_MembersInjector;
import com.mellania.mvpbase.di.component.AppComponent;
import com.mellania.mvpbase.integration.IRepositoryManager;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.OrderModule;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.OrderModule_ProvideOrderModelFactory;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.OrderModule_ProvideOrderViewFactory;
import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.OrderContract;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.OrderModel;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.OrderModel_Factory;
import com.quadaren.hmcsb.hemadealertreasure.mvp.presenter.OrderPresenter;
import com.quadaren.hmcsb.hemadealertreasure.mvp.presenter.OrderPresenter_Factory;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.OrderDetailsActivity;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.fragment.OrdersFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Wires OrderDetailsActivity and OrdersFragment; each target builds its own component with its
 * own OrderModule.
 */
public final class DaggerOrderListComponent implements OrderListComponent {
  private Provider<OrderModel> orderModelProvider;

  private Provider<OrderContract.Model> provideOrderModelProvider;

  private Provider<OrderContract.View> provideOrderViewProvider;

  private Provider<OrderPresenter> orderPresenterProvider;

  /**
   * Uncached: each get() calls appComponent.repositoryManager() again, but OrderModel above it is
   * built only once per component.
   */
  private RepositoryManagerProvider repositoryManagerProvider;

  private DaggerOrderListComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Providers are created in dependency order, because each factory keeps the provider reference
   * it receives. Nothing is constructed until the first get().
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.orderModelProvider = DoubleCheck.provider(OrderModel_Factory.create(repositoryManagerProvider));
    this.provideOrderModelProvider = DoubleCheck.provider(OrderModule_ProvideOrderModelFactory.create(builder.orderModule, orderModelProvider));
    this.provideOrderViewProvider = DoubleCheck.provider(OrderModule_ProvideOrderViewFactory.create(builder.orderModule));
    // The presenter is cached. If one component injects both the activity and the fragment, they
    // receive the same presenter, bound to the single view the module supplied.
    this.orderPresenterProvider = DoubleCheck.provider(OrderPresenter_Factory.create(provideOrderModelProvider, provideOrderViewProvider));
  }

  @Override
  public void inject(OrderDetailsActivity activity) {
    injectOrderDetailsActivity(activity);
  }

  @Override
  public void inject(OrdersFragment fragment) {
    injectOrdersFragment(fragment);
  }

  /**
   * Only the presenter field from the activity base class is set; no other members are injected
   * for this target.
   */
  private OrderDetailsActivity injectOrderDetailsActivity(OrderDetailsActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, orderPresenterProvider.get());
    return instance;
  }

  /**
   * Uses the fragment base-class injector but the same cached presenter as the activity path.
   */
  private OrdersFragment injectOrdersFragment(OrdersFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, orderPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private OrderModule orderModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * The module is checked first, so with neither input set the message names OrderModule. Null
     * was already refused by the setters.
     */
    public OrderListComponent build() {
      if (orderModule == null) {
        throw new IllegalStateException(OrderModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerOrderListComponent(this);
    }

    public Builder orderModule(OrderModule orderModule) {
      this.orderModule = Preconditions.checkNotNull(orderModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Forwards to the parent component and turns a null result into a NullPointerException with the
   * message below.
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
