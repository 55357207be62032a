/*
 * Declares injection of EvaluateFragment from EvaluateListModule, with AppComponent as a
 * dependency. The ActivityScope annotation lets the component keep bindings of that scope, one per
 * component instance.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.component;

import com.mellania.mvpbase.di.component.AppComponent;
import com.mellania.mvpbase.di.scope.ActivityScope;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.EvaluateListModule;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.fragment.EvaluateFragment;

import dagger.Component;

@ActivityScope
@Component(modules = EvaluateListModule.class, dependencies = AppComponent.class)
public interface EvaluateListComponent {
    void inject(EvaluateFragment fragment);
}
