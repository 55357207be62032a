/*
 * Dagger graph that supplies NewCarBidRecordsFragment from NewCarBidRecordsModule and the
 * provisions of AppComponent, which the generated builder must be given before build() succeeds.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.component;

import com.mellania.mvpbase.di.component.AppComponent;
import com.mellania.mvpbase.di.scope.ActivityScope;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.NewCarBidRecordsModule;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.fragment.NewCarBidRecordsFragment;

import dagger.Component;

/**
 * Description: 用于指示 {@link NewCarBidRecordsComponent}} 如何使用 {@link NewCarBidRecordsModule} 提供的东西
 */

@ActivityScope //表明NewCarBidRecordsFragment使用哪个注解的Component进行绑定
@Component(dependencies = AppComponent.class,modules = NewCarBidRecordsModule.class)
public interface NewCarBidRecordsComponent {
    void inject(NewCarBidRecordsFragment fragment);
}
