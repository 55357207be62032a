/*
 * Builds the object graph that fills a VinConfirmActivity's presenter field. The Builder must
 * receive both a VinConfirmModule and an AppComponent before build() succeeds. initialize then
 * chains providers: the repository manager and the AppComponent feed CommonModel, the module turns
 * that model into the contract Model and also supplies the view, and the presenter combines those
 * two with the error handler. Every DoubleCheck-wrapped provider creates its object once per
 * component instance, so repeated inject calls on the same component share one presenter, model
 * and view.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.component;

import com.mellania.mvpbase.base.BaseActivity_MembersInjector;
import com.mellania.mvpbase.di.component.AppComponent;
import com.mellania.mvpbase.integration.IRepositoryManager;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.VinConfirmModule;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.VinConfirmModule_ProvideCarListModelFactory;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.VinConfirmModule_ProvideCarViewFactory;
import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.CommonContract;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.CommonModel;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.CommonModel_Factory;
import com.quadaren.hmcsb.hemadealertreasure.mvp.presenter.VinConfirmPresenter;
import com.quadaren.hmcsb.hemadealertreasure.mvp.presenter.VinConfirmPresenter_Factory;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.VinConfirmActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Wires VinConfirmActivity with its presenter; the error handler is read from the AppComponent.
 */
public final class DaggerVinConfirmComponent implements VinConfirmComponent {
  /**
   * Hands the AppComponent itself to CommonModel_Factory; InstanceFactory returns the same
   * instance on every get.
   */
  private Provider<AppComponent> appComponentProvider;

  private Provider<CommonModel> commonModelProvider;

  private Provider<CommonContract.Model> provideCarListModelProvider;

  private Provider<CommonContract.VinConfirm> provideCarViewProvider;

  private Provider<VinConfirmPresenter> vinConfirmPresenterProvider;

  /**
   * Not cached: every get asks the AppComponent again, and only the DoubleCheck providers above it
   * hold their results.
   */
  private RepositoryManagerProvider repositoryManagerProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private DaggerVinConfirmComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Each factory call receives a field's current value, so a provider must be assigned before
    // the line that passes it on; reordering these steps would hand null into a factory.
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.appComponentProvider = InstanceFactory.create(builder.appComponent);
    // DoubleCheck keeps the first result, so CommonModel is built once on the first request and
    // reused afterwards.
    this.commonModelProvider = DoubleCheck.provider(CommonModel_Factory.create(repositoryManagerProvider, appComponentProvider));
    this.provideCarListModelProvider = DoubleCheck.provider(VinConfirmModule_ProvideCarListModelFactory.create(builder.vinConfirmModule, commonModelProvider));
    this.provideCarViewProvider = DoubleCheck.provider(VinConfirmModule_ProvideCarViewFactory.create(builder.vinConfirmModule));
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    // The presenter is cached too, so every activity injected through this component instance gets
    // the same presenter object.
    this.vinConfirmPresenterProvider = DoubleCheck.provider(VinConfirmPresenter_Factory.create(provideCarListModelProvider, provideCarViewProvider, rxErrorHandlerProvider));
  }

  @Override
  public void inject(VinConfirmActivity activity) {
    injectVinConfirmActivity(activity);
  }

  /**
   * The first call here triggers the whole chain, creating presenter, model and view; later calls
   * only read the cached presenter and return the same instance.
   */
  private VinConfirmActivity injectVinConfirmActivity(VinConfirmActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, vinConfirmPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private VinConfirmModule vinConfirmModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Fails fast with IllegalStateException naming the missing type if a setter was skipped; the
     * setters already reject null through checkNotNull, so a null argument throws there instead.
     */
    public VinConfirmComponent build() {
      if (vinConfirmModule == null) {
        throw new IllegalStateException(VinConfirmModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerVinConfirmComponent(this);
    }

    public Builder vinConfirmModule(VinConfirmModule vinConfirmModule) {
      this.vinConfirmModule = Preconditions.checkNotNull(vinConfirmModule);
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
      // A null from the AppComponent becomes a NullPointerException with this message rather than
      // reaching CommonModel.
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    RxErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(
          appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
