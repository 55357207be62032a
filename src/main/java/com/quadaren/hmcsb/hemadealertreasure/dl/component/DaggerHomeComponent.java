/*
 * Assembles the object graph for HomeFragment from a HomeModule and an AppComponent. It fills the
 * fragment's presenter, two layout managers, the home, hot and category lists, and two adapters.
 * The Builder requires both inputs, and initialize then wires every provider in dependency order
 * without building any object yet. Module-backed values are wrapped in DoubleCheck, so each is
 * made once per component; the fragment, the presenter and the adapters therefore share the same
 * list and adapter instances. Two small inner providers read the repository manager and the
 * RxErrorHandler from the AppComponent on demand and reject null.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.component;

import android.support.v7.widget.LinearLayoutManager;

import com.mellania.mvpbase.base.BaseFragment_MembersInjector;
import com.mellania.mvpbase.di.component.AppComponent;
import com.mellania.mvpbase.integration.IRepositoryManager;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.HomeModule;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.HomeModule_ProvideCategoryAdapterFactory;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.HomeModule_ProvideCategoryLayoutManagerFactory;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.HomeModule_ProvideCategoryListFactory;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.HomeModule_ProvideCommonModelFactory;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.HomeModule_ProvideCommonViewFactory;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.HomeModule_ProvideHomeAdapterFactory;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.HomeModule_ProvideHomeListFactory;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.HomeModule_ProvideHotListFactory;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.HomeModule_ProvideLayoutManagerFactory;
import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.CommonContract;
import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.HomeContract;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.CommonFragmentModel;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.CommonFragmentModel_Factory;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.CategoryInfo;
import com.quadaren.hmcsb.hemadealertreasure.mvp.presenter.HomePresenter;
import com.quadaren.hmcsb.hemadealertreasure.mvp.presenter.HomePresenter_Factory;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter.HomeAdapter;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter.HomeCarNewsAdapter;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.fragment.HomeFragment;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.fragment.HomeFragment_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerHomeComponent implements HomeComponent {
  /**
   * Cached, so repeated inject calls on one component hand out the same presenter.
   */
  private Provider<HomePresenter> homePresenterProvider;

  private Provider<CommonFragmentModel> commonFragmentModelProvider;

  private RepositoryManagerProvider repositoryManagerProvider;

  private Provider<AppComponent> appComponentProvider;

  private Provider<CommonContract.Model> provideCommonModelProvider;

  private Provider<HomeContract.View> provideCommonViewProvider;

  /**
   * Same type as provideCategoryLayoutManagerProvider but cached separately, so mLayoutManager and
   * mCategoryLayoutManager come from different module methods and are distinct providers.
   */
  private Provider<LinearLayoutManager> provideLayoutManagerProvider;

  /**
   * Same type as provideHotListProvider; only the field passed tells them apart. Swapping them in
   * initialize or injectHomeFragment still compiles but mixes up the home and hot lists.
   */
  private Provider<List<Object>> provideHomeListProvider;

  private Provider<HomeAdapter> provideHomeAdapterProvider;

  private Provider<List<Object>> provideHotListProvider;

  private Provider<List<CategoryInfo>> provideCategoryListProvider;

  private Provider<HomeCarNewsAdapter> provideCategoryAdapterProvider;

  private Provider<LinearLayoutManager> provideCategoryLayoutManagerProvider;

  /**
   * Not wrapped in DoubleCheck: every get() goes back to the AppComponent.
   */
  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private DaggerHomeComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters only where a provider is passed to a later factory. Examples are the model
   * before the module's model method, each list before its adapter, and all eight inputs before
   * the presenter; a reordered assignment would pass a null field.
   */
  private void initialize(final Builder builder) {

    this.repositoryManagerProvider =
        new RepositoryManagerProvider(builder.appComponent);

    this.appComponentProvider = InstanceFactory.create(builder.appComponent);

    // The model factory takes both the lazily read repository manager and the AppComponent itself;
    // DoubleCheck makes one CommonFragmentModel per component.
    this.commonFragmentModelProvider =
        DoubleCheck.provider(
            CommonFragmentModel_Factory.create(repositoryManagerProvider, appComponentProvider));

    this.provideCommonModelProvider =
        DoubleCheck.provider(
            HomeModule_ProvideCommonModelFactory.create(
                builder.homeModule, commonFragmentModelProvider));

    this.provideCommonViewProvider =
        DoubleCheck.provider(HomeModule_ProvideCommonViewFactory.create(builder.homeModule));

    this.provideHomeListProvider =
        DoubleCheck.provider(HomeModule_ProvideHomeListFactory.create(builder.homeModule));

    // Bound to provideHomeListProvider, so the home adapter holds the same cached list the
    // presenter and fragment receive as the home list.
    this.provideHomeAdapterProvider =
        DoubleCheck.provider(
            HomeModule_ProvideHomeAdapterFactory.create(
                builder.homeModule, provideHomeListProvider));

    this.provideHotListProvider =
        DoubleCheck.provider(HomeModule_ProvideHotListFactory.create(builder.homeModule));

    this.provideCategoryListProvider =
        DoubleCheck.provider(HomeModule_ProvideCategoryListFactory.create(builder.homeModule));

    // Bound to provideCategoryListProvider, so the category adapter and the fragment's mCategory
    // share one list.
    this.provideCategoryAdapterProvider =
        DoubleCheck.provider(
            HomeModule_ProvideCategoryAdapterFactory.create(
                builder.homeModule, provideCategoryListProvider));

    // Created just before homePresenterProvider, the only provider here that takes it.
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);

    // Because the list and adapter inputs are cached, the presenter works on the very objects
    // later injected into the fragment. Changes it makes to those lists are seen by the fragment's
    // adapters.
    this.homePresenterProvider =
        DoubleCheck.provider(
            HomePresenter_Factory.create(
                provideCommonModelProvider,
                provideCommonViewProvider,
                provideHomeListProvider,
                provideHomeAdapterProvider,
                provideHotListProvider,
                provideCategoryListProvider,
                provideCategoryAdapterProvider,
                rxErrorHandlerProvider));

    // Neither layout manager feeds another provider; only injectHomeFragment reads them, so they
    // can sit after the presenter.
    this.provideLayoutManagerProvider =
        DoubleCheck.provider(HomeModule_ProvideLayoutManagerFactory.create(builder.homeModule));

    this.provideCategoryLayoutManagerProvider =
        DoubleCheck.provider(
            HomeModule_ProvideCategoryLayoutManagerFactory.create(builder.homeModule));
  }

  @Override
  public void inject(HomeFragment fragment) {
    injectHomeFragment(fragment);
  }

  /**
   * The presenter is fetched first, which creates the cached lists and adapters. Each later get()
   * returns those same instances rather than new ones.
   */
  private HomeFragment injectHomeFragment(HomeFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, homePresenterProvider.get());
    HomeFragment_MembersInjector.injectMLayoutManager(instance, provideLayoutManagerProvider.get());
    HomeFragment_MembersInjector.injectMInfos(instance, provideHomeListProvider.get());
    HomeFragment_MembersInjector.injectMHotList(instance, provideHotListProvider.get());
    HomeFragment_MembersInjector.injectMAdapter(instance, provideHomeAdapterProvider.get());
    HomeFragment_MembersInjector.injectMCategoryLayoutManager(
        instance, provideCategoryLayoutManagerProvider.get());
    HomeFragment_MembersInjector.injectMCategory(instance, provideCategoryListProvider.get());
    HomeFragment_MembersInjector.injectMCategoryAdapter(
        instance, provideCategoryAdapterProvider.get());
    return instance;
  }

  public static final class Builder {
    private HomeModule homeModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * For example, with appComponent set but homeModule missing, build throws
     * IllegalStateException reading HomeModule's canonical name plus " must be set"; the module is
     * checked first.
     */
    public HomeComponent build() {
      if (homeModule == null) {
        throw new IllegalStateException(HomeModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerHomeComponent(this);
    }

    public Builder homeModule(HomeModule homeModule) {
      this.homeModule = Preconditions.checkNotNull(homeModule);
      return this;
    }

    /**
     * Preconditions.checkNotNull throws NullPointerException at once on null, before build is ever
     * called.
     */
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
      // Rejects a null repository manager with NullPointerException and this message rather than
      // passing null into the model.
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    RxErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      // Looks up the RxErrorHandler on each call and fails with NullPointerException if the
      // AppComponent returns null.
      return Preconditions.checkNotNull(
          appComponent.rxErrorHandler(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
