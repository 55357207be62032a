/*
 * Builds PosterListActivity's dependencies from PosterListModule and AppComponent; the generated
 * builder needs an AppComponent instance before it can build.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.component;

import com.mellania.mvpbase.di.component.AppComponent;
import com.mellania.mvpbase.di.scope.ActivityScope;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.PosterListModule;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.PosterListActivity;

import dagger.Component;

/**
 * Description: 用于指示 {@link PosterListComponent}} 如何使用 {@link PosterListModule} 提供的东西
 */

@ActivityScope //表明PosterListActivity使用哪个注解的Component进行绑定
@Component(dependencies = AppComponent.class,modules = PosterListModule.class)
public interface PosterListComponent {
    /**
     * Call before the activity reads its injected fields.
     */
    void inject(PosterListActivity activity);
}
