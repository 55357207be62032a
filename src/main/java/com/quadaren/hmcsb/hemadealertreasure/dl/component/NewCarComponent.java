package com.quadaren.hmcsb.hemadealertreasure.dl.component;

import com.mellania.mvpbase.di.component.AppComponent;
import com.mellania.mvpbase.di.scope.ActivityScope;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.CarModule;

import dagger.Component;

/**
 * 新车
 *
 */
@ActivityScope
@Component(dependencies = AppComponent.class,modules = CarModule.class)
public interface NewCarComponent {
}
