/*
 * Builds the object graph for SelectReportActivity from a SelectReportModule and an AppComponent.
 * The AppComponent's repository manager feeds CarListModel, which the module exposes as
 * CarContract.Model. The presenter is constructed with that model, the module's view, the
 * AppComponent's RxErrorHandler, the list data and the list adapter. Every binding except the two
 * AppComponent-backed providers is memoized with DoubleCheck. Within one component, the presenter,
 * adapter and list are therefore single instances, and inject also hands them to the activity.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.component;

import android.support.v7.widget.RecyclerView;

import com.mellania.mvpbase.base.BaseActivity_MembersInjector;
import com.mellania.mvpbase.di.component.AppComponent;
import com.mellania.mvpbase.integration.IRepositoryManager;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.SelectReportModule;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.SelectReportModule_ProvideCarListModelFactory;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.SelectReportModule_ProvideCarViewFactory;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.SelectReportModule_ProvideLayoutManagerFactory;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.SelectReportModule_ProvideListAdapterFactory;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.SelectReportModule_ProvideListDataFactory;
import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.CarContract;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.CarListModel;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.CarListModel_Factory;
import com.quadaren.hmcsb.hemadealertreasure.mvp.presenter.SelectReportPresenter;
import com.quadaren.hmcsb.hemadealertreasure.mvp.presenter.SelectReportPresenter_Factory;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.SelectReportActivity;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.SelectReportActivity_MembersInjector;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter.SelectReportAdapter;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerSelectReportComponent implements SelectReportComponent {
    private Provider<CarListModel> carListModelProvider;

    private RepositoryManagerProvider repositoryManagerProvider;

    private Provider<AppComponent> appComponentProvider;

    private Provider<CarContract.Model> provideCarListModelProvider;

    private Provider<CarContract.SelectReport> provideCarViewProvider;

    /**
     * Not memoized: each get queries the AppComponent, but the presenter reads it only once, when
     * it is first built.
     */
    private RxErrorHandlerProvider rxErrorHandlerProvider;

    private Provider<List<Object>> provideListDataProvider;

    private Provider<SelectReportAdapter> provideListAdapterProvider;

    private Provider<SelectReportPresenter> selectReportPresenterProvider;

    private Provider<RecyclerView.LayoutManager> provideLayoutManagerProvider;

    private DaggerSelectReportComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * The wiring order follows dependencies. carListModelProvider needs the repository and
     * AppComponent providers, the adapter needs provideListDataProvider, and the presenter needs
     * five providers that must already be assigned. Moving a line above its inputs would pass a
     * still-null field to the factory.
     */
    private void initialize(final Builder builder) {
        this.repositoryManagerProvider =
                new RepositoryManagerProvider(builder.appComponent);
        this.appComponentProvider = InstanceFactory.create(builder.appComponent);
        this.carListModelProvider = DoubleCheck.provider(CarListModel_Factory.create(repositoryManagerProvider, appComponentProvider));
        this.provideCarListModelProvider =
                DoubleCheck.provider(
                        SelectReportModule_ProvideCarListModelFactory.create(
                                builder.selectReportModule, carListModelProvider));
        this.provideCarViewProvider =
                DoubleCheck.provider(
                        SelectReportModule_ProvideCarViewFactory.create(builder.selectReportModule));
        // Built from the AppComponent given to the builder, which build has already checked is
        // non-null.
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
        this.provideListDataProvider =
                DoubleCheck.provider(
                        SelectReportModule_ProvideListDataFactory.create(builder.selectReportModule));
        this.provideListAdapterProvider =
                DoubleCheck.provider(
                        SelectReportModule_ProvideListAdapterFactory.create(
                                builder.selectReportModule, provideListDataProvider));
        // Wrapped in DoubleCheck, so the presenter is constructed on the first get and reused for
        // every later inject on this component.
        this.selectReportPresenterProvider =
                DoubleCheck.provider(
                        SelectReportPresenter_Factory.create(
                                provideCarListModelProvider,
                                provideCarViewProvider,
                                rxErrorHandlerProvider,
                                provideListDataProvider,
                                provideListAdapterProvider));
        this.provideLayoutManagerProvider =
                DoubleCheck.provider(
                        SelectReportModule_ProvideLayoutManagerFactory.create(
                                builder.selectReportModule));
    }

    @Override
    public void inject(SelectReportActivity activity) {
        injectSelectReportActivity(activity);
    }

    /**
     * Getting the presenter first triggers construction of the model, view, list and adapter. The
     * activity's mInfos and mAdapter then receive those same cached objects, so a change either
     * side makes to the list is seen by both.
     */
    private SelectReportActivity injectSelectReportActivity(SelectReportActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, selectReportPresenterProvider.get());
        SelectReportActivity_MembersInjector.injectMLayoutManager(
                instance, provideLayoutManagerProvider.get());
        SelectReportActivity_MembersInjector.injectMInfos(instance, provideListDataProvider.get());
        SelectReportActivity_MembersInjector.injectMAdapter(instance, provideListAdapterProvider.get());
        return instance;
    }

    public static final class Builder {
        private SelectReportModule selectReportModule;

        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * Either missing input fails fast with IllegalStateException. The setters already reject
         * null, so this only catches a setter that was never called.
         */
        public SelectReportComponent build() {
            if (selectReportModule == null) {
                throw new IllegalStateException(
                        SelectReportModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerSelectReportComponent(this);
        }

        public Builder selectReportModule(SelectReportModule selectReportModule) {
            this.selectReportModule = Preconditions.checkNotNull(selectReportModule);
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
            // Asked on each get; a null from repositoryManager() becomes a NullPointerException
            // carrying this message.
            return Preconditions.checkNotNull(
                    appComponent.repositoryManager(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
        private final AppComponent appComponent;

        RxErrorHandlerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public RxErrorHandler get() {
            // Same contract as RepositoryManagerProvider: a null from rxErrorHandler() becomes a
            // NullPointerException carrying this message.
            return Preconditions.checkNotNull(
                    appComponent.rxErrorHandler(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }
}
