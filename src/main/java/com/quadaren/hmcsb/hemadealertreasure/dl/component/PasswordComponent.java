/*
 * Dagger graph for PasswordActivity, built from PasswordModule plus the provisions exposed by
 * AppComponent.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.component;

import com.mellania.mvpbase.di.component.AppComponent;
import com.mellania.mvpbase.di.scope.ActivityScope;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.PasswordModule;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.PasswordActivity;

import dagger.Component;

/**
 * Description: 用于指示 {@link PasswordComponent}} 如何使用 {@link PasswordModule} 提供的东西
 */

@ActivityScope //表明PasswordActivity使用哪个注解的Component进行绑定
@Component(dependencies = AppComponent.class,modules = PasswordModule.class)
public interface PasswordComponent {
    void inject(PasswordActivity activity);
}
