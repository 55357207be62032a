/*
 * Activity-scoped Dagger component built on AppComponent and CarSourceModule; its two inject
 * overloads fill MyCarSourceFragment and MyNewCarSourceFragment, so both draw on the same module's
 * bindings.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.component;

import com.mellania.mvpbase.di.component.AppComponent;
import com.mellania.mvpbase.di.scope.ActivityScope;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.CarSourceModule;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.fragment.MyCarSourceFragment;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.fragment.MyNewCarSourceFragment;

import dagger.Component;

@ActivityScope
@Component(modules = CarSourceModule.class, dependencies = AppComponent.class)
public interface CarSourceComponent {
    void inject( MyCarSourceFragment fragment);
    void inject( MyNewCarSourceFragment fragment);

}
