/*
 * Declares a Dagger component in ActivityScope that merges UserModule with the bindings
 * AppComponent exposes, and uses them to inject UserActivity.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.component;

import com.mellania.mvpbase.di.component.AppComponent;
import com.mellania.mvpbase.di.scope.ActivityScope;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.UserModule;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.UserActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = UserModule.class)
public interface UserComponent {
    /**
     * The builder needs the AppComponent; build() throws IllegalStateException if it was not
     * given.
     */
    void inject(UserActivity activity);
}
