/*
 * One Dagger graph, built from PublicNewCarModule and AppComponent, injects both
 * PublicNewCarActivity and SeekNewCarActivity.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.component;

import com.mellania.mvpbase.di.component.AppComponent;
import com.mellania.mvpbase.di.scope.ActivityScope;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.PublicNewCarModule;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.PublicNewCarActivity;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.SeekNewCarActivity;

import dagger.Component;

/**
 * Description: 用于指示 {@link PublicNewCarComponent}} 如何使用 {@link PublicNewCarModule} 提供的东西
 */

@ActivityScope //表明PublicNewCarActivity&SeekNewCarActivity使用哪个注解的Component进行绑定
@Component(dependencies = AppComponent.class,modules = PublicNewCarModule.class)
public interface PublicNewCarComponent {
    /**
     * Each overload fills its own activity type; a binding added to PublicNewCarModule for one
     * screen becomes available to the other as well.
     */
    void inject(PublicNewCarActivity activity);
    void inject(SeekNewCarActivity activity);
}
