/*
 * Activity-scoped Dagger component whose single CarModule graph serves four targets, two fragments
 * and two activities, each filled through its own inject overload. Any ActivityScope binding is
 * created once per component instance, so targets injected by the same instance share it.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.component;

import com.mellania.mvpbase.di.component.AppComponent;
import com.mellania.mvpbase.di.scope.ActivityScope;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.CarModule;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.MySeeksActivity;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.car.BaseCarActivity;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.fragment.CarFragment;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.fragment.SeekFragment;

import dagger.Component;

@ActivityScope
@Component(modules = CarModule.class, dependencies = AppComponent.class)
public interface CarComponent {
    void inject(SeekFragment seekFragment);
    void inject (MySeeksActivity mySeekActivity);
    void inject(CarFragment carSourceFragment);
    void inject(BaseCarActivity carDetailActivity);
}
