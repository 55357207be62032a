/*
 * Activity-scoped Dagger component that draws on AppComponent's exposed objects and
 * CommonManagementModule's bindings to fill a CommonManagementFragment's injected members.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.component;

import com.mellania.mvpbase.di.component.AppComponent;
import com.mellania.mvpbase.di.scope.ActivityScope;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.CommonManagementModule;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.fragment.CommonManagementFragment;

import dagger.Component;

@ActivityScope
@Component(modules = CommonManagementModule.class, dependencies = AppComponent.class)
public interface CommonManagementComponent {
    void inject(CommonManagementFragment fragment);
}
