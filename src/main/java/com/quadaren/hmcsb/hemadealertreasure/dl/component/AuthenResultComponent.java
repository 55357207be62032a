/*
 * Activity-scoped Dagger component that combines AppComponent's exposed objects with
 * AuthenResultModule's bindings to fill an AuthenResultActivity's injected members through inject.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.component;

import com.mellania.mvpbase.di.component.AppComponent;
import com.mellania.mvpbase.di.scope.ActivityScope;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.AuthenResultModule;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.AuthenResultActivity;

import dagger.Component;

@ActivityScope
@Component(modules = AuthenResultModule.class, dependencies = AppComponent.class)
public interface AuthenResultComponent {
    void inject(AuthenResultActivity activity);
}
