/*
 * Wires CarDetailActivity and its presenter from one CarDetailModule and one AppComponent.
 * initialize chains cached providers from the repository manager through CarListModel and the
 * module's model, view, car list, bid list, two adapters and layout manager. The presenter itself
 * is not cached: each injection constructs a new CarDetailPresenter from the cached model and
 * view, then fills its list, adapter and bid-list fields. The activity then receives those same
 * cached lists and adapters, so the activity and presenter hold shared objects.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.component;

import android.support.v7.widget.RecyclerView;

import com.mellania.mvpbase.base.BaseActivity_MembersInjector;
import com.mellania.mvpbase.di.component.AppComponent;
import com.mellania.mvpbase.integration.IRepositoryManager;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.CarDetailModule;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.CarDetailModule_ProvideBidListAdapterFactory;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.CarDetailModule_ProvideBidListFactory;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.CarDetailModule_ProvideCarDetailAdapterFactory;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.CarDetailModule_ProvideCarModelFactory;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.CarDetailModule_ProvideCarViewFactory;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.CarDetailModule_ProvideCarsListFactory;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.CarDetailModule_ProvideLayoutManagerFactory;
import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.CarContract;
import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.CarDetailContract;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.CarListModel;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.CarListModel_Factory;
import com.quadaren.hmcsb.hemadealertreasure.mvp.presenter.CarDetailPresenter;
import com.quadaren.hmcsb.hemadealertreasure.mvp.presenter.CarDetailPresenter_Factory;
import com.quadaren.hmcsb.hemadealertreasure.mvp.presenter.CarDetailPresenter_MembersInjector;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.CarDetailActivity;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.CarDetailActivity_MembersInjector;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter.CarDetailAdapter;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter.CarDetailThreadAdapter;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class DaggerCarDetailComponent implements CarDetailComponent {
  /**
   * Cached CarListModel, which provideCarModelProvider passes to the module and exposes to the
   * presenter as a CarContract.Model.
   */
  private Provider<CarListModel> carListModelProvider;

  private Provider<CarContract.Model> provideCarModelProvider;

  private Provider<CarDetailContract.View> provideCarViewProvider;

  /**
   * The car list goes to CarDetailAdapter's factory, the presenter's mInfos and the activity's
   * mInfos. All three receive this one cached object.
   */
  private Provider<List<Object>> provideCarsListProvider;

  private Provider<CarDetailAdapter> provideCarDetailAdapterProvider;

  /**
   * The bid list is shared the same way by the bid adapter's factory, the presenter's mBidList and
   * the activity's mBidList.
   */
  private Provider<List<Object>> provideBidListProvider;

  private Provider<RecyclerView.LayoutManager> provideLayoutManagerProvider;

  private Provider<CarDetailThreadAdapter> provideBidListAdapterProvider;

  private RepositoryManagerProvider repositoryManagerProvider;

  private Provider<AppComponent> appComponentProvider;

  private DaggerCarDetailComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Constructs a new presenter on every call and then sets its fields. Because no field holds the
   * presenter, two injections give two presenters that still share the model, view, lists and
   * adapters.
   */
  private CarDetailPresenter getCarDetailPresenter() {
    return injectCarDetailPresenter(CarDetailPresenter_Factory.newCarDetailPresenter(provideCarModelProvider.get(), provideCarViewProvider.get()));
  }

  /**
   * The detail adapter needs provideCarsListProvider and the bid adapter needs
   * provideBidListProvider, so each list provider must be assigned before its adapter's.
   */
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider =
        new RepositoryManagerProvider(builder.appComponent);
    this.appComponentProvider =
        InstanceFactory.create(builder.appComponent);
    this.carListModelProvider =
        DoubleCheck.provider(
            CarListModel_Factory.create(
                repositoryManagerProvider, appComponentProvider));
    this.provideCarModelProvider =
        DoubleCheck.provider(
            CarDetailModule_ProvideCarModelFactory.create(
                builder.carDetailModule, carListModelProvider));
    this.provideCarViewProvider =
        DoubleCheck.provider(
            CarDetailModule_ProvideCarViewFactory.create(builder.carDetailModule));
    this.provideCarsListProvider =
        DoubleCheck.provider(
            CarDetailModule_ProvideCarsListFactory.create(builder.carDetailModule));
    this.provideCarDetailAdapterProvider =
        DoubleCheck.provider(
            CarDetailModule_ProvideCarDetailAdapterFactory.create(
                builder.carDetailModule, provideCarsListProvider));
    this.provideBidListProvider =
        DoubleCheck.provider(
            CarDetailModule_ProvideBidListFactory.create(builder.carDetailModule));
    this.provideLayoutManagerProvider =
        DoubleCheck.provider(
            CarDetailModule_ProvideLayoutManagerFactory.create(builder.carDetailModule));
    this.provideBidListAdapterProvider =
        DoubleCheck.provider(
            CarDetailModule_ProvideBidListAdapterFactory.create(
                builder.carDetailModule, provideBidListProvider));
  }

  @Override
  public void inject(CarDetailActivity activity) {
    injectCarDetailActivity(activity);
  }

  /**
   * These fields are set after the constructor returns, so they are still unset while the
   * presenter's constructor runs.
   */
  private CarDetailPresenter injectCarDetailPresenter(CarDetailPresenter instance) {
    CarDetailPresenter_MembersInjector.injectMInfos(instance, provideCarsListProvider.get());
    CarDetailPresenter_MembersInjector.injectMAdapter(instance, provideCarDetailAdapterProvider.get());
    CarDetailPresenter_MembersInjector.injectMBidList(instance, provideBidListProvider.get());
    return instance;
  }

  private CarDetailActivity injectCarDetailActivity(CarDetailActivity instance) {
    // The presenter is built and its fields filled before any activity field is set. By the time
    // the activity gets its lists and adapters, the presenter already holds the same instances.
    BaseActivity_MembersInjector.injectMPresenter(instance, getCarDetailPresenter());
    CarDetailActivity_MembersInjector.injectMInfos(instance, provideCarsListProvider.get());
    CarDetailActivity_MembersInjector.injectMAdapter(instance, provideCarDetailAdapterProvider.get());
    CarDetailActivity_MembersInjector.injectMLayoutMnager(instance, provideLayoutManagerProvider.get());
    CarDetailActivity_MembersInjector.injectMBidAdapter(instance, provideBidListAdapterProvider.get());
    CarDetailActivity_MembersInjector.injectMBidList(instance, provideBidListProvider.get());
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
    private CarDetailModule carDetailModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Fails with IllegalStateException naming the missing class when either setter was never
     * called, so initialize never reads a null module.
     */
    public CarDetailComponent build() {
      if (carDetailModule == null) {
        throw new IllegalStateException(CarDetailModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerCarDetailComponent(this);
    }

    public Builder carDetailModule(CarDetailModule carDetailModule) {
      // A null argument throws NullPointerException immediately instead of being stored.
      this.carDetailModule = Preconditions.checkNotNull(carDetailModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
