/*
 * Declares a Dagger component in ActivityScope that merges CityModule bindings with those
 * AppComponent exposes, and uses them to inject SelectProvinceAcitivity.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.component;

import com.mellania.mvpbase.di.component.AppComponent;
import com.mellania.mvpbase.di.scope.ActivityScope;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.CityModule;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.SelectProvinceAcitivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = CityModule.class)
public interface SelectCityComponent {

    void inject(SelectProvinceAcitivity activity);

}
