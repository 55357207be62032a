/*
 * Declares a Dagger component in ActivityScope that combines ShopAuthenResultModule with the
 * bindings AppComponent exposes to inject ShopAuthenResultActivity.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.component;

import com.mellania.mvpbase.di.component.AppComponent;
import com.mellania.mvpbase.di.scope.ActivityScope;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.ShopAuthenResultModule;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.ShopAuthenResultActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = ShopAuthenResultModule.class)
public interface ShopAuthenResultComponent {

    void inject(ShopAuthenResultActivity activity);

}
