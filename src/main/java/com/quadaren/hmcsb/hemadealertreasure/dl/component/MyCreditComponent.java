/*
 * One Dagger graph, backed by MyCreditModule and AppComponent, serves three screens:
 * MyCreditActivity, CreditExchangeActivity and CreditGoodsDetailActivity.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.component;

import com.mellania.mvpbase.di.component.AppComponent;
import com.mellania.mvpbase.di.scope.ActivityScope;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.MyCreditModule;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.CreditExchangeActivity;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.CreditGoodsDetailActivity;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.MyCreditActivity;

import dagger.Component;

/**
 * Description: 用于指示 {@link MyCreditComponent}} 如何使用 {@link MyCreditModule} 提供的东西
 */

@ActivityScope //表明MyCreditActivity&CreditExchangeActivity&CreditGoodsDetailActivity使用哪个注解的Component进行绑定
@Component(dependencies = AppComponent.class,modules = MyCreditModule.class)
public interface MyCreditComponent {
    void inject(MyCreditActivity activity);
    void inject(CreditExchangeActivity activity);
    void inject(CreditGoodsDetailActivity activity);
}
