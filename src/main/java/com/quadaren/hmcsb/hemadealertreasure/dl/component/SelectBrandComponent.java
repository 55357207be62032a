/*
 * Builds SelectBrandActivity's dependencies from BrandModule and AppComponent; only bindings
 * AppComponent exposes through provision methods are reachable.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.component;

import com.mellania.mvpbase.di.component.AppComponent;
import com.mellania.mvpbase.di.scope.ActivityScope;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.BrandModule;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.SelectBrandActivity;

import dagger.Component;

/**
 * Description: 用于指示 {@link SelectBrandComponent}} 如何使用 {@link BrandModule} 提供的东西
 */

@ActivityScope //表明SelectBrandActivity使用哪个注解的Component进行绑定
@Component(dependencies = AppComponent.class,modules = BrandModule.class)
public interface SelectBrandComponent {
    /**
     * Call before the activity reads its injected fields, which stay null until then.
     */
    void inject(SelectBrandActivity activity);
}
