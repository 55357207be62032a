/*
 * Declares a Dagger component in ActivityScope that injects both violation activities from
 * QueryViolationModule and the bindings AppComponent exposes.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.component;

import com.mellania.mvpbase.di.component.AppComponent;
import com.mellania.mvpbase.di.scope.ActivityScope;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.QueryViolationModule;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.QueryViolationActivity;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.violation.ViolationDetailsActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = QueryViolationModule.class)
public interface ViolationComponent {

    /**
     * Scoped objects are shared with ViolationDetailsActivity only when both activities use one
     * component instance.
     */
    void inject(QueryViolationActivity activity);

    void inject(ViolationDetailsActivity activity);

}
