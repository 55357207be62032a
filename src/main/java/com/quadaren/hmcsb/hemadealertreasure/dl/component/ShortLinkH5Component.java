/*
 * Declares a Dagger component in ActivityScope that joins ShortLinkH5Module with the bindings
 * AppComponent exposes, so it can inject ShortLinkH5Activity.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.component;

import com.mellania.mvpbase.di.component.AppComponent;
import com.mellania.mvpbase.di.scope.ActivityScope;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.ShortLinkH5Module;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.ShortLinkH5Activity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = ShortLinkH5Module.class)
public interface ShortLinkH5Component {

    /**
     * The generated builder must receive the AppComponent before build(); otherwise it throws
     * IllegalStateException.
     */
    void inject(ShortLinkH5Activity activity);

}
