/*
 * Declares a Dagger component in ActivityScope that joins VerifyCodeModule with the bindings
 * AppComponent exposes, so it can inject VerifyCodeActivity.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.component;

import com.mellania.mvpbase.di.component.AppComponent;
import com.mellania.mvpbase.di.scope.ActivityScope;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.VerifyCodeModule;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.VerifyCodeActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = VerifyCodeModule.class)
public interface VerifyCodeComponent {

    void inject(VerifyCodeActivity activity);

}
