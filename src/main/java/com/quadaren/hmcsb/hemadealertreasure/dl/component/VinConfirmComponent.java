/*
 * Declares a Dagger component in ActivityScope that joins VinConfirmModule with the bindings
 * AppComponent exposes, so it can inject VinConfirmActivity.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.component;

import com.mellania.mvpbase.di.component.AppComponent;
import com.mellania.mvpbase.di.scope.ActivityScope;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.VinConfirmModule;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.VinConfirmActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = VinConfirmModule.class)
public interface VinConfirmComponent {

    /**
     * ActivityScope bindings are made once per component instance and are not shared across
     * builds.
     */
    void inject(VinConfirmActivity activity);

}
