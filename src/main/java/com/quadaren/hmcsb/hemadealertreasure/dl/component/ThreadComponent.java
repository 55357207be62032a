/*
 * Declares a Dagger component in ActivityScope built from ThreadModule and AppComponent; it has no
 * injection or provision methods.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.component;

import com.mellania.mvpbase.di.component.AppComponent;
import com.mellania.mvpbase.di.scope.ActivityScope;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.ThreadModule;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = ThreadModule.class)
public interface ThreadComponent {

}
