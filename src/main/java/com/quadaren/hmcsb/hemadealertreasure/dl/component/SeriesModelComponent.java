/*
 * Declares a Dagger component in ActivityScope that merges SeriesModelModule with the bindings
 * AppComponent exposes, and uses them to inject ModelActivity.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.component;

import com.mellania.mvpbase.di.component.AppComponent;
import com.mellania.mvpbase.di.scope.ActivityScope;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.SeriesModelModule;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.ModelActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = SeriesModelModule.class)
public interface SeriesModelComponent {

    void inject(ModelActivity activity);

}
