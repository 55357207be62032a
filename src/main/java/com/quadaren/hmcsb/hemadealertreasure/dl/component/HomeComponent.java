/*
 * Declares injection of HomeFragment from HomeModule, with AppComponent as a dependency. Unlike
 * the neighbouring components, it carries FragmentScope, so HomeModule bindings must use that
 * scope.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.component;

import com.mellania.mvpbase.di.component.AppComponent;
import com.mellania.mvpbase.di.scope.FragmentScope;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.HomeModule;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.fragment.HomeFragment;

import dagger.Component;

@FragmentScope
@Component(modules = HomeModule.class, dependencies = AppComponent.class)
public interface HomeComponent {
    void inject(HomeFragment fragment);
}
