/*
 * Builds the object graph for IllegalCarSearchFragment. The Builder collects an AppComponent and
 * an optional IllegalSearchCarModule, build() creates the component, initialize() links the
 * providers in dependency order, and inject() fills the fragment's presenter, layout manager,
 * adapter and list fields. Each module-backed provider is wrapped in DoubleCheck, so those objects
 * are created once per component and shared. As a result, the fragment and its presenter hold the
 * same adapter and the same List<Car>. The presenter itself is not cached, so every inject() call
 * builds a new one around the shared model and view.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.component;

import android.support.v7.widget.RecyclerView;

import com.mellania.mvpbase.base.BaseFragment_MembersInjector;
import com.mellania.mvpbase.di.component.AppComponent;
import com.mellania.mvpbase.integration.IRepositoryManager;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.IllegalSearchCarModule;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.IllegalSearchCarModule_ProvideHistoryCarsListFactory;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.IllegalSearchCarModule_ProvideIllegalSearchCarModelFactory;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.IllegalSearchCarModule_ProvideIllegalSearchCarViewFactory;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.IllegalSearchCarModule_ProvideLayoutManagerFactory;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.IllegalSearchCarModule_ProvideSearchCarAdapterFactory;
import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.IllegalSearchCarContract;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.IllegalSearchCarModel_Factory;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.Car;
import com.quadaren.hmcsb.hemadealertreasure.mvp.presenter.IllegalSearchCarPresenter;
import com.quadaren.hmcsb.hemadealertreasure.mvp.presenter.IllegalSearchCarPresenter_Factory;
import com.quadaren.hmcsb.hemadealertreasure.mvp.presenter.IllegalSearchCarPresenter_MembersInjector;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter.HistorySearchCarAdaper;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.fragment.IllegalCarSearchFragment;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.fragment.IllegalCarSearchFragment_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class DaggerIllegalSearchCarComponent implements IllegalSearchCarComponent {
  private Provider<AppComponent> appComponentProvider;

  /**
   * This factory is not cached, so each get() builds a new model. It is only read through
   * provideIllegalSearchCarModelProvider, whose DoubleCheck keeps the first result.
   */
  private IllegalSearchCarModel_Factory illegalSearchCarModelProvider;

  private Provider<IllegalSearchCarContract.Model> provideIllegalSearchCarModelProvider;

  private Provider<IllegalSearchCarContract.View> provideIllegalSearchCarViewProvider;

  private Provider<List<Car>> provideHistoryCarsListProvider;

  private Provider<HistorySearchCarAdaper> provideSearchCarAdapterProvider;

  private Provider<RecyclerView.LayoutManager> provideLayoutManagerProvider;

  private RepositoryManagerProvider repositoryManagerProvider;

  /**
   * Private so instances come only from Builder.build(), which has already rejected a missing
   * AppComponent before initialize() reads it.
   */
  private DaggerIllegalSearchCarComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds a new presenter from the cached model and view, then fills its adapter and list fields.
   * This runs once per inject(), so two injections yield two presenters that share one model,
   * view, adapter and list.
   */
  private IllegalSearchCarPresenter getIllegalSearchCarPresenter() {
    return injectIllegalSearchCarPresenter(
        IllegalSearchCarPresenter_Factory.newIllegalSearchCarPresenter(
            provideIllegalSearchCarModelProvider.get(), provideIllegalSearchCarViewProvider.get()));
  }

  /**
   * Each create() stores the provider references it is given at that moment. A provider must
   * therefore be assigned before any later provider that takes it as an argument, or the later one
   * would hold null. The raw Provider cast on the AppComponent wrapper is what needs the unchecked
   * suppression.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider =
        new RepositoryManagerProvider(builder.appComponent);
    this.appComponentProvider =
          (Provider) InstanceFactory.create(builder.appComponent);
    this.illegalSearchCarModelProvider =
          IllegalSearchCarModel_Factory.create(
            repositoryManagerProvider,
            appComponentProvider);
    this.provideIllegalSearchCarModelProvider =
          DoubleCheck.provider(
            IllegalSearchCarModule_ProvideIllegalSearchCarModelFactory.create(
                builder.illegalSearchCarModule,
                illegalSearchCarModelProvider));
    this.provideIllegalSearchCarViewProvider =
          DoubleCheck.provider(
            IllegalSearchCarModule_ProvideIllegalSearchCarViewFactory.create(
                builder.illegalSearchCarModule));
    // The history list is cached here and then passed to the adapter factory below. The adapter,
    // the presenter and the fragment therefore all hold one list object.
    this.provideHistoryCarsListProvider =
          DoubleCheck.provider(
            IllegalSearchCarModule_ProvideHistoryCarsListFactory.create(
                builder.illegalSearchCarModule));
    this.provideSearchCarAdapterProvider =
          DoubleCheck.provider(
            IllegalSearchCarModule_ProvideSearchCarAdapterFactory.create(
                builder.illegalSearchCarModule,
                provideHistoryCarsListProvider));
    this.provideLayoutManagerProvider =
          DoubleCheck.provider(
            IllegalSearchCarModule_ProvideLayoutManagerFactory.create(
                builder.illegalSearchCarModule));
  }

  @Override
  public void inject(IllegalCarSearchFragment fragment) {
    injectIllegalCarSearchFragment(fragment);
  }

  private IllegalSearchCarPresenter injectIllegalSearchCarPresenter(
      IllegalSearchCarPresenter instance) {
    IllegalSearchCarPresenter_MembersInjector.injectMAdapter(
        instance, provideSearchCarAdapterProvider.get());
    IllegalSearchCarPresenter_MembersInjector.injectMList(
        instance, provideHistoryCarsListProvider.get());
    return instance;
  }

  private IllegalCarSearchFragment injectIllegalCarSearchFragment(
      IllegalCarSearchFragment instance) {
    // The presenter is built first, which makes the first get() on the model, view, adapter and
    // list providers. The fragment's get() calls below then return those cached instances instead
    // of new ones.
    BaseFragment_MembersInjector.injectMPresenter(instance, getIllegalSearchCarPresenter());
    IllegalCarSearchFragment_MembersInjector.injectMLayoutManager(
        instance, provideLayoutManagerProvider.get());
    IllegalCarSearchFragment_MembersInjector.injectMAdapter(
        instance, provideSearchCarAdapterProvider.get());
    IllegalCarSearchFragment_MembersInjector.injectMList(
        instance, provideHistoryCarsListProvider.get());
    return instance;
  }

  /**
   * Waits until the model first asks before calling repositoryManager() on the AppComponent.
   * Preconditions.checkNotNull turns a null result into a NullPointerException carrying this
   * message.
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

  public static final class Builder {
    private IllegalSearchCarModule illegalSearchCarModule;

    private AppComponent appComponent;

    private Builder() {}

    public IllegalSearchCarComponent build() {
      // A default module is created when none was set, so callers only have to supply the
      // AppComponent; the AppComponent has no default and fails with IllegalStateException.
      if (illegalSearchCarModule == null) {
        this.illegalSearchCarModule = new IllegalSearchCarModule();
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerIllegalSearchCarComponent(this);
    }

    public Builder illegalSearchCarModule(IllegalSearchCarModule illegalSearchCarModule) {
      // A null argument fails here with NullPointerException, so build() never sees a module that
      // was explicitly set to null.
      this.illegalSearchCarModule = Preconditions.checkNotNull(illegalSearchCarModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
