/*
 * Activity-scoped Dagger component that joins AppComponent's exposed objects and CarDetailModule's
 * bindings to fill the injected members of a CarDetailActivity.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.component;

import com.mellania.mvpbase.di.component.AppComponent;
import com.mellania.mvpbase.di.scope.ActivityScope;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.CarDetailModule;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.CarDetailActivity;

import dagger.Component;

@ActivityScope
@Component(modules = CarDetailModule.class, dependencies = AppComponent.class)
public interface CarDetailComponent {
    void inject( CarDetailActivity activity);
}
