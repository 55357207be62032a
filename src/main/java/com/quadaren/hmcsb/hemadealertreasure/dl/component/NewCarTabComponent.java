/*
 * Injects NewCarTabFragment from CarModule and AppComponent; the same CarModule also backs
 * NewCarComponent.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.component;

import com.mellania.mvpbase.di.component.AppComponent;
import com.mellania.mvpbase.di.scope.ActivityScope;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.CarModule;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.fragment.NewCarTabFragment;

import dagger.Component;

/**
 * 车辆
 *
 */
@ActivityScope
@Component(dependencies = AppComponent.class,modules = CarModule.class)
public interface NewCarTabComponent {
    /**
     * Must run before the fragment reads its injected members.
     */
    void inject(NewCarTabFragment fragment);
}
