/*
 * Injects RealNameResultActivity from RealNameResultModule and the provisions exposed by
 * AppComponent; ActivityScope bindings are made once per component instance.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.component;

import com.mellania.mvpbase.di.component.AppComponent;
import com.mellania.mvpbase.di.scope.ActivityScope;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.RealNameResultModule;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.RealNameResultActivity;

import dagger.Component;

/**
 * Description: 用于指示 {@link RealNameResultComponent}} 如何使用 {@link RealNameResultModule} 提供的东西
 */

@ActivityScope //表明RealNameResultActivity使用哪个注解的Component进行绑定
@Component(dependencies = AppComponent.class,modules = RealNameResultModule.class)
public interface RealNameResultComponent {
    /**
     * The activity's injected fields stay null until this runs.
     */
    void inject(RealNameResultActivity activity);
}
