/*
 * Wires PosterListActivity from a PosterListModule and an AppComponent, injecting its presenter,
 * list, adapter and grid layout manager. The module supplies a List<Object> that feeds both the
 * PosterListAdapter and the PosterListPresenter. CommonModel is built from the AppComponent's
 * repository manager and the AppComponent itself. The module passes it on as the
 * CommonContract.Model, which reaches the presenter with the view and the RxErrorHandler. All
 * providers except the two AppComponent readers are memoized, so the activity, adapter and
 * presenter share one list and the activity gets the presenter's adapter.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.component;

import android.support.v7.widget.GridLayoutManager;

import com.mellania.mvpbase.base.BaseActivity_MembersInjector;
import com.mellania.mvpbase.di.component.AppComponent;
import com.mellania.mvpbase.integration.IRepositoryManager;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.PosterListModule;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.PosterListModule_ProvideAccountListFactory;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.PosterListModule_ProvideLayoutManagerFactory;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.PosterListModule_ProvideMarketToolAdapterFactory;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.PosterListModule_ProvideUserModelFactory;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.PosterListModule_ProvideUserViewFactory;
import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.CommonContract;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.CommonModel;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.CommonModel_Factory;
import com.quadaren.hmcsb.hemadealertreasure.mvp.presenter.PosterListPresenter;
import com.quadaren.hmcsb.hemadealertreasure.mvp.presenter.PosterListPresenter_Factory;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.PosterListActivity;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.PosterListActivity_MembersInjector;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter.PosterListAdapter;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerPosterListComponent implements PosterListComponent {
    /**
     * Memoized source of the one List<Object> handed to the adapter, the presenter and the
     * activity.
     */
    private Provider<List<Object>> provideAccountListProvider;

    private Provider<PosterListAdapter> provideMarketToolAdapterProvider;

    private Provider<AppComponent> appComponentProvider;

    private Provider<CommonModel> commonModelProvider;

    private Provider<CommonContract.Model> provideUserModelProvider;

    private Provider<CommonContract.PosterList> provideUserViewProvider;

    private Provider<PosterListPresenter> posterListPresenterProvider;

    private Provider<GridLayoutManager> provideLayoutManagerProvider;

    /**
     * Reads rxErrorHandler() from the AppComponent on every get(), without caching.
     */
    private AppComponentRxErrorHandlerProvider rxErrorHandlerProvider;

    private AppComponentRepositoryManagerProvider repositoryManagerProvider;

    private DaggerPosterListComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Factories keep the provider values passed to create, so the list comes first because both
     * adapter and presenter take it, and the adapter precedes the presenter. The AppComponent
     * readers come before the model. The layout manager is last because nothing else depends on
     * it.
     */
    private void initialize(final Builder builder) {
        this.provideAccountListProvider = DoubleCheck.provider(PosterListModule_ProvideAccountListFactory.create(builder.posterListModule));
        this.provideMarketToolAdapterProvider = DoubleCheck.provider(PosterListModule_ProvideMarketToolAdapterFactory.create(builder.posterListModule, provideAccountListProvider));
        this.repositoryManagerProvider = new AppComponentRepositoryManagerProvider(builder.appComponent);
        this.appComponentProvider = InstanceFactory.create(builder.appComponent);
        this.commonModelProvider = DoubleCheck.provider(CommonModel_Factory.create(repositoryManagerProvider, appComponentProvider));
        this.provideUserModelProvider = DoubleCheck.provider(PosterListModule_ProvideUserModelFactory.create(builder.posterListModule, commonModelProvider));
        this.provideUserViewProvider = DoubleCheck.provider(PosterListModule_ProvideUserViewFactory.create(builder.posterListModule));
        this.rxErrorHandlerProvider = new AppComponentRxErrorHandlerProvider(builder.appComponent);
        // Takes five inputs. The list and adapter providers are the same memoized ones injected
        // into the activity, so presenter and activity share one list and one adapter.
        this.posterListPresenterProvider = DoubleCheck.provider(PosterListPresenter_Factory.create(provideUserModelProvider, provideUserViewProvider, rxErrorHandlerProvider, provideAccountListProvider, provideMarketToolAdapterProvider));
        this.provideLayoutManagerProvider = DoubleCheck.provider(PosterListModule_ProvideLayoutManagerFactory.create(builder.posterListModule));
    }

    @Override
    public void inject(PosterListActivity activity) {
        injectPosterListActivity(activity);
    }

    /**
     * Injects presenter, list, adapter, then layout manager. Each get() returns the memoized
     * object, so a second inject on the same component reuses all four.
     */
    private PosterListActivity injectPosterListActivity(PosterListActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, posterListPresenterProvider.get());
        PosterListActivity_MembersInjector.injectMInfos(instance, provideAccountListProvider.get());
        PosterListActivity_MembersInjector.injectMAdapter(instance, provideMarketToolAdapterProvider.get());
        PosterListActivity_MembersInjector.injectMLayoutManager(instance, provideLayoutManagerProvider.get());
        return instance;
    }

    public static final class Builder {
        private PosterListModule posterListModule;

        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * Both inputs must have been set; the module is checked before the AppComponent, and a
         * missing one throws IllegalStateException naming it.
         */
        public PosterListComponent build() {
            if (posterListModule == null) {
                throw new IllegalStateException(PosterListModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerPosterListComponent(this);
        }

        /**
         * Null is refused here with NullPointerException, so an explicit null never reaches
         * build().
         */
        public Builder posterListModule(PosterListModule posterListModule) {
            this.posterListModule = Preconditions.checkNotNull(posterListModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }

    private static class AppComponentRepositoryManagerProvider implements Provider<IRepositoryManager> {
        private final AppComponent appComponent;

        AppComponentRepositoryManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        /**
         * Lazy: a null repository manager throws NullPointerException only when CommonModel is
         * first created during injection.
         */
        @Override
        public IRepositoryManager get() {
            return Preconditions.checkNotNull(
                    appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class AppComponentRxErrorHandlerProvider implements Provider<RxErrorHandler> {
        private final AppComponent appComponent;

        AppComponentRxErrorHandlerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        /**
         * Same lazy check for the error handler, reached when the presenter is first created.
         */
        @Override
        public RxErrorHandler get() {
            return Preconditions.checkNotNull(
                    appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
