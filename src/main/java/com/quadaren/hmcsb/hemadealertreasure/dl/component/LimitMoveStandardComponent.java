/*
 * Declares injection of LimitMoveStandardActivity from LimitMoveStandardModule, drawing shared
 * objects from AppComponent. The ActivityScope annotation lets the component keep bindings of that
 * scope, one per component instance.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.component;

import com.mellania.mvpbase.di.component.AppComponent;
import com.mellania.mvpbase.di.scope.ActivityScope;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.LimitMoveStandardModule;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.LimitMoveStandardActivity;

import dagger.Component;

@ActivityScope
@Component(modules = LimitMoveStandardModule.class, dependencies = AppComponent.class)
public interface LimitMoveStandardComponent {
    void inject(LimitMoveStandardActivity activity);
}
