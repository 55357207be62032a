/*
 * Declares a Dagger component in ActivityScope that combines FunnyListModule with the bindings
 * AppComponent exposes to inject FunnyListFragment.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.component;

import com.mellania.mvpbase.di.component.AppComponent;
import com.mellania.mvpbase.di.scope.ActivityScope;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.FunnyListModule;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.fragment.FunnyListFragment;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = FunnyListModule.class)
public interface UserFunnyListComponent {

    /**
     * The fragment's scoped objects last only as long as the component instance used to inject it.
     */
    void inject(FunnyListFragment fragment);

}
