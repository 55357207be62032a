/*
 * Declares a Dagger component in ActivityScope that merges SplashModule with the bindings
 * AppComponent exposes, and uses them to inject SplashActivity.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.component;

import com.mellania.mvpbase.di.component.AppComponent;
import com.mellania.mvpbase.di.scope.ActivityScope;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.SplashModule;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.SplashActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = SplashModule.class)
public interface SplashComponent  {

    /**
     * Call this before the activity reads any injected field, since object fields stay null until
     * then.
     */
    void inject(SplashActivity activity);

}
