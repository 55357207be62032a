/*
 * Dagger graph that provides NewCarThreadFragment's dependencies from NewCarThreadModule and the
 * bindings AppComponent exposes.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.component;

import com.mellania.mvpbase.di.component.AppComponent;
import com.mellania.mvpbase.di.scope.ActivityScope;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.NewCarThreadModule;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.fragment.NewCarThreadFragment;

import dagger.Component;

/**
 * Description: 用于指示 {@link NewCarThreadComponent}} 如何使用 {@link NewCarThreadModule} 提供的东西
 */

@ActivityScope //表明NewCarThreadFragment使用哪个注解的Component进行绑定
@Component(dependencies = AppComponent.class,modules = NewCarThreadModule.class)
public interface NewCarThreadComponent {
    void inject(NewCarThreadFragment fragment);
}
