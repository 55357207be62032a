/*
 * One Dagger graph, from PosterEditModule and AppComponent, serves both PosterEditActivity and
 * SharePictureActivity.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.component;

import com.mellania.mvpbase.di.component.AppComponent;
import com.mellania.mvpbase.di.scope.ActivityScope;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.PosterEditModule;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.PosterEditActivity;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.SharePictureActivity;

import dagger.Component;

/**
 * Description: 用于指示 {@link PosterEditComponent}} 如何使用 {@link PosterEditModule} 提供的东西
 */

@ActivityScope //表明PosterEditActivity&SharePictureActivity使用哪个注解的Component进行绑定
@Component(dependencies = AppComponent.class,modules = PosterEditModule.class)
public interface PosterEditComponent {
    void inject(PosterEditActivity activity);
    void inject(SharePictureActivity activity);
}
