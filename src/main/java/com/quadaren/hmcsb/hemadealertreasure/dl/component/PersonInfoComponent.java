/*
 * Dagger graph injecting PersonInfoActivity from PersonInfoModule and whatever AppComponent
 * exposes through provision methods.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.component;

import com.mellania.mvpbase.di.component.AppComponent;
import com.mellania.mvpbase.di.scope.ActivityScope;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.PersonInfoModule;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.PersonInfoActivity;

import dagger.Component;

/**
 * Description: 用于指示 {@link PersonInfoComponent}} 如何使用 {@link PersonInfoModule} 提供的东西
 */

@ActivityScope //表明PersonInfoActivity使用哪个注解的Component进行绑定
@Component(dependencies = AppComponent.class,modules = PersonInfoModule.class)
public interface PersonInfoComponent {
    /**
     * Only members declared on PersonInfoActivity and its supertypes are set, not those added by a
     * subclass.
     */
    void inject(PersonInfoActivity activity);
}
