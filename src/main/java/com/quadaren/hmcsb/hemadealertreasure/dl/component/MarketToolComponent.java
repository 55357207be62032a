/*
 * Lets six activity types be injected from one MarketToolModule, with AppComponent as a
 * dependency, under ActivityScope. Scoped bindings are therefore shared by all activities injected
 * from the same component instance.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.component;

import com.mellania.mvpbase.di.component.AppComponent;
import com.mellania.mvpbase.di.scope.ActivityScope;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.MarketToolModule;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.CarSourceShareActivity;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.MarketToolActivity;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.MarketToolBaseActivity;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.SelectImageActivity;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.SelectOnSaleCarActivity;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.violation.WebViewActivity;

import dagger.Component;

@ActivityScope
@Component(modules = MarketToolModule.class, dependencies = AppComponent.class)
public interface MarketToolComponent {
    /**
     * Java chooses among these overloads by the argument's compile-time type. A reference typed as
     * MarketToolBaseActivity therefore gets only that type's injection, even when it points to a
     * more specific activity.
     */
    void inject(MarketToolActivity activity);

    void inject(CarSourceShareActivity activity);

    void inject(SelectOnSaleCarActivity activity);

    void inject(SelectImageActivity activity);

    void inject(MarketToolBaseActivity activity);

    void inject(WebViewActivity activity);
}
