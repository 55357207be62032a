/*
 * Activity-scoped Dagger component that combines AppComponent's exposed objects with
 * CreditDetailListModule's bindings to fill a CreditDetailListActivity's injected members through
 * inject.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.component;

import com.mellania.mvpbase.di.component.AppComponent;
import com.mellania.mvpbase.di.scope.ActivityScope;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.CreditDetailListModule;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.CreditDetailListActivity;

import dagger.Component;

@ActivityScope
@Component(modules = CreditDetailListModule.class, dependencies = AppComponent.class)
public interface CreditDetailComponent {
    void inject(CreditDetailListActivity creditDetailListActivity);
}
