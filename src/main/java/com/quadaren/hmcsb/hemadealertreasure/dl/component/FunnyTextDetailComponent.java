/*
 * Declares injection of FunnyTextDetailActivity from FunnyTextDetailModule, drawing shared objects
 * from AppComponent. The ActivityScope annotation lets the component keep bindings of that scope,
 * one per component instance.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.component;

import com.mellania.mvpbase.di.component.AppComponent;
import com.mellania.mvpbase.di.scope.ActivityScope;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.FunnyTextDetailModule;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.FunnyTextDetailActivity;

import dagger.Component;

@ActivityScope
@Component(modules = FunnyTextDetailModule.class, dependencies = AppComponent.class)
public interface FunnyTextDetailComponent {
    void inject(FunnyTextDetailActivity activity);
}
