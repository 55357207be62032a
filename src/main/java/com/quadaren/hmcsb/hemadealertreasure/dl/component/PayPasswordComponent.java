/*
 * Supplies PayPasswordActivity's dependencies from PayPasswordModule and AppComponent; bindings
 * scoped with ActivityScope are created once per component instance.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.component;

import com.mellania.mvpbase.di.component.AppComponent;
import com.mellania.mvpbase.di.scope.ActivityScope;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.PayPasswordModule;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.PayPasswordActivity;

import dagger.Component;

/**
 * Description: 用于指示 {@link PayPasswordComponent}} 如何使用 {@link PayPasswordModule} 提供的东西
 */

@ActivityScope //表明PayPasswordActivity使用哪个注解的Component进行绑定
@Component(dependencies = AppComponent.class,modules = PayPasswordModule.class)
public interface PayPasswordComponent {
    /**
     * Must precede any use of the activity's injected fields, which are null until it runs.
     */
    void inject(PayPasswordActivity activity);
}
