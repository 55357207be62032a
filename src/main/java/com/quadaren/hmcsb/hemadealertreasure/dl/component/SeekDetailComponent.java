/*
 * Dagger graph for SeekDetailActivity, combining SeekDetailModule with AppComponent's provision
 * methods; ActivityScope bindings exist once per component instance.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.component;

import com.mellania.mvpbase.di.component.AppComponent;
import com.mellania.mvpbase.di.scope.ActivityScope;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.SeekDetailModule;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.SeekDetailActivity;

import dagger.Component;

/**
 * Description: 用于指示 {@link SeekDetailComponent}} 如何使用 {@link SeekDetailModule} 提供的东西
 */

@ActivityScope //表明SeekDetailActivity使用哪个注解的Component进行绑定
@Component(dependencies = AppComponent.class,modules = SeekDetailModule.class)
public interface SeekDetailComponent {
    /**
     * Must run before the activity uses its injected fields.
     */
    void inject(SeekDetailActivity activity);
}
