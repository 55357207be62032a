/*
 * Activity-scoped Dagger component that combines AppComponent's exposed objects with
 * CarThreadModule's bindings to fill an OldCarThreadFragment's injected members through inject.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.component;

import com.mellania.mvpbase.di.component.AppComponent;
import com.mellania.mvpbase.di.scope.ActivityScope;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.CarThreadModule;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.fragment.OldCarThreadFragment;

import dagger.Component;

@ActivityScope
@Component(modules = CarThreadModule.class, dependencies = AppComponent.class)
public interface CarThreadComponent {
    void inject( OldCarThreadFragment fragment);
}
