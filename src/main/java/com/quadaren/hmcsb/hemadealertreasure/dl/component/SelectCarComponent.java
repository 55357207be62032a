/*
 * Dagger graph injecting SelectCarActivity from SelectCarModule and AppComponent; bindings marked
 * ActivityScope are created once per component instance.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.component;

import com.mellania.mvpbase.di.component.AppComponent;
import com.mellania.mvpbase.di.scope.ActivityScope;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.SelectCarModule;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.SelectCarActivity;

import dagger.Component;

/**
 * Description: 用于指示 {@link SelectCarComponent}} 如何使用 {@link SelectCarModule} 提供的东西
 */

@ActivityScope //表明SelectCarActivity使用哪个注解的Component进行绑定
@Component(dependencies = AppComponent.class,modules = SelectCarModule.class)
public interface SelectCarComponent {
    /**
     * Fills only members declared on SelectCarActivity and its supertypes, not a subclass's.
     */
    void inject(SelectCarActivity activity);
}
