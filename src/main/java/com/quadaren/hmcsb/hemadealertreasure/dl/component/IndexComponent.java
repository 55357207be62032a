/*
 * Declares injection of IndexActivity from IndexModule, with AppComponent as a dependency. The
 * ActivityScope annotation lets the component keep bindings of that scope, one per component
 * instance.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.component;

import com.mellania.mvpbase.di.component.AppComponent;
import com.mellania.mvpbase.di.scope.ActivityScope;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.IndexModule;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.mine.index.IndexActivity;

import dagger.Component;

@ActivityScope
@Component(modules = IndexModule.class, dependencies = AppComponent.class)
public interface IndexComponent {
    void inject(IndexActivity activity);
}
