/*
 * Declares a Dagger component in ActivityScope that injects the three wallet activities from
 * WalletModule bindings plus those AppComponent exposes.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.component;

import com.mellania.mvpbase.di.component.AppComponent;
import com.mellania.mvpbase.di.scope.ActivityScope;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.WalletModule;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.wallet.WalletActivity;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.wallet.WalletAuthorizationActivity;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.wallet.WithdrawActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = WalletModule.class)
public interface WalletComponent {

    void inject(WalletActivity activity);

    /**
     * This activity shares ActivityScope objects with the other wallet screens only if they are
     * injected through the same component instance.
     */
    void inject(WalletAuthorizationActivity activity);

    /**
     * Dependencies must come from WalletModule or from AppComponent's provision methods.
     */
    void inject(WithdrawActivity activity);

}
