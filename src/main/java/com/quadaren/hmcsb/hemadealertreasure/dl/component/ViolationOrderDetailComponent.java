/*
 * Declares a Dagger component in ActivityScope that merges ViolationOrderDetailModule with the
 * bindings AppComponent exposes, and uses them to inject ViolationOrderDetailActivity.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.component;

import com.mellania.mvpbase.di.component.AppComponent;
import com.mellania.mvpbase.di.scope.ActivityScope;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.ViolationOrderDetailModule;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.ViolationOrderDetailActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = ViolationOrderDetailModule.class)
public interface ViolationOrderDetailComponent {

    /**
     * The builder must receive the AppComponent before build(), or else it throws
     * IllegalStateException.
     */
    void inject(ViolationOrderDetailActivity activity);
}
