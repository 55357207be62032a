/*
 * Activity-scoped Dagger component that combines AppComponent's exposed objects with
 * CouponModule's bindings to fill a CouponFragment's injected members.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.component;

import com.mellania.mvpbase.di.component.AppComponent;
import com.mellania.mvpbase.di.scope.ActivityScope;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.CouponModule;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.fragment.CouponFragment;

import dagger.Component;

@ActivityScope
@Component(modules = CouponModule.class, dependencies = AppComponent.class)
public interface CouponComponent {
    void inject(CouponFragment couponFragment);
}
