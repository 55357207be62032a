/*
 * Declares injection of ExchangeRecordActivity from ExchangeRecordModule, drawing shared objects
 * from AppComponent. The ActivityScope annotation lets the component keep bindings of that scope,
 * one per component instance.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.component;

import com.mellania.mvpbase.di.component.AppComponent;
import com.mellania.mvpbase.di.scope.ActivityScope;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.ExchangeRecordModule;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.ExchangeRecordActivity;

import dagger.Component;

@ActivityScope
@Component(modules = ExchangeRecordModule.class, dependencies = AppComponent.class)
public interface ExchangeRecordComponent {
    void inject(ExchangeRecordActivity activity);
}
