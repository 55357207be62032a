/*
 * Declares injection of DefaultListFragment from DefaultListModule, with AppComponent supplying
 * shared dependencies. The ActivityScope annotation lets the component hold bindings of that
 * scope, one per component instance.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.component;

import com.mellania.mvpbase.di.component.AppComponent;
import com.mellania.mvpbase.di.scope.ActivityScope;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.DefaultListModule;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.fragment.DefaultListFragment;

import dagger.Component;

@ActivityScope
@Component(modules = DefaultListModule.class, dependencies = AppComponent.class)
public interface DefaultListComponent {
    void inject(DefaultListFragment fragment);
}
