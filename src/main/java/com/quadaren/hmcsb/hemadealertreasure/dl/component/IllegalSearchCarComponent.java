/*
 * Declares injection of IllegalCarSearchFragment from IllegalSearchCarModule, drawing shared
 * objects from AppComponent. It is annotated ActivityScope even though its target is a fragment,
 * so it keeps bindings of that scope.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.component;

import com.mellania.mvpbase.di.component.AppComponent;
import com.mellania.mvpbase.di.scope.ActivityScope;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.IllegalSearchCarModule;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.fragment.IllegalCarSearchFragment;

import dagger.Component;

@ActivityScope
@Component(modules = IllegalSearchCarModule.class, dependencies = AppComponent.class)
public interface IllegalSearchCarComponent {
    void inject(IllegalCarSearchFragment fragment);
}
