/*
 * Builds the graph that gives a RecordFragment its RecordPresenter. The repository manager from
 * AppComponent feeds RecordModel, which the module turns into the contract model; the module also
 * supplies the view. Everything except the repository bridge is wrapped in DoubleCheck, so each
 * object is built on its first get() during inject and reused for this component's life.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.component;

import com.mellania.mvpbase.base.BaseFragment_MembersInjector;
import com.mellania.mvpbase.di.component.AppComponent;
import com.mellania.mvpbase.integration.IRepositoryManager;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.RecordModule;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.RecordModule_ProvideModelFactory;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.RecordModule_ProvideViewFactory;
import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.RecordContract;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.RecordModel;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.RecordModel_Factory;
import com.quadaren.hmcsb.hemadealertreasure.mvp.presenter.RecordPresenter;
import com.quadaren.hmcsb.hemadealertreasure.mvp.presenter.RecordPresenter_Factory;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.fragment.RecordFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Wires RecordFragment with its presenter only.
 */
public final class DaggerRecordComponent implements RecordComponent {
  private Provider<RecordModel> recordModelProvider;

  private Provider<RecordContract.Model> provideModelProvider;

  private Provider<RecordContract.View> provideViewProvider;

  private Provider<RecordPresenter> recordPresenterProvider;

  /**
   * The only uncached provider in this graph; it calls appComponent.repositoryManager() on every
   * get().
   */
  private RepositoryManagerProvider repositoryManagerProvider;

  private DaggerRecordComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order follows the dependencies: bridge, then model, contract model, view and finally
   * presenter. Each factory keeps the provider it is handed.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.recordModelProvider = DoubleCheck.provider(RecordModel_Factory.create(repositoryManagerProvider));
    this.provideModelProvider = DoubleCheck.provider(RecordModule_ProvideModelFactory.create(builder.recordModule, recordModelProvider));
    this.provideViewProvider = DoubleCheck.provider(RecordModule_ProvideViewFactory.create(builder.recordModule));
    // Cached presenter. Injecting several fragments with one component gives them all this
    // instance and the module's single view.
    this.recordPresenterProvider = DoubleCheck.provider(RecordPresenter_Factory.create(provideModelProvider, provideViewProvider));
  }

  @Override
  public void inject(RecordFragment recordFragment) {
    injectRecordFragment(recordFragment);
  }

  /**
   * Only the presenter field declared in the fragment base class is set.
   */
  private RecordFragment injectRecordFragment(RecordFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, recordPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private RecordModule recordModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * The module is checked before the AppComponent, so with neither set the message names
     * RecordModule.
     */
    public RecordComponent build() {
      if (recordModule == null) {
        throw new IllegalStateException(RecordModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerRecordComponent(this);
    }

    /**
     * Throws NullPointerException at once on null, before build() is reached.
     */
    public Builder recordModule(RecordModule recordModule) {
      this.recordModule = Preconditions.checkNotNull(recordModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Bridges the parent's repository manager into this graph and turns a null result into an error
   * with the message below.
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
}
