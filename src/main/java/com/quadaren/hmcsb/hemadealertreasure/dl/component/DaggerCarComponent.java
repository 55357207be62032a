/*
 * Wires the car screens CarFragment, SeekFragment, MySeeksActivity and BaseCarActivity from one
 * CarModule and one AppComponent. initialize chains providers from the repository manager through
 * CarModel and the module's model, view, list, adapter and layout-manager bindings to
 * CarPresenter. Every binding is cached per component instance, so all targets injected through
 * the same component receive the same presenter. SeekFragment and MySeeksActivity also get the
 * same adapter and layout manager. Nothing is built until the first injection calls get().
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.component;

import android.support.v7.widget.RecyclerView;

import com.mellania.mvpbase.base.BaseActivity_MembersInjector;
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
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.MySeeksActivity;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.MySeeksActivity_MembersInjector;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.car.BaseCarActivity;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter.CarAdapter;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.fragment.CarFragment;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.fragment.SeekFragment;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.fragment.SeekFragment_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class DaggerCarComponent implements CarComponent {
  private Provider<CarPresenter> carPresenterProvider;

  private Provider<CarContract.Model> provideCarModelProvider;

  private Provider<CarContract.View> provideCarViewProvider;

  /**
   * Both CarAdapter's factory and CarPresenter's factory are handed this single cached list
   * object, so they start from the same instance.
   */
  private Provider<List<Object>> provideCarListProvider;

  private Provider<CarAdapter> provideCarAdapterProvider;

  private Provider<RecyclerView.LayoutManager> provideLayoutManagerProvider;

  private Provider<CarModel> carModelProvider;

  private RepositoryManagerProvider repositoryManagerProvider;

  private Provider<AppComponent> appComponentProvider;

  private DaggerCarComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }


  /**
   * Order matters because each factory captures the provider fields assigned above it. For
   * example, the adapter needs provideCarListProvider, and the presenter needs the model, view,
   * list and adapter providers.
   */
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider =
        new RepositoryManagerProvider(builder.appComponent);
    this.appComponentProvider =
        InstanceFactory.create(builder.appComponent);
    // The repository manager is not fetched here; RepositoryManagerProvider looks it up each time
    // its get() is called.
    this.carModelProvider =
        DoubleCheck.provider(
            CarModel_Factory.create(
                repositoryManagerProvider, appComponentProvider));
    this.provideCarModelProvider =
        DoubleCheck.provider(
            CarModule_ProvideCarModelFactory.create(
                builder.carModule, carModelProvider));
    this.provideCarViewProvider =
        DoubleCheck.provider(
            CarModule_ProvideCarViewFactory.create(builder.carModule));
    this.provideCarListProvider =
        DoubleCheck.provider(
            CarModule_ProvideCarListFactory.create(builder.carModule));
    this.provideCarAdapterProvider =
        DoubleCheck.provider(
            CarModule_ProvideCarAdapterFactory.create(
                builder.carModule, provideCarListProvider));
    // Takes four cached providers. Whichever injection runs first builds the presenter together
    // with its model, view, list and adapter.
    this.carPresenterProvider =
        DoubleCheck.provider(
            CarPresenter_Factory.create(
                provideCarModelProvider,
                provideCarViewProvider,
                provideCarListProvider,
                provideCarAdapterProvider));
    // Assigned last because nothing above reads it. Only the SeekFragment and MySeeksActivity
    // injectors use it, and both receive the same instance.
    this.provideLayoutManagerProvider =
        DoubleCheck.provider(
            CarModule_ProvideLayoutManagerFactory.create(builder.carModule));
  }

  @Override
  public void inject(CarFragment fragment) {
    injectCarFragment(fragment);
  }

  @Override
  public void inject(SeekFragment fragment) {
    injectSeekFragment(fragment);
  }

  @Override
  public void inject(MySeeksActivity activity) {
    injectMySeeksActivity(activity);
  }

  @Override
  public void inject(BaseCarActivity activity) {
    injectBaseCarActivity(activity);
  }

  /**
   * Fragments set mPresenter through the BaseFragment injector and activities through the
   * BaseActivity injector, but it is the same cached presenter in every case.
   */
  private CarFragment injectCarFragment(CarFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, carPresenterProvider.get());
    return instance;
  }

  private SeekFragment injectSeekFragment(SeekFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, carPresenterProvider.get());
    // The presenter is set first, then the layout manager and adapter. The adapter here is the
    // same cached instance the presenter received through its constructor factory.
    SeekFragment_MembersInjector.injectMLayoutManager(instance, provideLayoutManagerProvider.get());
    SeekFragment_MembersInjector.injectMAdapter(instance, provideCarAdapterProvider.get());
    return instance;
  }

  private MySeeksActivity injectMySeeksActivity(MySeeksActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, carPresenterProvider.get());
    MySeeksActivity_MembersInjector.injectMLayoutManager(instance, provideLayoutManagerProvider.get());
    MySeeksActivity_MembersInjector.injectMAdapter(instance, provideCarAdapterProvider.get());
    return instance;
  }

  /**
   * BaseCarActivity gets only the presenter, with no adapter or layout manager from this
   * component.
   */
  private BaseCarActivity injectBaseCarActivity(BaseCarActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, carPresenterProvider.get());
    return instance;
  }

  /**
   * Calls appComponent.repositoryManager() on every get() and throws NullPointerException with the
   * message if the result is null.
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
    private CarModule carModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Fails with IllegalStateException if carModule or appComponent was never set, so initialize
     * never reads a null module.
     */
    public CarComponent build() {
      if (carModule == null) {
        throw new IllegalStateException(CarModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerCarComponent(this);
    }

    public Builder carModule(CarModule carModule) {
      // A null argument throws NullPointerException here rather than being stored.
      this.carModule = Preconditions.checkNotNull(carModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
