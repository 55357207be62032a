/*
 * Activity-scoped Dagger component that takes shared objects from AppComponent and bindings from
 * AuthenModule to fill an AuthenActivity's injected members.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.component;

import com.mellania.mvpbase.di.component.AppComponent;
import com.mellania.mvpbase.di.scope.ActivityScope;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.AuthenModule;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.AuthenActivity;

import dagger.Component;

@ActivityScope
@Component(modules = AuthenModule.class, dependencies = AppComponent.class)
public interface AuthenComponent {
    void inject(AuthenActivity activity);
}
