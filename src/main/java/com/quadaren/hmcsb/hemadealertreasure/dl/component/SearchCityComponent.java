/*
 * Dagger graph injecting SearchCityActivity from CityModule and AppComponent's exposed bindings.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.component;

import com.mellania.mvpbase.di.component.AppComponent;
import com.mellania.mvpbase.di.scope.ActivityScope;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.CityModule;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.SearchCityActivity;

import dagger.Component;

/**
 * 根据城名搜索
 *
 */
@ActivityScope
@Component(dependencies = AppComponent.class,modules = CityModule.class)
public interface SearchCityComponent {
    /**
     * Call before the activity reads its injected fields.
     */
    void inject(SearchCityActivity activity);
}
