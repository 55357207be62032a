/*
 * Dagger graph for RealnameActivity, combining RealnameModule with AppComponent's exposed
 * bindings.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.component;

import com.mellania.mvpbase.di.component.AppComponent;
import com.mellania.mvpbase.di.scope.ActivityScope;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.RealnameModule;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.RealnameActivity;

import dagger.Component;

/**
 * Description: 用于指示 {@link RealnameComponent}} 如何使用 {@link RealnameModule} 提供的东西
 */

@ActivityScope //表明RealnameActivity使用哪个注解的Component进行绑定
@Component(dependencies = AppComponent.class,modules = RealnameModule.class)
public interface RealnameComponent {
    /**
     * Sets only members declared on RealnameActivity and its supertypes; call it before they are
     * used.
     */
    void inject(RealnameActivity activity);
}
