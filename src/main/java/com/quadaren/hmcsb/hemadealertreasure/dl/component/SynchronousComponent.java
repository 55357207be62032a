/*
 * Declares a Dagger component in ActivityScope that serves SynchronousModule bindings, along with
 * those AppComponent exposes, to a fragment and to an activity.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.component;

import com.mellania.mvpbase.di.component.AppComponent;
import com.mellania.mvpbase.di.scope.ActivityScope;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.SynchronousModule;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.SynchronousBaseActivity;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.fragment.SynchronousFragment;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = SynchronousModule.class)
public interface SynchronousComponent {

    /**
     * ActivityScope bindings are shared with SynchronousBaseActivity only when both are injected
     * through the same component instance.
     */
    void inject(SynchronousFragment fragment);

    void inject(SynchronousBaseActivity activity);
}
