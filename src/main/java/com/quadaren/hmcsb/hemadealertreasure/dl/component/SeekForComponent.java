/*
 * Injects SeekforFragment from SeekModule and AppComponent; SeekHistoryComponent builds from the
 * same module.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.component;

import com.mellania.mvpbase.di.component.AppComponent;
import com.mellania.mvpbase.di.scope.ActivityScope;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.SeekModule;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.fragment.SeekforFragment;

import dagger.Component;

/**
 * 首页搜索
 *
 */
@ActivityScope
@Component(dependencies = AppComponent.class,modules = SeekModule.class)
public interface SeekForComponent {
    /**
     * Call before the fragment reads its injected fields.
     */
    void inject(SeekforFragment fragment);
}
