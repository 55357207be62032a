/*
 * Dagger graph for NewCarDetailActivity, drawing on NewCarDetailModule and on AppComponent's
 * exposed bindings.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.component;

import com.mellania.mvpbase.di.component.AppComponent;
import com.mellania.mvpbase.di.scope.ActivityScope;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.NewCarDetailModule;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.NewCarDetailActivity;

import dagger.Component;

/**
 * 新车详情
 *
 */
@ActivityScope
@Component(dependencies = AppComponent.class,modules = NewCarDetailModule.class)
public interface NewCarDetailComponent {

    void inject(NewCarDetailActivity activity);
}
