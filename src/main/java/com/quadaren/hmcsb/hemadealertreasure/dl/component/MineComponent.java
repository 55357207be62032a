/*
 * Dagger graph for MineFragment, scoped with FragmentScope, so bindings carrying that scope are
 * shared for the life of one component instance.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.component;

import com.mellania.mvpbase.di.component.AppComponent;
import com.mellania.mvpbase.di.scope.FragmentScope;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.MineModule;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.fragment.MineFragment;

import dagger.Component;

/**
 * Mine Dagger2组合
 *
 */
@FragmentScope
@Component(dependencies = AppComponent.class,modules = MineModule.class)
public interface MineComponent {

    /**
     * Call before the fragment uses its injected fields.
     */
    void inject(MineFragment fragment);
}
