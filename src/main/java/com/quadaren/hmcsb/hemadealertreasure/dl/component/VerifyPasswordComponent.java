/*
 * Declares a Dagger component in ActivityScope that merges VerifyPasswordModule with the bindings
 * AppComponent exposes, and uses them to inject VerifyPasswordActivity.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.component;

import com.mellania.mvpbase.di.component.AppComponent;
import com.mellania.mvpbase.di.scope.ActivityScope;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.VerifyPasswordModule;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.VerifyPasswordActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = VerifyPasswordModule.class)
public interface VerifyPasswordComponent {

    void inject(VerifyPasswordActivity activity);

}
