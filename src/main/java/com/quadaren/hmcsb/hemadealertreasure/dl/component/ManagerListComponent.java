/*
 * Declares injection of ManagerListActivity from ManagerListModule, with AppComponent as a
 * dependency. The ActivityScope annotation lets the component keep bindings of that scope, one per
 * component instance.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.component;

import com.mellania.mvpbase.di.component.AppComponent;
import com.mellania.mvpbase.di.scope.ActivityScope;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.ManagerListModule;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.ManagerListActivity;

import dagger.Component;

@ActivityScope
@Component(modules = ManagerListModule.class, dependencies = AppComponent.class)
public interface ManagerListComponent {
    void inject(ManagerListActivity activity);
}
