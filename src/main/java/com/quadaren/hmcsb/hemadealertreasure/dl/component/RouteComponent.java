/*
 * Builds RouteActivity's dependencies from RouteModule and the provisions AppComponent exposes.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.component;

import com.mellania.mvpbase.di.component.AppComponent;
import com.mellania.mvpbase.di.scope.ActivityScope;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.RouteModule;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.RouteActivity;

import dagger.Component;

/**
 * Description: 用于指示 {@link RouteComponent}} 如何使用 {@link RouteModule} 提供的东西
 */

@ActivityScope //表明RouteActivity使用哪个注解的Component进行绑定
@Component(dependencies = AppComponent.class,modules = RouteModule.class)
public interface RouteComponent {
    void inject(RouteActivity activity);
}
