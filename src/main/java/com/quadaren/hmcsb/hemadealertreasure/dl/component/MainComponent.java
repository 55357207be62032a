/*
 * Declares injection of MainActivity from MainModule, with AppComponent as a dependency. The
 * ActivityScope annotation lets the component keep bindings of that scope, one per component
 * instance.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.component;

import com.mellania.mvpbase.di.component.AppComponent;
import com.mellania.mvpbase.di.scope.ActivityScope;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.MainModule;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.MainActivity;

import dagger.Component;

@ActivityScope
@Component(modules = MainModule.class, dependencies = AppComponent.class)
public interface MainComponent {
    void inject(MainActivity activity);
}
