/*
 * Wires the evaluate list screen for an EvaluateFragment. A builder collects an EvaluateListModule
 * and an AppComponent, the private constructor turns them into a chain of providers, and inject
 * hands the fragment its presenter, layout manager, list and adapter. The app component's
 * repository manager and the component itself feed CarListModel, which the module wraps as the
 * contract model. That model, the module's view, the list and the adapter then build
 * EvaluateListPresenter. Each factory-built provider is wrapped in DoubleCheck, so each object is
 * made once per component and shared.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.component;

import android.support.v7.widget.RecyclerView;

import com.mellania.mvpbase.base.BaseFragment_MembersInjector;
import com.mellania.mvpbase.di.component.AppComponent;
import com.mellania.mvpbase.integration.IRepositoryManager;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.EvaluateListModule;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.EvaluateListModule_ProvideCarListModelFactory;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.EvaluateListModule_ProvideCarViewFactory;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.EvaluateListModule_ProvideEvaluateAdapterFactory;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.EvaluateListModule_ProvideEvaluateListFactory;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.EvaluateListModule_ProvideLayoutManagerFactory;
import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.CarContract;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.CarListModel;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.CarListModel_Factory;
import com.quadaren.hmcsb.hemadealertreasure.mvp.presenter.EvaluateListPresenter;
import com.quadaren.hmcsb.hemadealertreasure.mvp.presenter.EvaluateListPresenter_Factory;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter.EvaluateAdapter;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.fragment.EvaluateFragment;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.fragment.EvaluateFragment_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class DaggerEvaluateListComponent implements EvaluateListComponent {
  private Provider<AppComponent> appComponentProvider;

  /**
   * Asks the app component for its repository manager on every get and does no caching itself;
   * reuse comes from the DoubleCheck providers built on top of it.
   */
  private RepositoryManagerProvider repositoryManagerProvider;

  private Provider<CarListModel> carListModelProvider;

  private Provider<CarContract.Model> provideCarListModelProvider;

  private Provider<CarContract.EvaluateList> provideCarViewProvider;

  /**
   * One list object is shared by the presenter, the adapter factory and the fragment, because
   * DoubleCheck hands back the first value it made on every later get.
   */
  private Provider<List<Object>> provideEvaluateListProvider;

  private Provider<EvaluateAdapter> provideEvaluateAdapterProvider;

  private Provider<EvaluateListPresenter> evaluateListPresenterProvider;

  private Provider<RecyclerView.LayoutManager> provideLayoutManagerProvider;

  private DaggerEvaluateListComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each factory captures the provider fields passed to it at this moment. A
   * provider must therefore be assigned before any provider that depends on it; moving the list
   * provider below the adapter provider, for example, would hand the adapter factory a null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider =
        new RepositoryManagerProvider(builder.appComponent);
    this.appComponentProvider = InstanceFactory.create(builder.appComponent);
    // After the first get, every later get returns that same CarListModel, so the model has one
    // instance for the life of this component.
    this.carListModelProvider =
        DoubleCheck.provider(
            CarListModel_Factory.create(
                repositoryManagerProvider,
                appComponentProvider));
    this.provideCarListModelProvider =
        DoubleCheck.provider(
            EvaluateListModule_ProvideCarListModelFactory.create(
                builder.evaluateListModule, carListModelProvider));
    this.provideCarViewProvider =
        DoubleCheck.provider(
            EvaluateListModule_ProvideCarViewFactory.create(builder.evaluateListModule));
    this.provideEvaluateListProvider =
        DoubleCheck.provider(
            EvaluateListModule_ProvideEvaluateListFactory.create(builder.evaluateListModule));
    this.provideEvaluateAdapterProvider =
        DoubleCheck.provider(
            EvaluateListModule_ProvideEvaluateAdapterFactory.create(
                builder.evaluateListModule, provideEvaluateListProvider));
    // Built from the four providers above, and memoized, so a second inject call on the same
    // component gives the fragment the same presenter as the first.
    this.evaluateListPresenterProvider =
        DoubleCheck.provider(
            EvaluateListPresenter_Factory.create(
                provideCarListModelProvider,
                provideCarViewProvider,
                provideEvaluateListProvider,
                provideEvaluateAdapterProvider));
    // Has no inputs from other providers and feeds nothing else here; only the fragment receives
    // the layout manager.
    this.provideLayoutManagerProvider =
        DoubleCheck.provider(
            EvaluateListModule_ProvideLayoutManagerFactory.create(builder.evaluateListModule));
  }

  @Override
  public void inject(EvaluateFragment EvaluateFragment) {
    injectEvaluateFragment(EvaluateFragment);
  }

  /**
   * Every value comes from a memoized provider. The fragment's list is the very object the
   * presenter and the adapter factory were given, so items added to it through any one of them are
   * seen by the others.
   */
  private EvaluateFragment injectEvaluateFragment(EvaluateFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, evaluateListPresenterProvider.get());
    EvaluateFragment_MembersInjector.injectMLayoutManager(
        instance, provideLayoutManagerProvider.get());
    EvaluateFragment_MembersInjector.injectMInfos(instance, provideEvaluateListProvider.get());
    EvaluateFragment_MembersInjector.injectMAdapter(instance, provideEvaluateAdapterProvider.get());
    return instance;
  }

  public static final class Builder {
    private EvaluateListModule evaluateListModule;

    private AppComponent appComponent;

    private Builder() {}

    public EvaluateListComponent build() {
      // The module is checked before the app component, so when both are missing the exception
      // names the module.
      if (evaluateListModule == null) {
        throw new IllegalStateException(EvaluateListModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerEvaluateListComponent(this);
    }

    public Builder evaluateListModule(EvaluateListModule evaluateListModule) {
      // A null argument fails here at set time with a NullPointerException, not later in build.
      this.evaluateListModule = Preconditions.checkNotNull(evaluateListModule);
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
      // A null repository manager throws NullPointerException with this message instead of flowing
      // into CarListModel.
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
