/*
 * Builds the object graph for the default list fragment and injects it into a DefaultListFragment.
 * The Builder needs a DefaultListModule and an AppComponent; initialize chains providers from
 * them, and inject sets the fragment's presenter, layout manager, item list and adapter. The
 * presenter provider is wrapped in DoubleCheck like the others, so one component instance yields
 * one presenter. The presenter, adapter and fragment all hold the same list object. The error
 * handler and repository manager are fetched from the AppComponent each time they are requested.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.component;

import android.support.v7.widget.RecyclerView;

import com.mellania.mvpbase.base.BaseFragment_MembersInjector;
import com.mellania.mvpbase.di.component.AppComponent;
import com.mellania.mvpbase.integration.IRepositoryManager;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.DefaultListModule;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.DefaultListModule_ProvideCarListModelFactory;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.DefaultListModule_ProvideCarViewFactory;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.DefaultListModule_ProvideEvaluateAdapterFactory;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.DefaultListModule_ProvideEvaluateListFactory;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.DefaultListModule_ProvideLayoutManagerFactory;
import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.CarContract;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.CarListModel;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.CarListModel_Factory;
import com.quadaren.hmcsb.hemadealertreasure.mvp.presenter.DefaultListPresenter;
import com.quadaren.hmcsb.hemadealertreasure.mvp.presenter.DefaultListPresenter_Factory;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter.EvaluateAdapter;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.fragment.DefaultListFragment;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.fragment.DefaultListFragment_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerDefaultListComponent implements DefaultListComponent {
  private Provider<CarContract.Model> provideCarListModelProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private Provider<CarContract.DefaultList> provideCarViewProvider;

  private Provider<List<Object>> provideEvaluateListProvider;

  private Provider<EvaluateAdapter> provideEvaluateAdapterProvider;

  private RepositoryManagerProvider repositoryManagerProvider;

  private Provider<AppComponent> appComponentProvider;

  private Provider<CarListModel> carListModelProvider;

  private Provider<DefaultListPresenter> defaultListPresenterProvider;

  private Provider<RecyclerView.LayoutManager> provideLayoutManagerProvider;

  private DaggerDefaultListComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: every create call receives providers assigned on earlier lines, so the model
   * chain comes first and the presenter provider is built only after all five of its inputs exist;
   * the layout manager has no dependents and comes last.
   */
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider =
        new RepositoryManagerProvider(builder.appComponent);
    this.appComponentProvider = InstanceFactory.create(builder.appComponent);
    // The raw CarListModel provider is cached and then exposed through the CarContract.Model
    // provider, so both resolve to one model object.
    this.carListModelProvider =
        DoubleCheck.provider(
            CarListModel_Factory.create(repositoryManagerProvider, appComponentProvider));
    this.provideCarListModelProvider =
        DoubleCheck.provider(
            DefaultListModule_ProvideCarListModelFactory.create(
                builder.defaultListModule, carListModelProvider));
    this.provideCarViewProvider =
        DoubleCheck.provider(DefaultListModule_ProvideCarViewFactory.create(builder.defaultListModule));
    // Not wrapped in DoubleCheck, so every get reads the AppComponent again and fails with a
    // NullPointerException if it returns null.
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.provideEvaluateListProvider =
        DoubleCheck.provider(
            DefaultListModule_ProvideEvaluateListFactory.create(builder.defaultListModule));
    this.provideEvaluateAdapterProvider =
        DoubleCheck.provider(
            DefaultListModule_ProvideEvaluateAdapterFactory.create(
                builder.defaultListModule, provideEvaluateListProvider));
    // The presenter factory receives providers, not values; with DoubleCheck the first get builds
    // it, so two fragments injected through the same component get the same presenter instance.
    this.defaultListPresenterProvider =
        DoubleCheck.provider(
            DefaultListPresenter_Factory.create(
                provideCarListModelProvider,
                provideCarViewProvider,
                rxErrorHandlerProvider,
                provideEvaluateListProvider,
                provideEvaluateAdapterProvider));
    this.provideLayoutManagerProvider =
        DoubleCheck.provider(DefaultListModule_ProvideLayoutManagerFactory.create(builder.defaultListModule));
  }

  @Override
  public void inject(DefaultListFragment defaultListFragment) {
    injectDefaultListFragment(defaultListFragment);
  }

  /**
   * Members are set presenter first, then layout manager, list and adapter; because the list and
   * adapter providers are cached, mInfos here is the list the adapter and the presenter were
   * given.
   */
  private DefaultListFragment injectDefaultListFragment(DefaultListFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, defaultListPresenterProvider.get());
    DefaultListFragment_MembersInjector.injectMLayoutManager(
        instance, provideLayoutManagerProvider.get());
    DefaultListFragment_MembersInjector.injectMInfos(instance, provideEvaluateListProvider.get());
    DefaultListFragment_MembersInjector.injectMAdapter(
        instance, provideEvaluateAdapterProvider.get());
    return instance;
  }

  public static final class Builder {
    private DefaultListModule defaultListModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Fails with an IllegalStateException if either input was never set; the module is checked
     * before the AppComponent, so with both missing the message names the module.
     */
    public DefaultListComponent build() {
      if (defaultListModule == null) {
        throw new IllegalStateException(DefaultListModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerDefaultListComponent(this);
    }

    /**
     * Null is rejected right away by checkNotNull with a NullPointerException; a later call
     * overwrites the stored module.
     */
    public Builder defaultListModule(DefaultListModule defaultListModule) {
      this.defaultListModule = Preconditions.checkNotNull(defaultListModule);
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
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Defers to the AppComponent on each get, the same way RepositoryManagerProvider does, and
   * raises a NullPointerException with the message if the handler is null.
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
