/*
 * Declares injection of ForgetPasswordActivity from ForgetPwdModule, with AppComponent as a
 * dependency. The ActivityScope annotation lets the component keep bindings of that scope, one per
 * component instance.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.component;

import com.mellania.mvpbase.di.component.AppComponent;
import com.mellania.mvpbase.di.scope.ActivityScope;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.ForgetPwdModule;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.ForgetPasswordActivity;

import dagger.Component;

@ActivityScope
@Component(modules = ForgetPwdModule.class, dependencies = AppComponent.class)
public interface ForgetPwdComponent {
    void inject(ForgetPasswordActivity activity);
}
