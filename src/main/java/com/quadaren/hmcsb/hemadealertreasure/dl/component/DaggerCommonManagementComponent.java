/*
 * Wires the common-management fragment to its presenter, model, list adapter, layout manager and
 * three object lists. The repository manager, the error handler and the app component itself come
 * from a parent AppComponent. The Builder takes a CommonManagementModule and an AppComponent,
 * build() checks that both are set, and the constructor runs initialize() once to chain every
 * provider. Each module-backed provider is memoized, so one component hands the same instances to
 * the presenter and to the fragment. inject() then pulls those instances and writes them into the
 * fragment's fields.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.component;

import android.support.v7.widget.RecyclerView;

import com.mellania.mvpbase.base.BaseFragment_MembersInjector;
import com.mellania.mvpbase.di.component.AppComponent;
import com.mellania.mvpbase.integration.IRepositoryManager;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.CommonManagementModule;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.CommonManagementModule_ProvideCommonManagementAdapterFactory;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.CommonManagementModule_ProvideDataSourceFactory;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.CommonManagementModule_ProvideLayoutManagerFactory;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.CommonManagementModule_ProvideSelectListFactory;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.CommonManagementModule_ProvideSourceListFactory;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.CommonManagementModule_ProvideUserModelFactory;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.CommonManagementModule_ProvideUserViewFactory;
import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.CommonContract;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.CommonModel;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.CommonModel_Factory;
import com.quadaren.hmcsb.hemadealertreasure.mvp.presenter.CommonManagementPresenter;
import com.quadaren.hmcsb.hemadealertreasure.mvp.presenter.CommonManagementPresenter_Factory;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter.CommonMangementAdapter;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.fragment.CommonManagementFragment;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.fragment.CommonManagementFragment_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Holds one provider per binding; a second component made by the Builder starts with none of the
 * first one's instances.
 */
public final class DaggerCommonManagementComponent implements CommonManagementComponent {
  private Provider<AppComponent> appComponentProvider;

  private RepositoryManagerProvider repositoryManagerProvider;

  /**
   * Memoized CommonModel, passed to the module's model factory rather than injected directly.
   */
  private Provider<CommonModel> commonModelProvider;

  private Provider<CommonContract.Model> provideUserModelProvider;

  private Provider<CommonContract.CommonManagement> provideUserViewProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  /**
   * The data-source list; the same instance reaches the adapter, the presenter and the fragment's
   * mInfos field.
   */
  private Provider<List<Object>> provideDataSourceProvider;

  private Provider<List<Object>> provideSourceListProvider;

  private Provider<CommonMangementAdapter> provideCommonManagementAdapterProvider;

  private Provider<List<Object>> provideSelectListProvider;

  private Provider<CommonManagementPresenter> commonManagementPresenterProvider;

  private Provider<RecyclerView.LayoutManager> provideLayoutManagerProvider;

  private DaggerCommonManagementComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assigns providers in dependency order: each factory stores the provider references it is
   * given, so passing a field before it is set would store null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Not memoized: each get() asks the AppComponent again for its repository manager.
    this.repositoryManagerProvider =
        new RepositoryManagerProvider(builder.appComponent);

    this.appComponentProvider = InstanceFactory.create(builder.appComponent);

    // DoubleCheck makes the wrapped factory run at most once per component; later get() calls
    // return that first CommonModel.
    this.commonModelProvider =
        DoubleCheck.provider(
            CommonModel_Factory.create(repositoryManagerProvider, appComponentProvider));

    this.provideUserModelProvider =
        DoubleCheck.provider(
            CommonManagementModule_ProvideUserModelFactory.create(
                builder.commonManagementModule, commonModelProvider));

    this.provideUserViewProvider =
        DoubleCheck.provider(
            CommonManagementModule_ProvideUserViewFactory.create(
                builder.commonManagementModule));

    this.rxErrorHandlerProvider =
        new RxErrorHandlerProvider(builder.appComponent);

    this.provideDataSourceProvider =
        DoubleCheck.provider(
            CommonManagementModule_ProvideDataSourceFactory.create(
                builder.commonManagementModule));

    this.provideSourceListProvider =
        DoubleCheck.provider(
            CommonManagementModule_ProvideSourceListFactory.create(
                builder.commonManagementModule));

    // Takes the data-source provider, so the adapter is given the same memoized list that the
    // fragment later receives as mInfos.
    this.provideCommonManagementAdapterProvider =
        DoubleCheck.provider(
            CommonManagementModule_ProvideCommonManagementAdapterFactory.create(
                builder.commonManagementModule, provideDataSourceProvider));

    this.provideSelectListProvider =
        DoubleCheck.provider(
            CommonManagementModule_ProvideSelectListFactory.create(
                builder.commonManagementModule));

    // The first get() builds any model, view, lists and adapter not yet created; later get() calls
    // on those providers return these same objects.
    this.commonManagementPresenterProvider =
        DoubleCheck.provider(
            CommonManagementPresenter_Factory.create(
                provideUserModelProvider,
                provideUserViewProvider,
                rxErrorHandlerProvider,
                provideDataSourceProvider,
                provideSourceListProvider,
                provideCommonManagementAdapterProvider,
                provideSelectListProvider));

    this.provideLayoutManagerProvider =
        DoubleCheck.provider(
            CommonManagementModule_ProvideLayoutManagerFactory.create(
                builder.commonManagementModule));
  }

  @Override
  public void inject(CommonManagementFragment fragment) {
    injectCommonManagementFragment(fragment);
  }

  private CommonManagementFragment injectCommonManagementFragment(
      CommonManagementFragment instance) {
    // The presenter is fetched first, so the adapter and lists below come back from the memoized
    // providers as the objects the presenter already holds.
    BaseFragment_MembersInjector.injectMPresenter(instance, commonManagementPresenterProvider.get());
    CommonManagementFragment_MembersInjector.injectMLayoutManager(
        instance, provideLayoutManagerProvider.get());
    CommonManagementFragment_MembersInjector.injectMAdapter(
        instance, provideCommonManagementAdapterProvider.get());
    CommonManagementFragment_MembersInjector.injectMInfos(
        instance, provideDataSourceProvider.get());
    CommonManagementFragment_MembersInjector.injectMSourceData(
        instance, provideSourceListProvider.get());
    CommonManagementFragment_MembersInjector.injectMSelectList(
        instance, provideSelectListProvider.get());
    return instance;
  }

  public static final class Builder {
    private CommonManagementModule commonManagementModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Throws IllegalStateException when either dependency was never set; each successful call
     * returns a new component with its own instances.
     */
    public CommonManagementComponent build() {
      if (commonManagementModule == null) {
        throw new IllegalStateException(
            CommonManagementModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerCommonManagementComponent(this);
    }

    /**
     * checkNotNull rejects null here at once, so build() fails only when this setter was never
     * called.
     */
    public Builder commonManagementModule(CommonManagementModule commonManagementModule) {
      this.commonManagementModule = Preconditions.checkNotNull(commonManagementModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Adapts the AppComponent's repositoryManager() to a Provider so the model factory can take it
   * like any other dependency.
   */
  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // A null repository manager throws NullPointerException with this message instead of being
      // passed on.
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same kind of adapter for rxErrorHandler(); it also re-queries the AppComponent on every get().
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
