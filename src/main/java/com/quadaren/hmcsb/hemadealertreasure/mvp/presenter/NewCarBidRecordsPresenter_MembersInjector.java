/*
 * Sets the three injected fields of NewCarBidRecordsPresenter from providers. injectMembers pulls
 * one value from each provider and writes rxErrorHandler, mInfos and mAdapter in that order. The
 * static inject methods each write one field directly and are also called by
 * NewCarBidRecordsPresenter_Factory. The fields are package-private, so this class must stay in
 * the presenter's package.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.presenter;

import com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter.NewCarBidRecordsAdapter;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class NewCarBidRecordsPresenter_MembersInjector implements MembersInjector<NewCarBidRecordsPresenter> {

    private final Provider<RxErrorHandler> rxErrorHandlerProvider;
    private final Provider<List<Object>> mInfosProvider;
    private final Provider<NewCarBidRecordsAdapter> mAdapterProvider;

    public NewCarBidRecordsPresenter_MembersInjector(Provider<RxErrorHandler> rxErrorHandlerProvider,
            Provider<List<Object>> mInfosProvider,
            Provider<NewCarBidRecordsAdapter> mAdapterProvider) {

        this.rxErrorHandlerProvider = rxErrorHandlerProvider;
        this.mInfosProvider = mInfosProvider;
        this.mAdapterProvider = mAdapterProvider;
    }

    public static MembersInjector<NewCarBidRecordsPresenter> create(Provider<RxErrorHandler> rxErrorHandlerProvider,
            Provider<List<Object>> mInfosProvider,
            Provider<NewCarBidRecordsAdapter> mAdapterProvider) {

        return new NewCarBidRecordsPresenter_MembersInjector(rxErrorHandlerProvider, mInfosProvider, mAdapterProvider);
    }

    @Override
    public void injectMembers(NewCarBidRecordsPresenter instance) {
        injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
        injectMInfos(instance, mInfosProvider.get());
        injectMAdapter(instance, mAdapterProvider.get());
    }

    public static void injectRxErrorHandler(NewCarBidRecordsPresenter instance, RxErrorHandler rxErrorHandler) {
        instance.rxErrorHandler = rxErrorHandler;
    }

    public static void injectMInfos(NewCarBidRecordsPresenter instance, List<Object> mInfos) {
        // Only the reference is stored, so the presenter writes into the very list the provider
        // returned.
        instance.mInfos = mInfos;
    }

    public static void injectMAdapter(NewCarBidRecordsPresenter instance, NewCarBidRecordsAdapter mAdapter) {
        instance.mAdapter = mAdapter;
    }

}
