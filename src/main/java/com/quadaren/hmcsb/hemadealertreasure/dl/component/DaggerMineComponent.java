/*
 * Builds and injects the graph for MineFragment from a MineModule and an AppComponent. The app
 * component's repository manager and the component itself make a CommonFragmentModel, which the
 * module adapts into the common contract model. That model and the module's view feed
 * MinePresenter. The module separately supplies a menu list, an adapter built over that list, and
 * a grid layout manager. The inject path sets presenter, menus, adapter and layout manager on the
 * fragment.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.component;

import android.support.v7.widget.GridLayoutManager;

import com.mellania.mvpbase.base.BaseFragment_MembersInjector;
import com.mellania.mvpbase.di.component.AppComponent;
import com.mellania.mvpbase.integration.IRepositoryManager;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.MineModule;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.MineModule_ProvideCommonModelFactory;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.MineModule_ProvideHomeAdapterFactory;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.MineModule_ProvideLayoutManagerFactory;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.MineModule_ProvideMenuListFactory;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.MineModule_ProvideMineViewFactory;
import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.CommonContract;
import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.MineContract;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.CommonFragmentModel;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.CommonFragmentModel_Factory;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.FunctionMenu;
import com.quadaren.hmcsb.hemadealertreasure.mvp.presenter.MinePresenter;
import com.quadaren.hmcsb.hemadealertreasure.mvp.presenter.MinePresenter_Factory;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter.MineAdapter;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.fragment.MineFragment;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.fragment.MineFragment_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

/**
 * Wires MineFragment. MinePresenter has no scope, so its provider builds a new presenter on each
 * get(); the menu list, adapter and layout manager are scoped to the component.
 */
public final class DaggerMineComponent implements MineComponent {
  private Provider<AppComponent> appComponentProvider;

  private Provider<CommonFragmentModel> commonFragmentModelProvider;

  /**
   * Memoized, so every presenter this component creates shares this one model object.
   */
  private Provider<CommonContract.Model> provideCommonModelProvider;

  /**
   * Memoized view binding; each new presenter receives the same view object.
   */
  private Provider<MineContract.View> provideMineViewProvider;

  private Provider<MinePresenter> minePresenterProvider;

  private Provider<List<FunctionMenu>> provideMenuListProvider;

  private Provider<MineAdapter> provideHomeAdapterProvider;

  /**
   * Held as the concrete GridLayoutManager type, which is what the fragment member receives.
   */
  private Provider<GridLayoutManager> provideLayoutManagerProvider;

  private RepositoryManagerProvider repositoryManagerProvider;

  private DaggerMineComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Each field is assigned before the factory that needs it, since factories keep the provider
    // references they are given.
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.appComponentProvider = InstanceFactory.create(builder.appComponent);
    // Built on first get() and then reused; it needs both the repository manager lookup and the
    // app component instance.
    this.commonFragmentModelProvider = DoubleCheck.provider(CommonFragmentModel_Factory.create(repositoryManagerProvider, appComponentProvider));
    this.provideCommonModelProvider = DoubleCheck.provider(MineModule_ProvideCommonModelFactory.create(builder.mineModule, commonFragmentModelProvider));
    this.provideMineViewProvider = DoubleCheck.provider(MineModule_ProvideMineViewFactory.create(builder.mineModule));
    // Given memoized model and view providers, so each fresh presenter still gets the same model
    // and view objects.
    this.minePresenterProvider = MinePresenter_Factory.create(provideCommonModelProvider, provideMineViewProvider);
    this.provideMenuListProvider = DoubleCheck.provider(MineModule_ProvideMenuListFactory.create(builder.mineModule));
    // Receives the menu list provider, so the adapter wraps the same List injected into the
    // fragment.
    this.provideHomeAdapterProvider = DoubleCheck.provider(MineModule_ProvideHomeAdapterFactory.create(builder.mineModule, provideMenuListProvider));
    this.provideLayoutManagerProvider = DoubleCheck.provider(MineModule_ProvideLayoutManagerFactory.create(builder.mineModule));
  }

  @Override
  public void inject(MineFragment fragment) {
    injectMineFragment(fragment);
  }

  private MineFragment injectMineFragment(MineFragment instance) {
    // With two injects through one component, each fragment gets its own presenter. Both fragments
    // still receive the same menu list, adapter and layout manager.
    BaseFragment_MembersInjector.injectMPresenter(instance, minePresenterProvider.get());
    MineFragment_MembersInjector.injectMMenus(instance, provideMenuListProvider.get());
    MineFragment_MembersInjector.injectMAdapter(instance, provideHomeAdapterProvider.get());
    MineFragment_MembersInjector.injectMLayoutManager(instance, provideLayoutManagerProvider.get());
    return instance;
  }

  public static final class Builder {
    private MineModule mineModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Checks MineModule before AppComponent, throwing IllegalStateException with the missing
     * class's name. A second build() creates a component with its own memoized objects.
     */
    public MineComponent build() {
      if (mineModule == null) {
        throw new IllegalStateException(MineModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMineComponent(this);
    }

    public Builder mineModule(MineModule mineModule) {
      // Null fails at once with NullPointerException; a later call replaces the earlier module.
      this.mineModule = Preconditions.checkNotNull(mineModule);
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
      // Calls repositoryManager() on every get() with no caching, and a null result throws
      // NullPointerException with this message.
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
