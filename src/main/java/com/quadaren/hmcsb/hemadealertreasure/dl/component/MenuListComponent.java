/*
 * Dagger graph for MenuListActivity, combining MenuListModule with what AppComponent exposes; the
 * generated builder needs an AppComponent instance before it can build.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.component;

import com.mellania.mvpbase.di.component.AppComponent;
import com.mellania.mvpbase.di.scope.ActivityScope;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.MenuListModule;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.MenuListActivity;

import dagger.Component;

/**
 * Description: 用于指示 {@link MenuListComponent}} 如何使用 {@link MenuListModule} 提供的东西
 */

@ActivityScope //表明MenuListActivity使用哪个注解的Component进行绑定
@Component(dependencies = AppComponent.class,modules = MenuListModule.class)
public interface MenuListComponent {
    void inject(MenuListActivity activity);
}
