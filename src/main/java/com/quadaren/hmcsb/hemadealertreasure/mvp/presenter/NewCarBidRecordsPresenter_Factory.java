/*
 * Builds NewCarBidRecordsPresenter for Dagger. get() constructs the presenter from the model and
 * view providers, then sets its rxErrorHandler, mInfos and mAdapter fields through the static
 * methods of NewCarBidRecordsPresenter_MembersInjector. Each get() asks every provider again, so
 * whether two presenters share a list or adapter depends on how those providers are scoped.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.presenter;

import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.CarContract;
import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.RecordContract;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter.NewCarBidRecordsAdapter;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class NewCarBidRecordsPresenter_Factory implements Factory<NewCarBidRecordsPresenter> {

    private final Provider<RecordContract.Model> modelProvider;
    private final Provider<CarContract.BidRecords> rootViewProvider;
    private final Provider<RxErrorHandler> rxErrorHandlerProvider;
    private final Provider<List<Object>> mInfosProvider;
    private final Provider<NewCarBidRecordsAdapter> mAdapterProvider;

    public NewCarBidRecordsPresenter_Factory(Provider<RecordContract.Model> modelProvider,
            Provider<CarContract.BidRecords> rootViewProvider,
            Provider<RxErrorHandler> rxErrorHandlerProvider,
            Provider<List<Object>> mInfosProvider,
            Provider<NewCarBidRecordsAdapter> mAdapterProvider) {
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.rxErrorHandlerProvider = rxErrorHandlerProvider;
        this.mInfosProvider = mInfosProvider;
        this.mAdapterProvider = mAdapterProvider;
    }

    @Override
    public NewCarBidRecordsPresenter get() {
        // The constructor must run first; the three fields are set afterwards, in this order, so
        // none of them can be used inside the constructor.
        NewCarBidRecordsPresenter instance = new NewCarBidRecordsPresenter(modelProvider.get(), rootViewProvider.get());
        NewCarBidRecordsPresenter_MembersInjector.injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
        NewCarBidRecordsPresenter_MembersInjector.injectMInfos(instance, mInfosProvider.get());
        NewCarBidRecordsPresenter_MembersInjector.injectMAdapter(instance, mAdapterProvider.get());
        return instance;
    }

    public static NewCarBidRecordsPresenter_Factory create(Provider<RecordContract.Model> modelProvider,
            Provider<CarContract.BidRecords> rootViewProvider,
            Provider<RxErrorHandler> rxErrorHandlerProvider,
            Provider<List<Object>> mInfosProvider,
            Provider<NewCarBidRecordsAdapter> mAdapterProvider) {
        // Stores the five providers without calling them; nothing is built until get().
        return new NewCarBidRecordsPresenter_Factory(modelProvider, rootViewProvider, rxErrorHandlerProvider, mInfosProvider, mAdapterProvider);
    }

    /**
     * Builds a presenter without its injected fields, which stay null until the members injector
     * or the injectX methods set them.
     */
    public static NewCarBidRecordsPresenter newNewCarBidRecordsPresenter(RecordContract.Model model, CarContract.BidRecords rootView) {
        return new NewCarBidRecordsPresenter(model, rootView);
    }
}
