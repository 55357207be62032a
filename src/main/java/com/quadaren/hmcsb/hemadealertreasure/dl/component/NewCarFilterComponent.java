/*
 * Builds NewCarFilterActivity's dependencies from NewCarFilterModule and AppComponent; a binding
 * marked ActivityScope is made at most once per component instance.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.component;

import com.mellania.mvpbase.di.component.AppComponent;
import com.mellania.mvpbase.di.scope.ActivityScope;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.NewCarFilterModule;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.NewCarFilterActivity;

import dagger.Component;

/**
 * Description: 用于指示 {@link NewCarFilterComponent}} 如何使用 {@link NewCarFilterModule} 提供的东西
 */

@ActivityScope //表明NewCarFilterActivity使用哪个注解的Component进行绑定
@Component(dependencies = AppComponent.class,modules = NewCarFilterModule.class)
public interface NewCarFilterComponent {
    /**
     * Call before the activity reads its injected fields, which stay null until then.
     */
    void inject(NewCarFilterActivity activity);
}
