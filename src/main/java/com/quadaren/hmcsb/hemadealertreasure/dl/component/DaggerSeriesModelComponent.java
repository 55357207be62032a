/*
 * Wires the objects a ModelActivity needs, using Dagger's provider classes. A Builder collects a
 * SeriesModelModule and an AppComponent and refuses to build without both. The constructor then
 * links the providers in dependency order: the repository manager and app component feed
 * CarListModel, which feeds the module's model binding, and the module's list feeds its adapter.
 * Most providers are wrapped in DoubleCheck, so each component instance creates that object once
 * and returns the same one afterwards. inject() builds a fresh ModelPresenter on every call, then
 * sets it, the shared adapter and the layout manager on the activity.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.component;

import android.support.v7.widget.RecyclerView;

import com.mellania.mvpbase.base.BaseActivity_MembersInjector;
import com.mellania.mvpbase.di.component.AppComponent;
import com.mellania.mvpbase.integration.IRepositoryManager;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.SeriesModelModule;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.SeriesModelModule_ProvideBehalfListFactory;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.SeriesModelModule_ProvideBehalfModelFactory;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.SeriesModelModule_ProvideBehalfViewFactory;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.SeriesModelModule_ProvideLayoutManagerFactory;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.SeriesModelModule_ProvideModelListAdapterFactory;
import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.CarContract;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.CarListModel;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.CarListModel_Factory;
import com.quadaren.hmcsb.hemadealertreasure.mvp.presenter.ModelPresenter;
import com.quadaren.hmcsb.hemadealertreasure.mvp.presenter.ModelPresenter_Factory;
import com.quadaren.hmcsb.hemadealertreasure.mvp.presenter.ModelPresenter_MembersInjector;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.ModelActivity;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.ModelActivity_MembersInjector;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter.ModelAdapter;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class DaggerSeriesModelComponent implements SeriesModelComponent {
    private Provider<AppComponent> appComponentProvider;

    private Provider<CarListModel> carListModelProvider;

    private Provider<CarContract.Model> provideBehalfModelProvider;

    private Provider<CarContract.View> provideBehalfViewProvider;

    /**
     * Cached, so the presenter's mInfos field and the adapter factory both receive the same list
     * instance from one component.
     */
    private Provider<List<Object>> provideBehalfListProvider;

    private Provider<ModelAdapter> provideModelListAdapterProvider;

    /**
     * Not wrapped in DoubleCheck: every get() asks the app component again.
     */
    private RepositoryManagerProvider repositoryManagerProvider;

    private Provider<RecyclerView.LayoutManager> provideLayoutManagerProvider;

    private DaggerSeriesModelComponent(Builder builder) {

        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }


    /**
     * No provider caches this, so each call constructs a new ModelPresenter, although its model
     * and view come from cached providers. Field injection runs only after construction, so the
     * constructor cannot rely on mInfos or mAdapter.
     */
    private ModelPresenter getModelPresenter() {
        return injectModelPresenter(
                ModelPresenter_Factory.newModelPresenter(
                        provideBehalfModelProvider.get(), provideBehalfViewProvider.get()));
    }

    /**
     * Assignment order matters because each factory captures the provider fields passed to it at
     * that moment. For example, the factory at the carListModelProvider step needs
     * repositoryManagerProvider and appComponentProvider, which are assigned in the two statements
     * before it; reordering would hand it null.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {

        this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
        this.appComponentProvider = InstanceFactory.create(builder.appComponent);
        // DoubleCheck is lazy: no CarListModel is created until the first get() reaches it, which
        // happens through the model binding when a presenter is built.
        this.carListModelProvider = DoubleCheck.provider(CarListModel_Factory.create(repositoryManagerProvider, appComponentProvider));
        this.provideBehalfModelProvider =
                DoubleCheck.provider(
                        SeriesModelModule_ProvideBehalfModelFactory.create(
                                builder.seriesModelModule, carListModelProvider));
        this.provideBehalfViewProvider =
                DoubleCheck.provider(
                        SeriesModelModule_ProvideBehalfViewFactory.create(builder.seriesModelModule));
        this.provideBehalfListProvider =
                DoubleCheck.provider(
                        SeriesModelModule_ProvideBehalfListFactory.create(builder.seriesModelModule));
        this.provideModelListAdapterProvider =
                DoubleCheck.provider(
                        SeriesModelModule_ProvideModelListAdapterFactory.create(
                                builder.seriesModelModule, provideBehalfListProvider));
        this.provideLayoutManagerProvider =
                DoubleCheck.provider(
                        SeriesModelModule_ProvideLayoutManagerFactory.create(builder.seriesModelModule));
    }

    @Override
    public void inject(ModelActivity activity) {
        injectModelActivity(activity);
    }

    private ModelPresenter injectModelPresenter(ModelPresenter instance) {
        // The list and adapter are the cached instances, so they match what the activity receives
        // in injectModelActivity.
        ModelPresenter_MembersInjector.injectMInfos(instance, provideBehalfListProvider.get());
        ModelPresenter_MembersInjector.injectMAdapter(instance, provideModelListAdapterProvider.get());
        return instance;
    }

    /**
     * The presenter is built first, which also creates the cached model and view. If inject is
     * called for two activities, each gets its own presenter but both share one adapter and one
     * layout manager.
     */
    private ModelActivity injectModelActivity(ModelActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, getModelPresenter());
        ModelActivity_MembersInjector.injectModelAdapter(
                instance, provideModelListAdapterProvider.get());
        ModelActivity_MembersInjector.injectMLayoutManager(
                instance, provideLayoutManagerProvider.get());
        return instance;
    }

    public static final class Builder {
        private SeriesModelModule seriesModelModule;

        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * Both setters must have been called; a missing one raises IllegalStateException naming
         * the missing class.
         */
        public SeriesModelComponent build() {
            if (seriesModelModule == null) {
                throw new IllegalStateException(
                        SeriesModelModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerSeriesModelComponent(this);
        }

        public Builder seriesModelModule(SeriesModelModule seriesModelModule) {
            // A null argument fails immediately with NullPointerException, so build() only ever
            // sees unset fields, never explicit nulls.
            this.seriesModelModule = Preconditions.checkNotNull(seriesModelModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }

    /**
     * Adapts the app component's repositoryManager() to the Provider interface that
     * CarListModel_Factory expects.
     */
    private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
        private final AppComponent appComponent;

        RepositoryManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public IRepositoryManager get() {
            // Looked up on each get(). A null result throws NullPointerException with this message
            // instead of passing null into the model.
            return Preconditions.checkNotNull(
                    appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
