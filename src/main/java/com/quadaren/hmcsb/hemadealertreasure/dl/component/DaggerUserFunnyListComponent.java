/*
 * Builds and caches the dependencies of FunnyListFragment from a FunnyListModule and an
 * AppComponent. A CarModel made from the AppComponent's repository manager and the AppComponent
 * itself is exposed through the module as CarContract.Model. That model is joined with the
 * module's FunnyListView, an ArrayList<Object> of items, an ArrayList<FunnyVideo>, and a
 * FunnyListAdapter built over that same item list to form a FunnyListPresenter. Every provider
 * except the repository-manager one is DoubleCheck-cached per component, so the fragment's fields
 * refer to the instances the presenter holds. A second component would build a fresh, separate
 * set.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.component;

import android.support.v7.widget.GridLayoutManager;

import com.mellania.mvpbase.base.BaseFragment_MembersInjector;
import com.mellania.mvpbase.di.component.AppComponent;
import com.mellania.mvpbase.integration.IRepositoryManager;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.FunnyListModule;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.FunnyListModule_ProVideoListFactory;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.FunnyListModule_ProvideCarsListFactory;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.FunnyListModule_ProvideFunnyListAdapterFactory;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.FunnyListModule_ProvideLayoutManagerFactory;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.FunnyListModule_ProvideUserModelFactory;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.FunnyListModule_ProvideUserViewFactory;
import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.CarContract;
import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.UserContract;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.CarModel;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.CarModel_Factory;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.FunnyVideo;
import com.quadaren.hmcsb.hemadealertreasure.mvp.presenter.FunnyListPresenter;
import com.quadaren.hmcsb.hemadealertreasure.mvp.presenter.FunnyListPresenter_Factory;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter.FunnyListAdapter;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.fragment.FunnyListFragment;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.fragment.FunnyListFragment_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import java.util.ArrayList;

import javax.inject.Provider;

public final class DaggerUserFunnyListComponent implements UserFunnyListComponent {
  private Provider<AppComponent> appComponentProvider;

  private Provider<CarModel> carModelProvider;

  private RepositoryManagerProvider repositoryManagerProvider;

  /**
   * Despite the field name, it holds the module's CarContract.Model, which wraps the cached
   * CarModel.
   */
  private Provider<CarContract.Model> provideUserModelProvider;

  private Provider<UserContract.FunnyListView> provideUserViewProvider;

  /**
   * Shared item list: the same object goes to the adapter method, the presenter and the fragment's
   * mInfos.
   */
  private Provider<ArrayList<Object>> provideCarsListProvider;

  private Provider<ArrayList<FunnyVideo>> proVideoListProvider;

  private Provider<FunnyListAdapter> provideFunnyListAdapterProvider;

  private Provider<FunnyListPresenter> funnyListPresenterProvider;

  /**
   * Used only by the fragment; the presenter factory does not receive it.
   */
  private Provider<GridLayoutManager> provideLayoutManagerProvider;

  private DaggerUserFunnyListComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignment order follows the dependencies, because factories capture provider references when
   * created. The AppComponent providers come before CarModel, the item list comes before the
   * adapter, and all five presenter inputs come before the presenter. Reordering would leave a
   * factory holding null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.appComponentProvider = InstanceFactory.create(builder.appComponent);
    // CarModel is built once per component, from the repository manager and the AppComponent.
    this.carModelProvider =
        DoubleCheck.provider(CarModel_Factory.create(repositoryManagerProvider, appComponentProvider));
    this.provideUserModelProvider =
        DoubleCheck.provider(
            FunnyListModule_ProvideUserModelFactory.create(
                builder.funnyListModule, carModelProvider));
    // The explicit type arguments only fix the generic types of this call; the caching is the same
    // as on the neighbouring lines.
    this.provideUserViewProvider =
        DoubleCheck.<FunnyListModule_ProvideUserViewFactory, UserContract.FunnyListView>provider(
            FunnyListModule_ProvideUserViewFactory.create(builder.funnyListModule));
    this.provideCarsListProvider =
        DoubleCheck.provider(FunnyListModule_ProvideCarsListFactory.create(builder.funnyListModule));
    this.proVideoListProvider =
        DoubleCheck.provider(FunnyListModule_ProVideoListFactory.create(builder.funnyListModule));
    // The adapter method receives the cached item list, the same list that is later given to the
    // presenter and the fragment.
    this.provideFunnyListAdapterProvider =
        DoubleCheck.provider(
            FunnyListModule_ProvideFunnyListAdapterFactory.create(
                builder.funnyListModule, provideCarsListProvider));
    // The arguments follow the order FunnyListPresenter_Factory.create takes them: model, view,
    // item list, video list, adapter.
    this.funnyListPresenterProvider =
        DoubleCheck.provider(
            FunnyListPresenter_Factory.create(
                provideUserModelProvider,
                provideUserViewProvider,
                provideCarsListProvider,
                proVideoListProvider,
                provideFunnyListAdapterProvider));
    this.provideLayoutManagerProvider =
        DoubleCheck.provider(FunnyListModule_ProvideLayoutManagerFactory.create(builder.funnyListModule));
  }

  @Override
  public void inject(FunnyListFragment fragment) {
    injectFunnyListFragment(fragment);
  }

  /**
   * The presenter is fetched first, and that one get() builds every cached object except the
   * layout manager. The remaining lines then read the same cached instances. For example, mAdapter
   * is the adapter the presenter received.
   */
  private FunnyListFragment injectFunnyListFragment(FunnyListFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, funnyListPresenterProvider.get());
    FunnyListFragment_MembersInjector.injectMLayoutManager(instance, provideLayoutManagerProvider.get());
    FunnyListFragment_MembersInjector.injectMInfos(instance, provideCarsListProvider.get());
    FunnyListFragment_MembersInjector.injectMAdapter(instance, provideFunnyListAdapterProvider.get());
    FunnyListFragment_MembersInjector.injectMVideoList(instance, proVideoListProvider.get());
    return instance;
  }

  /**
   * The setters may be called in any order, and calling one again replaces the earlier value
   * before build() runs.
   */
  public static final class Builder {
    private FunnyListModule funnyListModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Fails with IllegalStateException naming the first missing input: the module is checked
     * first, then the AppComponent.
     */
    public UserFunnyListComponent build() {
      if (funnyListModule == null) {
        throw new IllegalStateException(FunnyListModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerUserFunnyListComponent(this);
    }

    public Builder funnyListModule(FunnyListModule funnyListModule) {
      // A null argument throws NullPointerException here, at the call rather than in build().
      this.funnyListModule = Preconditions.checkNotNull(funnyListModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Uncached adapter from AppComponent.repositoryManager() to the Provider type CarModel_Factory
   * takes.
   */
  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // A null result turns into a NullPointerException with this message when CarModel is first
      // built.
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
