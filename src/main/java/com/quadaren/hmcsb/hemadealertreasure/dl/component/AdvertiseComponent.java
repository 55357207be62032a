/*
 * Activity-scoped Dagger component that combines AppComponent's exposed objects with
 * AdvertiseModule's bindings to fill an AdvertiseActivity's injected members through inject.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.component;

import com.mellania.mvpbase.di.component.AppComponent;
import com.mellania.mvpbase.di.scope.ActivityScope;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.AdvertiseModule;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.AdvertiseActivity;

import dagger.Component;

@ActivityScope
@Component(modules = AdvertiseModule.class, dependencies = AppComponent.class)
public interface AdvertiseComponent {
    void inject(AdvertiseActivity activity);
}
