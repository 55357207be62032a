/*
 * Activity-scoped Dagger component over ConfirmOrderModule and AppComponent; ConfirmOrderActivity
 * and ConfirmPaymentActivity are both filled from it, each through its own inject overload, so one
 * module defines what both screens receive.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.component;

import com.mellania.mvpbase.di.component.AppComponent;
import com.mellania.mvpbase.di.scope.ActivityScope;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.ConfirmOrderModule;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.ConfirmOrderActivity;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.ConfirmPaymentActivity;

import dagger.Component;

@ActivityScope
@Component(modules = ConfirmOrderModule.class, dependencies = AppComponent.class)
public interface ConfirmOrderComponent {
    void inject(ConfirmOrderActivity confirmOrderActivity);
    void inject(ConfirmPaymentActivity confirmPaymentActivity);
}
