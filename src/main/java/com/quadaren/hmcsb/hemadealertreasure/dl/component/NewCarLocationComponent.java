/*
 * Dagger graph for NewCarLocationActivity, combining NewCarLocationModule with AppComponent's
 * provision methods; the generated builder needs the AppComponent instance before building.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.component;

import com.mellania.mvpbase.di.component.AppComponent;
import com.mellania.mvpbase.di.scope.ActivityScope;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.NewCarLocationModule;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.NewCarLocationActivity;

import dagger.Component;

/**
 * Description: 用于指示 {@link NewCarLocationComponent}} 如何使用 {@link NewCarLocationModule} 提供的东西
 */

@ActivityScope //表明NewCarLocationActivity使用哪个注解的Component进行绑定
@Component(dependencies = AppComponent.class,modules = NewCarLocationModule.class)
public interface NewCarLocationComponent {
    /**
     * Fills only members declared in NewCarLocationActivity and its supertypes, not those added by
     * a subclass.
     */
    void inject(NewCarLocationActivity activity);
}
