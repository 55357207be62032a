/*
 * Builds and injects the graph for NewCarTabFragment from a CarModule and an AppComponent. The app
 * component's repository manager and the component itself make a CarModel, which the module adapts
 * into the contract model. The module also supplies the view, a car list, an adapter over that
 * list, and a layout manager. CarPresenter takes model, view, list and adapter, while the fragment
 * itself receives only the presenter and layout manager.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.component;

import android.support.v7.widget.RecyclerView;

import com.mellania.mvpbase.base.BaseFragment_MembersInjector;
import com.mellania.mvpbase.di.component.AppComponent;
import com.mellania.mvpbase.integration.IRepositoryManager;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.CarModule;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.CarModule_ProvideCarAdapterFactory;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.CarModule_ProvideCarListFactory;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.CarModule_ProvideCarModelFactory;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.CarModule_ProvideCarViewFactory;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.CarModule_ProvideLayoutManagerFactory;
import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.CarContract;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.CarModel;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.CarModel_Factory;
import com.quadaren.hmcsb.hemadealertreasure.mvp.presenter.CarPresenter;
import com.quadaren.hmcsb.hemadealertreasure.mvp.presenter.CarPresenter_Factory;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter.CarAdapter;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.fragment.NewCarTabFragment;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.fragment.NewCarTabFragment_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

/**
 * Wires NewCarTabFragment through CarModule: the presenter and the fragment's layout manager.
 */
public final class DaggerNewCarTabComponent implements NewCarTabComponent {
  private Provider<AppComponent> appComponentProvider;

  private Provider<CarModel> carModelProvider;

  private Provider<CarContract.Model> provideCarModelProvider;

  private Provider<CarContract.View> provideCarViewProvider;

  /**
   * Typed as List<Object>, so it can hold entries of any type. It is memoized and reaches only the
   * adapter and the presenter.
   */
  private Provider<List<Object>> provideCarListProvider;

  /**
   * Memoized and built over the memoized list, so adapter and presenter share one List.
   */
  private Provider<CarAdapter> provideCarAdapterProvider;

  /**
   * Memoized: every fragment injected through this component gets the same presenter.
   */
  private Provider<CarPresenter> carPresenterProvider;

  private Provider<RecyclerView.LayoutManager> provideLayoutManagerProvider;

  private RepositoryManagerProvider repositoryManagerProvider;

  private DaggerNewCarTabComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Fields follow dependency order; each factory keeps the provider it receives, so a provider
    // assigned later would reach it as null.
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.appComponentProvider = InstanceFactory.create(builder.appComponent);
    this.carModelProvider = DoubleCheck.provider(CarModel_Factory.create(repositoryManagerProvider, appComponentProvider));
    this.provideCarModelProvider = DoubleCheck.provider(CarModule_ProvideCarModelFactory.create(builder.carModule, carModelProvider));
    this.provideCarViewProvider = DoubleCheck.provider(CarModule_ProvideCarViewFactory.create(builder.carModule));
    // Must be assigned before the adapter and presenter factories, which both take this provider.
    this.provideCarListProvider = DoubleCheck.provider(CarModule_ProvideCarListFactory.create(builder.carModule));
    this.provideCarAdapterProvider = DoubleCheck.provider(CarModule_ProvideCarAdapterFactory.create(builder.carModule, provideCarListProvider));
    // Given the same list and adapter providers, so the presenter's adapter always wraps the
    // presenter's list.
    this.carPresenterProvider = DoubleCheck.provider(CarPresenter_Factory.create(provideCarModelProvider, provideCarViewProvider, provideCarListProvider, provideCarAdapterProvider));
    // Depends only on the module; memoized, so repeated injects through one component receive the
    // same LayoutManager.
    this.provideLayoutManagerProvider = DoubleCheck.provider(CarModule_ProvideLayoutManagerFactory.create(builder.carModule));
  }

  @Override
  public void inject(NewCarTabFragment fragment) {
    injectNewCarTabFragment(fragment);
  }

  private NewCarTabFragment injectNewCarTabFragment(NewCarTabFragment instance) {
    // The list and adapter are passed only to the presenter; no member of the fragment receives
    // them here.
    BaseFragment_MembersInjector.injectMPresenter(instance, carPresenterProvider.get());
    NewCarTabFragment_MembersInjector.injectMLayoutManager(instance, provideLayoutManagerProvider.get());
    return instance;
  }

  public static final class Builder {
    private CarModule carModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Checks CarModule before AppComponent and throws IllegalStateException naming the missing
     * class. The builder keeps its fields, so building twice yields two independent components.
     */
    public NewCarTabComponent build() {
      if (carModule == null) {
        throw new IllegalStateException(CarModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerNewCarTabComponent(this);
    }

    public Builder carModule(CarModule carModule) {
      // Null fails at once with NullPointerException; calling again replaces the earlier module.
      this.carModule = Preconditions.checkNotNull(carModule);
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
      // Asks the app component on every get(), with no caching, and throws NullPointerException
      // with this message on null.
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
