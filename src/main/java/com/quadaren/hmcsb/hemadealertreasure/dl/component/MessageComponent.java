/*
 * Dagger graph that injects MessageFragment using MessageModule and the bindings AppComponent
 * exposes through its provision methods.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.component;

import com.mellania.mvpbase.di.component.AppComponent;
import com.mellania.mvpbase.di.scope.ActivityScope;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.MessageModule;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.fragment.MessageFragment;

import dagger.Component;

/**
 * 消息中心
 *
 *
 */
@ActivityScope
@Component(dependencies = AppComponent.class,modules = MessageModule.class)
public interface MessageComponent {

    void inject(MessageFragment messageFragment);
}
