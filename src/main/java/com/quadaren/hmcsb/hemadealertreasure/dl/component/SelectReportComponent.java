/*
 * Declares a Dagger component in ActivityScope that pairs SelectReportModule with the bindings
 * AppComponent exposes, in order to inject SelectReportActivity.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.component;

import com.mellania.mvpbase.di.component.AppComponent;
import com.mellania.mvpbase.di.scope.ActivityScope;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.SelectReportModule;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.SelectReportActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = SelectReportModule.class)
public interface SelectReportComponent {

    /**
     * The generated builder needs the AppComponent instance; build() throws IllegalStateException
     * if it is missing.
     */
    void inject(SelectReportActivity activity);

}
