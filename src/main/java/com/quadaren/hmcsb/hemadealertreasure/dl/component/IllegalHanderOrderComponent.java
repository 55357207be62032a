/*
 * Declares injection of IllegalHandleOrderActivity from IllegalHandlerOrderModule, drawing shared
 * objects from AppComponent. The ActivityScope annotation lets the component keep bindings of that
 * scope, one per component instance.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.component;

import com.mellania.mvpbase.di.component.AppComponent;
import com.mellania.mvpbase.di.scope.ActivityScope;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.IllegalHandlerOrderModule;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.IllegalHandleOrderActivity;

import dagger.Component;

@ActivityScope
@Component(modules = IllegalHandlerOrderModule.class, dependencies = AppComponent.class)
public interface IllegalHanderOrderComponent {
    void inject(IllegalHandleOrderActivity activity);
}
