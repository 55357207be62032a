/*
 * Dagger graph that injects RecordFragment from RecordModule and AppComponent.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.component;

import com.mellania.mvpbase.di.component.AppComponent;
import com.mellania.mvpbase.di.scope.ActivityScope;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.RecordModule;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.fragment.RecordFragment;

import dagger.Component;

/**
 * Bindings carrying ActivityScope are kept once per instance of this component.
 */
@ActivityScope
@Component(dependencies = AppComponent.class,modules = RecordModule.class)
public interface RecordComponent {

    /**
     * Run before the fragment reads its injected fields.
     */
    void inject(RecordFragment recordFragment);
}
