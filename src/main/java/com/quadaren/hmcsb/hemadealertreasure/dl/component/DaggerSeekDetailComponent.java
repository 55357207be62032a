/*
 * Assembles the object graph for SeekDetailActivity. The Builder collects a SeekDetailModule and
 * an AppComponent, and the private constructor wires every provider once. After that, inject hands
 * the activity a newly built SeekDetailPresenter. The presenter's model comes from
 * SeekDetailModule, which wraps a CarListModel built from the app component and its repository
 * manager. The model and view providers are memoized with DoubleCheck, so they are shared across
 * all injections through one component instance, while the presenter itself is not.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.component;

import com.mellania.mvpbase.base.BaseActivity_MembersInjector;
import com.mellania.mvpbase.di.component.AppComponent;
import com.mellania.mvpbase.integration.IRepositoryManager;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.SeekDetailModule;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.SeekDetailModule_ProvideCarListModelFactory;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.SeekDetailModule_ProvideCarViewFactory;
import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.CarContract;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.CarListModel;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.CarListModel_Factory;
import com.quadaren.hmcsb.hemadealertreasure.mvp.presenter.SeekDetailPresenter;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.SeekDetailActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DaggerSeekDetailComponent implements SeekDetailComponent {
  private Provider<CarListModel> carListModelProvider;

  private Provider<CarContract.Model> provideCarListModelProvider;

  private Provider<CarContract.SeekDetail> provideCarViewProvider;

  private Provider<AppComponent> appComponentProvider;

  private RepositoryManagerProvider repositoryManagerProvider;

  private DaggerSeekDetailComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Providers are assigned in dependency order because each factory keeps the provider object it
    // is given. Creating the model factory before these two fields are set would hand it null
    // providers.
    this.repositoryManagerProvider =
        new RepositoryManagerProvider(builder.appComponent);

    this.appComponentProvider = InstanceFactory.create(builder.appComponent);

    // DoubleCheck makes the first get() build the model, and every later get() on this component
    // returns that same instance.
    this.carListModelProvider = DoubleCheck.provider(
        CarListModel_Factory.create(repositoryManagerProvider, appComponentProvider));

    // The module receives the memoized CarListModel provider, so the CarContract.Model it yields
    // is built around a single CarListModel per component.
    this.provideCarListModelProvider =
        DoubleCheck.provider(
            SeekDetailModule_ProvideCarListModelFactory.create(
                builder.seekDetailModule, carListModelProvider));

    this.provideCarViewProvider =
        DoubleCheck.provider(
            SeekDetailModule_ProvideCarViewFactory.create(builder.seekDetailModule));
  }

  @Override
  public void inject(SeekDetailActivity activity) {
    injectSeekDetailActivity(activity);
  }

  private SeekDetailActivity injectSeekDetailActivity(SeekDetailActivity instance) {
    // The presenter is built anew on each inject call, so two activities injected through one
    // component get separate presenters that share one model and one view.
    BaseActivity_MembersInjector.injectMPresenter(instance, getSeekDetailPresenter());
    return instance;
  }

  private SeekDetailPresenter getSeekDetailPresenter() {
    return new SeekDetailPresenter(
        provideCarListModelProvider.get(), provideCarViewProvider.get());
  }

  public static final class Builder {
    private SeekDetailModule seekDetailModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Both setters reject null at once, so these checks only fire when a setter was never called.
     */
    public SeekDetailComponent build() {
      if (seekDetailModule == null) {
        throw new IllegalStateException(SeekDetailModule.class.getCanonicalName() +
            " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSeekDetailComponent(this);
    }

    public Builder seekDetailModule(SeekDetailModule seekDetailModule) {
      // Preconditions.checkNotNull throws NullPointerException on null, so a builder can never
      // hold an explicitly null module.
      this.seekDetailModule = Preconditions.checkNotNull(seekDetailModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Reads the repository manager only when a model is first built. A null from the app component
   * fails with NullPointerException at that point, not at build time.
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
}
