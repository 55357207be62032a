/*
 * Declares injection of FunnyTopicListActivity from FunnyTopicListModule, drawing shared objects
 * from AppComponent. The ActivityScope annotation lets the component keep bindings of that scope,
 * one per component instance.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.component;

import com.mellania.mvpbase.di.component.AppComponent;
import com.mellania.mvpbase.di.scope.ActivityScope;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.FunnyTopicListModule;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.FunnyTopicListActivity;

import dagger.Component;

@ActivityScope
@Component(modules = FunnyTopicListModule.class, dependencies = AppComponent.class)
public interface FunnyTopicListComponent {
    void inject(FunnyTopicListActivity activity);
}
