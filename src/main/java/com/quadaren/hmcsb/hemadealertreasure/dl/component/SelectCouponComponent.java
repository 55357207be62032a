/*
 * Declares a Dagger component in ActivityScope that joins SelectCouponModule with the bindings
 * AppComponent exposes, so it can inject SelectCouponActivity.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.component;

import com.mellania.mvpbase.di.component.AppComponent;
import com.mellania.mvpbase.di.scope.ActivityScope;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.SelectCouponModule;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.SelectCouponActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = SelectCouponModule.class)
public interface SelectCouponComponent {

    void inject(SelectCouponActivity activity);

}
