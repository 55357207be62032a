/*
 * Builds NewCarColorPresenter for Dagger. get() constructs the presenter from the model and view
 * providers, then sets mAdapter and mInfos through NewCarColorPresenter_MembersInjector. Every
 * call to get() asks each provider again.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.presenter;

import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.CarContract;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter.NewCarColorAdapter;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

public final class NewCarColorPresenter_Factory implements Factory<NewCarColorPresenter> {

    private final Provider<CarContract.Model> modelProvider;
    private final Provider<CarContract.NewCarColor> rootViewProvider;
    private final Provider<NewCarColorAdapter> mAdapterProvider;
    private final Provider<List<Object>> mInfosProvider;

    public NewCarColorPresenter_Factory(Provider<CarContract.Model> modelProvider,
            Provider<CarContract.NewCarColor> rootViewProvider,
            Provider<NewCarColorAdapter> mAdapterProvider,
            Provider<List<Object>> mInfosProvider) {
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.mAdapterProvider = mAdapterProvider;
        this.mInfosProvider = mInfosProvider;
    }

    @Override
    public NewCarColorPresenter get() {
        // The fields are set only after construction, adapter first and then the list.
        NewCarColorPresenter instance = new NewCarColorPresenter(modelProvider.get(), rootViewProvider.get());
        NewCarColorPresenter_MembersInjector.injectMAdapter(instance, mAdapterProvider.get());
        NewCarColorPresenter_MembersInjector.injectMInfos(instance, mInfosProvider.get());
        return instance;
    }

    public static NewCarColorPresenter_Factory create(Provider<CarContract.Model> modelProvider,
            Provider<CarContract.NewCarColor> rootViewProvider,
            Provider<NewCarColorAdapter> mAdapterProvider,
            Provider<List<Object>> mInfosProvider) {
        // Stores the four providers without calling them; nothing is built until get().
        return new NewCarColorPresenter_Factory(modelProvider, rootViewProvider, mAdapterProvider, mInfosProvider);
    }

    /**
     * Builds a presenter whose mAdapter and mInfos stay null until they are injected separately.
     */
    public static NewCarColorPresenter newNewCarColorPresenter(CarContract.Model model, CarContract.NewCarColor rootView) {
        return new NewCarColorPresenter(model, rootView);
    }
}
