/*
 * Builds the object graph for SelectCouponActivity from a SelectCouponModule and an AppComponent.
 * initialize wires each binding once in dependency order. Every binding, SelectCouponPresenter
 * included, is wrapped in DoubleCheck, so a component creates each object at most once and returns
 * it on every later get. inject then hands the activity the cached presenter, layout manager,
 * adapter and coupon list. The presenter received the same list and adapter through its
 * constructor, so both sides work on shared instances.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.component;

import android.support.v7.widget.RecyclerView;

import com.mellania.mvpbase.base.BaseActivity_MembersInjector;
import com.mellania.mvpbase.di.component.AppComponent;
import com.mellania.mvpbase.integration.IRepositoryManager;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.SelectCouponModule;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.SelectCouponModule_ProvideBehalfCouponAdapterFactory;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.SelectCouponModule_ProvideLayoutManagerFactory;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.SelectCouponModule_ProvideUserCouponListFactory;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.SelectCouponModule_ProvideUserModelFactory;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.SelectCouponModule_ProvideUserViewFactory;
import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.UserContract;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.UserModel;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.UserModel_Factory;
import com.quadaren.hmcsb.hemadealertreasure.mvp.presenter.SelectCouponPresenter;
import com.quadaren.hmcsb.hemadealertreasure.mvp.presenter.SelectCouponPresenter_Factory;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.SelectCouponActivity;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.SelectCouponActivity_MembersInjector;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter.SelectCouponAdapter;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class DaggerSelectCouponComponent implements SelectCouponComponent {
  private Provider<UserModel> userModelProvider;

  private RepositoryManagerProvider repositoryManagerProvider;

  private Provider<AppComponent> appComponentProvider;

  private Provider<UserContract.Model> provideUserModelProvider;

  private Provider<UserContract.SelectCoupon> provideUserViewProvider;

  /**
   * Shared list: the adapter factory, the presenter and the activity all receive this same cached
   * instance.
   */
  private Provider<List<Object>> provideUserCouponListProvider;

  private Provider<SelectCouponAdapter> provideBehalfCouponAdapterProvider;

  private Provider<SelectCouponPresenter> selectCouponPresenterProvider;

  private Provider<RecyclerView.LayoutManager> provideLayoutManagerProvider;

  private DaggerSelectCouponComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each provider is assigned before it is passed on. The coupon list comes before the adapter
   * that takes it, and all four presenter inputs come before selectCouponPresenterProvider. The
   * layout manager has no dependents and comes last.
   */
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider =
        new RepositoryManagerProvider(builder.appComponent);
    this.appComponentProvider = InstanceFactory.create(builder.appComponent);
    // UserModel is built from the repository manager and the AppComponent, then exposed as
    // UserContract.Model through the module.
    this.userModelProvider = DoubleCheck.provider(UserModel_Factory.create(repositoryManagerProvider, appComponentProvider));
    this.provideUserModelProvider = DoubleCheck.provider(SelectCouponModule_ProvideUserModelFactory.create(builder.selectCouponModule, userModelProvider));
    this.provideUserViewProvider =
        DoubleCheck.provider(
            SelectCouponModule_ProvideUserViewFactory.create(
                builder.selectCouponModule));
    this.provideUserCouponListProvider =
        DoubleCheck.provider(
            SelectCouponModule_ProvideUserCouponListFactory.create(
                builder.selectCouponModule));
    this.provideBehalfCouponAdapterProvider =
        DoubleCheck.provider(
            SelectCouponModule_ProvideBehalfCouponAdapterFactory.create(
                builder.selectCouponModule, provideUserCouponListProvider));
    // Cached by DoubleCheck, so injecting two activities with the same component hands both the
    // same presenter.
    this.selectCouponPresenterProvider =
        DoubleCheck.provider(
            SelectCouponPresenter_Factory.create(
                provideUserModelProvider,
                provideUserViewProvider,
                provideUserCouponListProvider,
                provideBehalfCouponAdapterProvider));
    this.provideLayoutManagerProvider =
        DoubleCheck.provider(
            SelectCouponModule_ProvideLayoutManagerFactory.create(
                builder.selectCouponModule));
  }

  @Override
  public void inject(SelectCouponActivity activity) {
    injectSelectCouponActivity(activity);
  }

  /**
   * Requesting the presenter first forces creation of the model, view, list and adapter; the later
   * gets return those cached objects.
   */
  private SelectCouponActivity injectSelectCouponActivity(SelectCouponActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, selectCouponPresenterProvider.get());
    SelectCouponActivity_MembersInjector.injectMLayoutManager(
        instance, provideLayoutManagerProvider.get());
    SelectCouponActivity_MembersInjector.injectMBehalfCouponAdapter(
        instance, provideBehalfCouponAdapterProvider.get());
    SelectCouponActivity_MembersInjector.injectMInfos(instance, provideUserCouponListProvider.get());
    return instance;
  }

  public static final class Builder {
    private SelectCouponModule selectCouponModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Throws IllegalStateException naming the first missing input; the module is checked before
     * the AppComponent.
     */
    public SelectCouponComponent build() {
      if (selectCouponModule == null) {
        throw new IllegalStateException(SelectCouponModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSelectCouponComponent(this);
    }

    public Builder selectCouponModule(SelectCouponModule selectCouponModule) {
      this.selectCouponModule = Preconditions.checkNotNull(selectCouponModule);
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
      // No caching here: each get asks the AppComponent again and throws NullPointerException with
      // this message if it returns null.
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
