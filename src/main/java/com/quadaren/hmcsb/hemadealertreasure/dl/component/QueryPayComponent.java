/*
 * Dagger graph built from Query4SModule and AppComponent that injects QueryPayActivity and
 * Query4SActivity.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.component;

import com.mellania.mvpbase.di.component.AppComponent;
import com.mellania.mvpbase.di.scope.ActivityScope;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.Query4SModule;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.Query4SActivity;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.QueryPayActivity;

import dagger.Component;

/**
 * Description: 用于指示 {@link QueryPayComponent}} 如何使用 {@link Query4SModule} 提供的东西
 */

@ActivityScope //表明Query4SActivity&QueryPayActivity使用哪个注解的Component进行绑定
@Component(dependencies = AppComponent.class,modules = Query4SModule.class)
public interface QueryPayComponent {
    void inject(QueryPayActivity activity);
    /**
     * Uses the same bindings as the QueryPayActivity overload.
     */
    void inject(Query4SActivity activity);
}
