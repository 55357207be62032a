/*
 * Injects NewCarColorActivity using NewCarColorModule together with the bindings AppComponent
 * exposes; anything AppComponent holds but does not expose through a provision method is
 * unreachable here.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.component;

import com.mellania.mvpbase.di.component.AppComponent;
import com.mellania.mvpbase.di.scope.ActivityScope;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.NewCarColorModule;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.NewCarColorActivity;

import dagger.Component;

/**
 * Description: 用于指示 {@link NewCarColorComponent}} 如何使用 {@link NewCarColorModule} 提供的东西
 */

@ActivityScope//表明NewCarColorActivity使用哪个注解的Component进行绑定
@Component(dependencies = AppComponent.class,modules = NewCarColorModule.class)
public interface NewCarColorComponent {
    /**
     * Run before the activity touches its injected members.
     */
    void inject(NewCarColorActivity activity);
}
