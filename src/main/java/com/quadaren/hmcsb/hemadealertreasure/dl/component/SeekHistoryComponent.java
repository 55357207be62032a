/*
 * Dagger graph for SeekHistoryFragment, sharing SeekModule with SeekForComponent and drawing the
 * rest from AppComponent.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.component;

import com.mellania.mvpbase.di.component.AppComponent;
import com.mellania.mvpbase.di.scope.ActivityScope;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.SeekModule;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.fragment.SeekHistoryFragment;

import dagger.Component;

/**
 * 我的求购信息
 *
 */
@ActivityScope
@Component(dependencies = AppComponent.class,modules = SeekModule.class)
public interface SeekHistoryComponent {
    void inject(SeekHistoryFragment fragment);

}
