/*
 * Builds the object graph for OldCarThreadFragment from a CarThreadModule and an AppComponent. The
 * Builder requires both, initialize wires the providers once, and inject copies values from them
 * into the fragment. Here the presenter is memoized with DoubleCheck and receives all its
 * dependencies through its constructor. Every injection from one component therefore shares a
 * single presenter, thread list, adapter and layout manager.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.component;

import android.support.v7.widget.RecyclerView;

import com.mellania.mvpbase.base.BaseFragment_MembersInjector;
import com.mellania.mvpbase.di.component.AppComponent;
import com.mellania.mvpbase.integration.IRepositoryManager;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.CarThreadModule;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.CarThreadModule_ProvideCarAdapterFactory;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.CarThreadModule_ProvideLayoutManagerFactory;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.CarThreadModule_ProvideModelFactory;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.CarThreadModule_ProvideThreadListFactory;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.CarThreadModule_ProvideViewFactory;
import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.CarContract;
import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.RecordContract;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.RecordModel;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.RecordModel_Factory;
import com.quadaren.hmcsb.hemadealertreasure.mvp.presenter.CarThreadPresenter;
import com.quadaren.hmcsb.hemadealertreasure.mvp.presenter.CarThreadPresenter_Factory;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter.CarThreadAdapter;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.fragment.OldCarThreadFragment;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.fragment.OldCarThreadFragment_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerCarThreadComponent implements CarThreadComponent {
  private Provider<RecordModel> recordModelProvider;

  private Provider<RecordContract.Model> provideModelProvider;

  private Provider<CarContract.CarThread> provideViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<List<Object>> provideThreadListProvider;

  private Provider<CarThreadAdapter> provideCarAdapterProvider;

  /**
   * Cached presenter: holds one CarThreadPresenter for the component's lifetime.
   */
  private Provider<CarThreadPresenter> carThreadPresenterProvider;

  private Provider<RecyclerView.LayoutManager> provideLayoutManagerProvider;

  private RepositoryManagerProvider repositoryManagerProvider;

  private DaggerCarThreadComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Providers are created in dependency order. The repository manager comes before RecordModel,
    // and the model, view, error handler, list and adapter all come before the presenter factory
    // that takes all five. Moving a line below its user would hand that factory a null field.
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    // RecordModel depends only on the repository manager; no AppComponent instance provider is
    // built here.
    this.recordModelProvider = DoubleCheck.provider(RecordModel_Factory.create(repositoryManagerProvider));
    this.provideModelProvider = DoubleCheck.provider(CarThreadModule_ProvideModelFactory.create(builder.carThreadModule, recordModelProvider));
    this.provideViewProvider = DoubleCheck.provider(CarThreadModule_ProvideViewFactory.create(builder.carThreadModule));
    // Not memoized: each get reads appComponent.rxErrorHandler again, but it is passed only to the
    // memoized presenter factory.
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.provideThreadListProvider = DoubleCheck.provider(CarThreadModule_ProvideThreadListFactory.create(builder.carThreadModule));
    // The adapter factory gets the same list provider that the presenter and fragment use, so all
    // three are handed one memoized thread list instance.
    this.provideCarAdapterProvider = DoubleCheck.provider(CarThreadModule_ProvideCarAdapterFactory.create(builder.carThreadModule, provideThreadListProvider));
    // Constructor injection with five providers. DoubleCheck makes the first get build the
    // presenter, and later gets, including repeated inject calls, return it.
    this.carThreadPresenterProvider = DoubleCheck.provider(CarThreadPresenter_Factory.create(provideModelProvider, provideViewProvider, rxErrorHandlerProvider, provideThreadListProvider, provideCarAdapterProvider));
    this.provideLayoutManagerProvider = DoubleCheck.provider(CarThreadModule_ProvideLayoutManagerFactory.create(builder.carThreadModule));
  }

  @Override
  public void inject(OldCarThreadFragment fragment) {
    injectOldCarThreadFragment(fragment);
  }

  private OldCarThreadFragment injectOldCarThreadFragment(OldCarThreadFragment instance) {
    // The presenter, mInfos and mAdapter are the same instances the presenter itself was built
    // with, so fragment and presenter share list and adapter.
    BaseFragment_MembersInjector.injectMPresenter(instance, carThreadPresenterProvider.get());
    OldCarThreadFragment_MembersInjector.injectMInfos(instance, provideThreadListProvider.get());
    OldCarThreadFragment_MembersInjector.injectMAdapter(instance, provideCarAdapterProvider.get());
    OldCarThreadFragment_MembersInjector.injectMLayoutManager(instance, provideLayoutManagerProvider.get());
    return instance;
  }

  public static final class Builder {
    private CarThreadModule carThreadModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Fails with IllegalStateException naming the first missing input; the module is checked
     * before AppComponent.
     */
    public CarThreadComponent build() {
      if (carThreadModule == null) {
        throw new IllegalStateException(CarThreadModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerCarThreadComponent(this);
    }

    public Builder carThreadModule(CarThreadModule carThreadModule) {
      // Null is rejected here with NullPointerException, leaving build to catch only setters never
      // called.
      this.carThreadModule = Preconditions.checkNotNull(carThreadModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Uncached bridge to AppComponent.repositoryManager; the memoized RecordModel provider is its
   * only user.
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

  /**
   * Bridges AppComponent.rxErrorHandler to a Provider, failing with NullPointerException if it
   * returns null.
   */
  private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    RxErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
