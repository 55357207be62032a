/*
 * Builds the car-source object graph from a CarSourceModule and an AppComponent, and injects it
 * into MyCarSourceFragment or MyNewCarSourceFragment. The Builder checks that both inputs are
 * present. The constructor then runs initialize once to wire every provider, and each inject call
 * pulls values from those providers. Apart from the repository-manager lookup, every provider is
 * wrapped in DoubleCheck. As a result, the lists, adapters, model, view and layout manager are
 * created once per component and shared by every fragment and presenter it injects. Only the
 * presenter is built anew on each injection.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.component;

import android.support.v7.widget.RecyclerView;

import com.mellania.mvpbase.base.BaseFragment_MembersInjector;
import com.mellania.mvpbase.di.component.AppComponent;
import com.mellania.mvpbase.integration.IRepositoryManager;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.CarSourceModule;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.CarSourceModule_ProvideCarListAdapterFactory;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.CarSourceModule_ProvideCarListFactory;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.CarSourceModule_ProvideCarListModelFactory;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.CarSourceModule_ProvideCarViewFactory;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.CarSourceModule_ProvideLayoutManagerFactory;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.CarSourceModule_ProvideNewCarListAdapterFactory;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.CarSourceModule_ProvideSelectListFactory;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.CarSourceModule_ProvideSourceListFactory;
import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.CarContract;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.CarListModel;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.CarListModel_Factory;
import com.quadaren.hmcsb.hemadealertreasure.mvp.presenter.CarSourcePresenter;
import com.quadaren.hmcsb.hemadealertreasure.mvp.presenter.CarSourcePresenter_Factory;
import com.quadaren.hmcsb.hemadealertreasure.mvp.presenter.CarSourcePresenter_MembersInjector;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter.CarListAdapter;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter.NewCarListAdapter;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.fragment.MyCarSourceFragment;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.fragment.MyCarSourceFragment_MembersInjector;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.fragment.MyNewCarSourceFragment;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.fragment.MyNewCarSourceFragment_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class DaggerCarSourceComponent implements CarSourceComponent {
  /**
   * All provider fields are assigned only in initialize, which the constructor runs, so they are
   * non-null for any built component and are never reassigned afterwards.
   */
  private Provider<RecyclerView.LayoutManager> provideLayoutManagerProvider;

  private Provider<List<Object>> provideCarListProvider;

  private Provider<List<Object>> provideSourceListProvider;

  private Provider<CarListAdapter> provideCarListAdapterProvider;

  private Provider<NewCarListAdapter> provideNewCarListAdapterProvider;

  private Provider<List<Object>> provideSelectListProvider;

  private Provider<CarListModel> carListModelProvider;

  private Provider<AppComponent> appComponentProvider;

  private Provider<CarContract.Model> provideCarListModelProvider;

  private Provider<CarContract.MyCarSource> provideCarViewProvider;

  private RepositoryManagerProvider repositoryManagerProvider;

  /**
   * Kept beside appComponentProvider because injectCarSourcePresenter asks it directly for the
   * error handler of each presenter it builds.
   */
  private AppComponent appComponent;

  /**
   * Private, so instances come only from Builder.build, which has already rejected a missing
   * module or AppComponent.
   */
  private DaggerCarSourceComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Constructs a new CarSourcePresenter on every call from the shared model and view, then fills
   * its fields. Calling inject twice therefore yields two presenters that hold the same car list
   * and adapters.
   */
  private CarSourcePresenter getCarSourcePresenter() {
    return injectCarSourcePresenter(CarSourcePresenter_Factory.newCarSourcePresenter(provideCarListModelProvider.get(), provideCarViewProvider.get()));
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Order matters: each provider must be assigned before a later line passes it to a factory, or
    // that factory would receive a still-null field. The repository and AppComponent providers
    // come first because the CarListModel factory takes both.
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.appComponentProvider = InstanceFactory.create(builder.appComponent);
    // DoubleCheck memoizes the wrapped factory, so the first get builds the CarListModel and each
    // later get returns that same instance.
    this.carListModelProvider = DoubleCheck.provider(CarListModel_Factory.create(repositoryManagerProvider, appComponentProvider));
    this.provideCarListModelProvider = DoubleCheck.provider(CarSourceModule_ProvideCarListModelFactory.create(builder.carSourceModule, carListModelProvider));
    this.provideCarViewProvider = DoubleCheck.provider(CarSourceModule_ProvideCarViewFactory.create(builder.carSourceModule));
    this.appComponent = builder.appComponent;
    this.provideCarListProvider = DoubleCheck.provider(CarSourceModule_ProvideCarListFactory.create(builder.carSourceModule));
    this.provideSourceListProvider = DoubleCheck.provider(CarSourceModule_ProvideSourceListFactory.create(builder.carSourceModule));
    // Both adapter factories receive provideCarListProvider. Its memoized list is also the one
    // injected as the presenter's mCars and the fragments' mInfos.
    this.provideCarListAdapterProvider = DoubleCheck.provider(CarSourceModule_ProvideCarListAdapterFactory.create(builder.carSourceModule, provideCarListProvider));
    this.provideNewCarListAdapterProvider = DoubleCheck.provider(CarSourceModule_ProvideNewCarListAdapterFactory.create(builder.carSourceModule, provideCarListProvider));
    this.provideSelectListProvider = DoubleCheck.provider(CarSourceModule_ProvideSelectListFactory.create(builder.carSourceModule));
    this.provideLayoutManagerProvider = DoubleCheck.provider(CarSourceModule_ProvideLayoutManagerFactory.create(builder.carSourceModule));
  }

  @Override
  public void inject(MyCarSourceFragment fragment) {
    injectMyCarSourceFragment(fragment);
  }

  @Override
  public void inject(MyNewCarSourceFragment fragment) {
    injectMyNewCarSourceFragment(fragment);
  }

  private CarSourcePresenter injectCarSourcePresenter(CarSourcePresenter instance) {
    // The error handler is fetched from appComponent on every presenter build and must not be
    // null; a null return throws NullPointerException with this message.
    CarSourcePresenter_MembersInjector.injectRxErrorHandler(instance, Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
    CarSourcePresenter_MembersInjector.injectMCars(instance, provideCarListProvider.get());
    CarSourcePresenter_MembersInjector.injectMSourceData(instance, provideSourceListProvider.get());
    // The presenter receives both adapters, whereas each fragment receives only the one matching
    // its screen.
    CarSourcePresenter_MembersInjector.injectMAdapter(instance, provideCarListAdapterProvider.get());
    CarSourcePresenter_MembersInjector.injectMNewAdapter(instance, provideNewCarListAdapterProvider.get());
    CarSourcePresenter_MembersInjector.injectMSelectList(instance, provideSelectListProvider.get());
    return instance;
  }

  private MyCarSourceFragment injectMyCarSourceFragment(MyCarSourceFragment instance) {
    // Each fragment injection calls getCarSourcePresenter, so the presenter is new while the
    // lists, adapter and layout manager below are the component-wide instances.
    BaseFragment_MembersInjector.injectMPresenter(instance, getCarSourcePresenter());
    MyCarSourceFragment_MembersInjector.injectMLayoutManager(instance, provideLayoutManagerProvider.get());
    MyCarSourceFragment_MembersInjector.injectMInfos(instance, provideCarListProvider.get());
    MyCarSourceFragment_MembersInjector.injectMSourceData(instance, provideSourceListProvider.get());
    MyCarSourceFragment_MembersInjector.injectMAdapter(instance, provideCarListAdapterProvider.get());
    MyCarSourceFragment_MembersInjector.injectMSelectList(instance, provideSelectListProvider.get());
    return instance;
  }

  private MyNewCarSourceFragment injectMyNewCarSourceFragment(MyNewCarSourceFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, getCarSourcePresenter());
    MyNewCarSourceFragment_MembersInjector.injectMLayoutManager(instance, provideLayoutManagerProvider.get());
    MyNewCarSourceFragment_MembersInjector.injectMInfos(instance, provideCarListProvider.get());
    MyNewCarSourceFragment_MembersInjector.injectMSourceData(instance, provideSourceListProvider.get());
    // The only difference from injectMyCarSourceFragment: this fragment gets NewCarListAdapter
    // instead of CarListAdapter.
    MyNewCarSourceFragment_MembersInjector.injectMAdapter(instance, provideNewCarListAdapterProvider.get());
    MyNewCarSourceFragment_MembersInjector.injectMSelectList(instance, provideSelectListProvider.get());
    return instance;
  }

  /**
   * Adapts AppComponent.repositoryManager to a Provider without caching, so each get asks
   * appComponent again. It is passed only to the memoized CarListModel factory.
   */
  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static final class Builder {
    private CarSourceModule carSourceModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Both inputs are required: a missing one raises IllegalStateException naming its class, and
     * no component is built.
     */
    public CarSourceComponent build() {
      if (carSourceModule == null) {
        throw new IllegalStateException(CarSourceModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerCarSourceComponent(this);
    }

    public Builder carSourceModule(CarSourceModule carSourceModule) {
      // Rejects null at the call site with NullPointerException, so build only needs to detect a
      // setter that was never called.
      this.carSourceModule = Preconditions.checkNotNull(carSourceModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
