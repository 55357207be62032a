/*
 * Wires the coupon fragment to a CouponPresenter, a user model, a coupon list, its adapter and a
 * layout manager. The repository manager, the error handler and the app component come from a
 * parent AppComponent. The Builder requires a CouponModule and an AppComponent, build() checks
 * both, and the constructor runs initialize() to chain the providers. The user model and every
 * module-backed provider are memoized. Within one component, the presenter, the adapter and the
 * fragment therefore all hold the same coupon list object.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.component;

import android.support.v7.widget.RecyclerView;

import com.mellania.mvpbase.base.BaseFragment_MembersInjector;
import com.mellania.mvpbase.di.component.AppComponent;
import com.mellania.mvpbase.integration.IRepositoryManager;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.CouponModule;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.CouponModule_ProvideLayoutManagerFactory;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.CouponModule_ProvideUserCouponAdapterFactory;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.CouponModule_ProvideUserCouponListFactory;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.CouponModule_ProvideUserModelFactory;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.CouponModule_ProvideUserViewFactory;
import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.UserContract;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.UserModel;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.UserModel_Factory;
import com.quadaren.hmcsb.hemadealertreasure.mvp.presenter.CouponPresenter;
import com.quadaren.hmcsb.hemadealertreasure.mvp.presenter.CouponPresenter_Factory;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter.CouponAdapter;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.fragment.CouponFragment;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.fragment.CouponFragment_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerCouponComponent implements CouponComponent {
  private Provider<AppComponent> appComponentProvider;

  private RepositoryManagerProvider repositoryManagerProvider;

  /**
   * Memoized UserModel built from the repository-manager and app-component providers, then handed
   * to the module's model factory.
   */
  private Provider<UserModel> userModelProvider;

  private Provider<UserContract.Model> provideUserModelProvider;

  private Provider<UserContract.CouponPage> provideUserViewProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private Provider<List<Object>> provideUserCouponListProvider;

  private Provider<CouponAdapter> provideUserCouponAdapterProvider;

  private Provider<CouponPresenter> couponPresenterProvider;

  private Provider<RecyclerView.LayoutManager> provideLayoutManagerProvider;

  private DaggerCouponComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each factory captures the provider fields passed to it, so a dependency must be
   * assigned before anything that takes it.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.repositoryManagerProvider =
        new RepositoryManagerProvider(builder.appComponent);

    // InstanceFactory returns the one AppComponent held by the Builder on every get().
    this.appComponentProvider = InstanceFactory.create(builder.appComponent);

    this.userModelProvider =
        DoubleCheck.provider(
            UserModel_Factory.create(repositoryManagerProvider, appComponentProvider));

    this.provideUserModelProvider =
        DoubleCheck.provider(
            CouponModule_ProvideUserModelFactory.create(
                builder.couponModule, userModelProvider));

    this.provideUserViewProvider =
        DoubleCheck.provider(
            CouponModule_ProvideUserViewFactory.create(builder.couponModule));

    this.rxErrorHandlerProvider =
        new RxErrorHandlerProvider(builder.appComponent);

    // One coupon list per component; the adapter, the presenter and the fragment's mInfos all
    // receive this instance.
    this.provideUserCouponListProvider =
        DoubleCheck.provider(
            CouponModule_ProvideUserCouponListFactory.create(
                builder.couponModule));

    this.provideUserCouponAdapterProvider =
        DoubleCheck.provider(
            CouponModule_ProvideUserCouponAdapterFactory.create(
                builder.couponModule, provideUserCouponListProvider));

    // The first get() creates the model, view, list and adapter if needed and passes the presenter
    // the error handler, which is fetched fresh from the AppComponent.
    this.couponPresenterProvider =
        DoubleCheck.provider(
            CouponPresenter_Factory.create(
                provideUserModelProvider,
                provideUserViewProvider,
                rxErrorHandlerProvider,
                provideUserCouponListProvider,
                provideUserCouponAdapterProvider));

    this.provideLayoutManagerProvider =
        DoubleCheck.provider(
            CouponModule_ProvideLayoutManagerFactory.create(builder.couponModule));
  }

  @Override
  public void inject(CouponFragment fragment) {
    injectCouponFragment(fragment);
  }

  private CouponFragment injectCouponFragment(CouponFragment instance) {
    // Fetching the presenter first creates the list and adapter if needed, so mInfos and
    // mCouponAdapter below are the very objects the presenter holds.
    BaseFragment_MembersInjector.injectMPresenter(instance, couponPresenterProvider.get());
    CouponFragment_MembersInjector.injectMLayoutManager(
        instance, provideLayoutManagerProvider.get());
    CouponFragment_MembersInjector.injectMInfos(instance, provideUserCouponListProvider.get());
    CouponFragment_MembersInjector.injectMCouponAdapter(
        instance, provideUserCouponAdapterProvider.get());
    return instance;
  }

  public static final class Builder {
    private CouponModule couponModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Throws IllegalStateException when the CouponModule or the AppComponent is missing; each
     * successful call yields a component with fresh memoized instances.
     */
    public CouponComponent build() {
      if (couponModule == null) {
        throw new IllegalStateException(CouponModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerCouponComponent(this);
    }

    /**
     * checkNotNull throws NullPointerException here, so a null module never reaches build().
     */
    public Builder couponModule(CouponModule couponModule) {
      this.couponModule = Preconditions.checkNotNull(couponModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Lets UserModel_Factory take the AppComponent's repository manager as a Provider; nothing is
   * cached, so each get() calls repositoryManager() again.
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

  /**
   * Wraps rxErrorHandler() the same way; a null result throws NullPointerException with the
   * message below.
   */
  private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    RxErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(
          appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
