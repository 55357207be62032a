/*
 * Activity-scoped Dagger component over CoinModule and AppComponent that fills three targets, two
 * activities and one fragment, through separate inject overloads; any scoped binding is shared by
 * targets injected through the same component instance.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.component;

import com.mellania.mvpbase.di.component.AppComponent;
import com.mellania.mvpbase.di.scope.ActivityScope;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.CoinModule;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.CoinDetailActivity;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.MyCoinActivity;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.fragment.CoinFragment;

import dagger.Component;

@ActivityScope
@Component(modules = CoinModule.class, dependencies = AppComponent.class)
public interface CoinComponent {
    void inject(CoinDetailActivity coinDetailActivity);
    void inject(MyCoinActivity myCoinActivity);

    void inject(CoinFragment coinFragment);
}
