/*
 * Supplies SearchActivity's dependencies from SearchModule and AppComponent; the generated builder
 * requires the AppComponent instance.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.component;

import com.mellania.mvpbase.di.component.AppComponent;
import com.mellania.mvpbase.di.scope.ActivityScope;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.SearchModule;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.SearchActivity;

import dagger.Component;

/**
 * Description: 用于指示 {@link SearchComponent}} 如何使用 {@link SearchModule} 提供的东西
 */

@ActivityScope //表明SearchActivity使用哪个注解的Component进行绑定
@Component(dependencies = AppComponent.class,modules = SearchModule.class)
public interface SearchComponent {
    /**
     * Fills only members declared on SearchActivity and its supertypes.
     */
    void inject(SearchActivity activity);
}
