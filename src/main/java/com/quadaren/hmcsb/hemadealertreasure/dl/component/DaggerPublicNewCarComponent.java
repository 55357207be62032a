/*
 * Wires the new car publish and seek screens from a PublicNewCarModule and an AppComponent
 * supplied through the Builder. initialize builds a provider for each dependency, and every
 * provider except the repository-manager and AppComponent ones is memoized by DoubleCheck, so one
 * component hands out a single model, view, list, adapter and layout manager of each kind. Both
 * inject paths set the same seven fields in the same order. The only object made fresh per
 * injection is the PublicNewCarPresenter.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.component;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;

import com.mellania.mvpbase.base.BaseActivity_MembersInjector;
import com.mellania.mvpbase.di.component.AppComponent;
import com.mellania.mvpbase.integration.IRepositoryManager;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.PublicNewCarModule;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.PublicNewCarModule_ProvideCarListModelFactory;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.PublicNewCarModule_ProvideCarTypeAdapterFactory;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.PublicNewCarModule_ProvideCarViewFactory;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.PublicNewCarModule_ProvideLayoutManager2Factory;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.PublicNewCarModule_ProvideLayoutManagerFactory;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.PublicNewCarModule_ProvideListDataFactory;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.PublicNewCarModule_ProvidePublicAdapterFactory;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.PublicNewCarModule_ProvideTagListFactory;
import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.CarContract;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.CarListModel;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.CarListModel_Factory;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.CarType;
import com.quadaren.hmcsb.hemadealertreasure.mvp.presenter.PublicNewCarPresenter;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.PublicNewCarActivity;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.PublicNewCarActivity_MembersInjector;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.SeekNewCarActivity;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.SeekNewCarActivity_MembersInjector;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter.CarTypeAdapter;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter.PublicNewCarAdapter;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class DaggerPublicNewCarComponent implements PublicNewCarComponent {
  /**
   * Not memoized: each get calls repositoryManager() on the AppComponent again.
   */
  private RepositoryManagerProvider repositoryManagerProvider;

  private Provider<AppComponent> appComponentProvider;

  private Provider<CarListModel> carListModelProvider;

  private Provider<CarContract.Model> provideCarListModelProvider;

  private Provider<CarContract.PublicNewCar> provideCarViewProvider;

  /**
   * Cached grid layout manager, separate from the linear one in provideLayoutManagerProvider. Each
   * activity receives both.
   */
  private Provider<GridLayoutManager> provideLayoutManager2Provider;

  /**
   * One cached list serves two roles. It is handed to the public adapter's factory as a provider
   * and is also injected into each activity as mInfos.
   */
  private Provider<List<Object>> provideListDataProvider;

  private Provider<PublicNewCarAdapter> providePublicAdapterProvider;

  private Provider<LinearLayoutManager> provideLayoutManagerProvider;

  /**
   * Holds CarType entries. It feeds the car-type adapter's factory and is injected as mMenus.
   */
  private Provider<List<CarType>> provideTagListProvider;

  private Provider<CarTypeAdapter> provideCarTypeAdapterProvider;

  private DaggerPublicNewCarComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Assignment order follows the dependencies. Each create call captures provider fields by
    // value, so the repository-manager and AppComponent providers must exist before the
    // CarListModel factory, and the model before the module's provider.
    this.repositoryManagerProvider =
        new RepositoryManagerProvider(builder.appComponent);

    this.appComponentProvider = InstanceFactory.create(builder.appComponent);

    this.carListModelProvider =
        DoubleCheck.provider(
            CarListModel_Factory.create(repositoryManagerProvider, appComponentProvider));

    this.provideCarListModelProvider =
        DoubleCheck.provider(
            PublicNewCarModule_ProvideCarListModelFactory.create(
                builder.publicNewCarModule, carListModelProvider));

    this.provideCarViewProvider =
        DoubleCheck.provider(
            PublicNewCarModule_ProvideCarViewFactory.create(builder.publicNewCarModule));

    this.provideLayoutManager2Provider =
        DoubleCheck.provider(
            PublicNewCarModule_ProvideLayoutManager2Factory.create(builder.publicNewCarModule));

    this.provideListDataProvider =
        DoubleCheck.provider(
            PublicNewCarModule_ProvideListDataFactory.create(builder.publicNewCarModule));

    // Must come after provideListDataProvider, since this factory receives that provider.
    this.providePublicAdapterProvider =
        DoubleCheck.provider(
            PublicNewCarModule_ProvidePublicAdapterFactory.create(
                builder.publicNewCarModule, provideListDataProvider));

    this.provideLayoutManagerProvider =
        DoubleCheck.provider(
            PublicNewCarModule_ProvideLayoutManagerFactory.create(builder.publicNewCarModule));

    this.provideTagListProvider =
        DoubleCheck.provider(
            PublicNewCarModule_ProvideTagListFactory.create(builder.publicNewCarModule));

    // Placed after provideTagListProvider for the same reason: the car-type adapter factory is
    // given the tag-list provider.
    this.provideCarTypeAdapterProvider =
        DoubleCheck.provider(
            PublicNewCarModule_ProvideCarTypeAdapterFactory.create(
                builder.publicNewCarModule, provideTagListProvider));
  }

  @Override
  public void inject(PublicNewCarActivity activity) {
    injectPublicNewCarActivity(activity);
  }

  @Override
  public void inject(SeekNewCarActivity activity) {
    injectSeekNewCarActivity(activity);
  }

  /**
   * Built with new and given no member injection, unlike the presenter in the public component.
   * Each call yields a separate presenter over the shared cached model and view.
   */
  private PublicNewCarPresenter getPublicNewCarPresenter() {
    return new PublicNewCarPresenter(
        provideCarListModelProvider.get(), provideCarViewProvider.get());
  }

  /**
   * Both adapter and mInfos come from cached providers, and the adapter's factory was given the
   * list-data provider. The menu adapter and mMenus are linked to the CarType list in the same
   * way.
   */
  private PublicNewCarActivity injectPublicNewCarActivity(PublicNewCarActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getPublicNewCarPresenter());
    PublicNewCarActivity_MembersInjector.injectMLayoutManager2(instance, provideLayoutManager2Provider.get());
    PublicNewCarActivity_MembersInjector.injectMAdapter(instance, providePublicAdapterProvider.get());
    PublicNewCarActivity_MembersInjector.injectMInfos(instance, provideListDataProvider.get());
    PublicNewCarActivity_MembersInjector.injectMLayoutManager(instance, provideLayoutManagerProvider.get());
    PublicNewCarActivity_MembersInjector.injectMMenuAdapter(instance, provideCarTypeAdapterProvider.get());
    PublicNewCarActivity_MembersInjector.injectMMenus(instance, provideTagListProvider.get());
    return instance;
  }

  /**
   * Mirrors injectPublicNewCarActivity field for field. Two activities injected by one component
   * therefore share every adapter, list and layout manager, while each gets its own presenter.
   */
  private SeekNewCarActivity injectSeekNewCarActivity(SeekNewCarActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getPublicNewCarPresenter());
    SeekNewCarActivity_MembersInjector.injectMLayoutManager2(instance, provideLayoutManager2Provider.get());
    SeekNewCarActivity_MembersInjector.injectMAdapter(instance, providePublicAdapterProvider.get());
    SeekNewCarActivity_MembersInjector.injectMInfos(instance, provideListDataProvider.get());
    SeekNewCarActivity_MembersInjector.injectMLayoutManager(instance, provideLayoutManagerProvider.get());
    SeekNewCarActivity_MembersInjector.injectMMenuAdapter(instance, provideCarTypeAdapterProvider.get());
    SeekNewCarActivity_MembersInjector.injectMMenus(instance, provideTagListProvider.get());
    return instance;
  }

  /**
   * Asks the AppComponent for the repository manager on each get and rejects a null result with
   * NullPointerException.
   */
  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Collects the two required inputs. Each setter rejects null at once, so build only has to catch
   * inputs that were never set.
   */
  public static final class Builder {
    private PublicNewCarModule publicNewCarModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Checks the module before the AppComponent. With neither set, the IllegalStateException names
     * PublicNewCarModule.
     */
    public PublicNewCarComponent build() {
      if (publicNewCarModule == null) {
        throw new IllegalStateException(
            PublicNewCarModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerPublicNewCarComponent(this);
    }

    /**
     * Returns the builder for chaining. Calling it twice keeps only the later module.
     */
    public Builder publicNewCarModule(PublicNewCarModule publicNewCarModule) {
      this.publicNewCarModule = Preconditions.checkNotNull(publicNewCarModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
