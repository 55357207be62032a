/*
 * Activity-scoped Dagger component that uses the objects AppComponent exposes plus
 * AccountListModule's bindings to fill an AccountListActivity's injected members when inject is
 * called.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.component;

import com.mellania.mvpbase.di.component.AppComponent;
import com.mellania.mvpbase.di.scope.ActivityScope;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.AccountListModule;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.AccountListActivity;

import dagger.Component;

@ActivityScope
@Component(modules = AccountListModule.class, dependencies = AppComponent.class)
public interface AccountListComponent {
    void inject(AccountListActivity userInfoActivity);
}
