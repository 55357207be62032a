/*
 * Provides the wallet screen's bindings: the view passed to the constructor, a LinearLayoutManager
 * created from that view's getActivity(), and WalletModel bound to WalletContract.Model. All three
 * providers are @ActivityScope, so a component that honours the scope reuses one of each.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.module;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.mellania.mvpbase.di.scope.ActivityScope;
import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.WalletContract;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.WalletModel;

import dagger.Module;
import dagger.Provides;

import javax.inject.Inject;

@Module
public class WalletModule {

    private WalletContract.View view;

    @Inject
    public WalletModule(WalletContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    RecyclerView.LayoutManager provideLayoutManager() {
        return new LinearLayoutManager(view.getActivity());
    }

    @ActivityScope
    @Provides
    WalletContract.View provideWalletView() {
        return view;
    }

    @ActivityScope
    @Provides
    WalletContract.Model provideWalletModel(WalletModel model) {
        return model;
    }

}
