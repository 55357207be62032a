/*
 * Declares injection of LoginActivity from LoginModule, with AppComponent as a dependency. The
 * ActivityScope annotation lets the component keep bindings of that scope, one per component
 * instance.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.component;

import com.mellania.mvpbase.di.component.AppComponent;
import com.mellania.mvpbase.di.scope.ActivityScope;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.LoginModule;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.LoginActivity;

import dagger.Component;

@ActivityScope
@Component(modules = LoginModule.class, dependencies = AppComponent.class)
public interface LoginComponent {
    void inject(LoginActivity activity);
}
