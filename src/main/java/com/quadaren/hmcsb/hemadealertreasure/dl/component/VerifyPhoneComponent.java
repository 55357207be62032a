/*
 * Declares a Dagger component in ActivityScope that combines VerifyPhoneModule with the bindings
 * AppComponent exposes to inject VerifyPhoneActivity.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.component;

import com.mellania.mvpbase.di.component.AppComponent;
import com.mellania.mvpbase.di.scope.ActivityScope;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.VerifyPhoneModule;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.VerifyPhoneActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = VerifyPhoneModule.class)
public interface VerifyPhoneComponent {

    /**
     * Only AppComponent's provision methods and this module's bindings can supply the activity's
     * dependencies.
     */
    void inject(VerifyPhoneActivity activity);

}
