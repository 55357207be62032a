/*
 * Declares a Dagger component in ActivityScope that combines SettingModule with the bindings
 * AppComponent exposes to inject SettingActivity.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.component;

import com.mellania.mvpbase.di.component.AppComponent;
import com.mellania.mvpbase.di.scope.ActivityScope;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.SettingModule;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.SettingActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = SettingModule.class)
public interface SettingComponent {

    /**
     * ActivityScope bindings are made once per component instance, so each new component gives
     * fresh copies.
     */
    void inject(SettingActivity activity);

}
