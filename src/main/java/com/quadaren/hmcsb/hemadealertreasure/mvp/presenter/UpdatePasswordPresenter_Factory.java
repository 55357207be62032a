/*
 * Dagger factory for UpdatePasswordPresenter, whose view type is FinalContract.UpdatePassword.
 * Each get call asks both providers for a value and passes the model first and the view second to
 * the constructor, so every call builds a new presenter; create only stores the providers.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.presenter;

import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.FinalContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdatePasswordPresenter_Factory implements Factory<UpdatePasswordPresenter> {
    private final Provider<FinalContract.Model> modelProvider;
    private final Provider<FinalContract.UpdatePassword> rootViewProvider;

    public UpdatePasswordPresenter_Factory(Provider<FinalContract.Model> modelProvider, Provider<FinalContract.UpdatePassword> rootViewProvider) {
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
    }

    @Override
    public UpdatePasswordPresenter get() {
        return new UpdatePasswordPresenter(modelProvider.get(), rootViewProvider.get());
    }

    public static UpdatePasswordPresenter_Factory create(Provider<FinalContract.Model> modelProvider, Provider<FinalContract.UpdatePassword> rootViewProvider) {
        return new UpdatePasswordPresenter_Factory(modelProvider, rootViewProvider);
    }

}
