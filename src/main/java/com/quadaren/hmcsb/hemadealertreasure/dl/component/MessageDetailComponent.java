/*
 * Builds MessageDetailActivity's dependencies from MessageDetailModule and AppComponent; objects
 * bound with ActivityScope are created once per instance of this component.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.component;

import com.mellania.mvpbase.di.component.AppComponent;
import com.mellania.mvpbase.di.scope.ActivityScope;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.MessageDetailModule;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.MessageDetailActivity;

import dagger.Component;

/**
 * Description: 用于指示 {@link MessageDetailComponent}} 如何使用 {@link MessageDetailModule} 提供的东西
 */

@ActivityScope //表明MessageDetailActivity使用哪个注解的Component进行绑定
@Component(dependencies = AppComponent.class,modules = MessageDetailModule.class)
public interface MessageDetailComponent {
    void inject(MessageDetailActivity activity);
}
