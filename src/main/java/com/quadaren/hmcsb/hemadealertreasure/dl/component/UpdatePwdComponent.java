/*
 * Declares a Dagger component in ActivityScope that joins UpdatePwdModule with the bindings
 * AppComponent exposes, so it can inject UpdatePasswordActivity.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.component;

import com.mellania.mvpbase.di.component.AppComponent;
import com.mellania.mvpbase.di.scope.ActivityScope;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.UpdatePwdModule;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.UpdatePasswordActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = UpdatePwdModule.class)
public interface UpdatePwdComponent {

    void inject(UpdatePasswordActivity activity);

}
