/*
 * Dagger graph from PublicModule and AppComponent that injects both EditCarActivity and
 * PublicDetailCarActivity.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.component;

import com.mellania.mvpbase.di.component.AppComponent;
import com.mellania.mvpbase.di.scope.ActivityScope;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.PublicModule;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.EditCarActivity;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.PublicDetailCarActivity;

import dagger.Component;

/**
 * 发布框
 *
 */
@ActivityScope
@Component(dependencies = AppComponent.class,modules = PublicModule.class)
public interface PublicComponent {
    void inject(EditCarActivity editCarActivity);

    /**
     * Resolves from the same bindings as the EditCarActivity overload.
     */
    void inject(PublicDetailCarActivity publicDetailCarActivity);
}
