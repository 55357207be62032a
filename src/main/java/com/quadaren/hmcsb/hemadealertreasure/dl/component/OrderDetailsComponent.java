/*
 * Injects OrderDetailsActivity from OrderModule and AppComponent; OrderListComponent uses the same
 * module and can inject this activity too.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.component;

import com.mellania.mvpbase.di.component.AppComponent;
import com.mellania.mvpbase.di.scope.ActivityScope;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.OrderModule;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.OrderDetailsActivity;

import dagger.Component;

/**
 * Description: 用于指示 {@link OrderDetailsComponent}} 如何使用 {@link OrderModule} 提供的东西
 */

@ActivityScope //表明OrderDetailsActivity使用哪个注解的Component进行绑定
@Component(dependencies = AppComponent.class,modules = OrderModule.class)
public interface OrderDetailsComponent {
    /**
     * Call before the activity uses its injected fields, which stay null until then.
     */
    void inject(OrderDetailsActivity activity);
}
