/*
 * Declares a Dagger component in ActivityScope that merges ShopAuthenModule with the bindings
 * AppComponent exposes, and uses them to inject ShopAuthenActivity.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.component;

import com.mellania.mvpbase.di.component.AppComponent;
import com.mellania.mvpbase.di.scope.ActivityScope;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.ShopAuthenModule;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.ShopAuthenActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = ShopAuthenModule.class)
public interface ShopAuthenComponent {

   void inject(ShopAuthenActivity activity);

}
