/*
 * Builds the object graph for a NewCarThreadFragment from a NewCarThreadModule and the app-wide
 * AppComponent. The Builder checks both inputs, and initialize only links the providers. inject
 * pulls the presenter, list, adapter and layout manager from those providers. Every binding except
 * the two AppComponent bridges is wrapped in DoubleCheck, so it is built on its first get() and
 * reused for the life of this component. The repository manager feeds RecordModel, which becomes
 * the contract model. The presenter combines the model, view, error handler, list and adapter.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.component;

import android.support.v7.widget.RecyclerView;

import com.mellania.mvpbase.base.BaseFragment_MembersInjector;
import com.mellania.mvpbase.di.component.AppComponent;
import com.mellania.mvpbase.integration.IRepositoryManager;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.NewCarThreadModule;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.NewCarThreadModule_ProvideCarAdapterFactory;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.NewCarThreadModule_ProvideLayoutManagerFactory;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.NewCarThreadModule_ProvideModelFactory;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.NewCarThreadModule_ProvideThreadListFactory;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.NewCarThreadModule_ProvideViewFactory;
import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.CarContract;
import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.RecordContract;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.RecordModel;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.RecordModel_Factory;
import com.quadaren.hmcsb.hemadealertreasure.mvp.presenter.NewCarThreadPresenter;
import com.quadaren.hmcsb.hemadealertreasure.mvp.presenter.NewCarThreadPresenter_Factory;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter.NewCarThreadAdapter;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.fragment.NewCarThreadFragment;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.fragment.NewCarThreadFragment_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Wires NewCarThreadFragment. The lead list is scoped, so the fragment, the presenter and the
 * adapter all hold the same list.
 */
public final class DaggerNewCarThreadComponent implements NewCarThreadComponent {
  private Provider<RecordModel> recordModelProvider;

  private Provider<RecordContract.Model> provideModelProvider;

  private Provider<CarContract.NewCarThread> provideViewProvider;

  private Provider<List<Object>> provideThreadListProvider;

  private Provider<NewCarThreadAdapter> provideCarAdapterProvider;

  private Provider<NewCarThreadPresenter> newCarThreadPresenterProvider;

  private Provider<RecyclerView.LayoutManager> provideLayoutManagerProvider;

  /**
   * Not cached: each get() asks the AppComponent again. The caching happens one level up, in
   * recordModelProvider.
   */
  private RepositoryManagerProvider repositoryManagerProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private DaggerNewCarThreadComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each factory captures the provider fields it is given at create time, so providers must be
   * assigned after their dependencies. A field read before assignment would be captured as null
   * and would fail only when get() runs.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.recordModelProvider = DoubleCheck.provider(RecordModel_Factory.create(repositoryManagerProvider));
    this.provideModelProvider = DoubleCheck.provider(NewCarThreadModule_ProvideModelFactory.create(builder.newCarThreadModule, recordModelProvider));
    this.provideViewProvider = DoubleCheck.provider(NewCarThreadModule_ProvideViewFactory.create(builder.newCarThreadModule));
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.provideThreadListProvider = DoubleCheck.provider(NewCarThreadModule_ProvideThreadListFactory.create(builder.newCarThreadModule));
    // The adapter factory gets the same cached list provider that the presenter and the fragment
    // use, so the adapter is built over that one list instance.
    this.provideCarAdapterProvider = DoubleCheck.provider(NewCarThreadModule_ProvideCarAdapterFactory.create(builder.newCarThreadModule, provideThreadListProvider));
    this.newCarThreadPresenterProvider = DoubleCheck.provider(NewCarThreadPresenter_Factory.create(provideModelProvider, provideViewProvider, rxErrorHandlerProvider, provideThreadListProvider, provideCarAdapterProvider));
    // Cached as well, so repeated inject calls on one component return one LayoutManager.
    // RecyclerView lets a LayoutManager be attached to only one RecyclerView at a time.
    this.provideLayoutManagerProvider = DoubleCheck.provider(NewCarThreadModule_ProvideLayoutManagerFactory.create(builder.newCarThreadModule));
  }

  @Override
  public void inject(NewCarThreadFragment fragment) {
    injectNewCarThreadFragment(fragment);
  }

  /**
   * Fills the presenter field declared in the fragment's base class, then the fragment's own list,
   * adapter and layout manager fields. Every provider here caches, so the order of these calls
   * does not change which instances are injected.
   */
  private NewCarThreadFragment injectNewCarThreadFragment(NewCarThreadFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, newCarThreadPresenterProvider.get());
    NewCarThreadFragment_MembersInjector.injectMInfos(instance, provideThreadListProvider.get());
    NewCarThreadFragment_MembersInjector.injectMAdapter(instance, provideCarAdapterProvider.get());
    NewCarThreadFragment_MembersInjector.injectMLayoutManager(instance, provideLayoutManagerProvider.get());
    return instance;
  }

  public static final class Builder {
    private NewCarThreadModule newCarThreadModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Checks the module before the AppComponent, so with neither set the exception names
     * NewCarThreadModule. The setters already reject null, so these checks only catch a setter
     * that was never called.
     */
    public NewCarThreadComponent build() {
      if (newCarThreadModule == null) {
        throw new IllegalStateException(NewCarThreadModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerNewCarThreadComponent(this);
    }

    public Builder newCarThreadModule(NewCarThreadModule newCarThreadModule) {
      this.newCarThreadModule = Preconditions.checkNotNull(newCarThreadModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Bridges the parent's repositoryManager() into this graph. A null result becomes a
   * NullPointerException with the message below rather than reaching RecordModel.
   */
  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * The same bridge for rxErrorHandler(); its only consumer in this graph is the cached presenter.
   */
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
