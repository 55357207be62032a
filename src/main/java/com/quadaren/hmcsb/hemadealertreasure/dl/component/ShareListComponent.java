/*
 * Declares a Dagger component in ActivityScope that joins ShareListModule with the bindings
 * AppComponent exposes, so it can inject ShareListActivity.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.component;

import com.mellania.mvpbase.di.component.AppComponent;
import com.mellania.mvpbase.di.scope.ActivityScope;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.ShareListModule;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.ShareListActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = ShareListModule.class)
public interface ShareListComponent {

    void inject(ShareListActivity activity);

}
