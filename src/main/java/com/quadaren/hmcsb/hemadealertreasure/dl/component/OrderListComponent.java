/*
 * One Dagger graph built from OrderModule and AppComponent that can inject both OrdersFragment and
 * OrderDetailsActivity.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.component;

import com.mellania.mvpbase.di.component.AppComponent;
import com.mellania.mvpbase.di.scope.ActivityScope;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.OrderModule;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.OrderDetailsActivity;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.fragment.OrdersFragment;

import dagger.Component;

/**
 * Description: 用于指示 {@link OrderListComponent}} 如何使用 {@link OrderModule} 提供的东西
 */

@ActivityScope //表明OrderDetailsActivity&OrdersFragment使用哪个注解的Component进行绑定
@Component(dependencies = AppComponent.class,modules = OrderModule.class)
public interface OrderListComponent {
    void inject(OrderDetailsActivity activity);
    void inject(OrdersFragment fragment);
}
