/*
 * Declares injection of EditPictureActivity using PictureModule, with AppComponent as a
 * dependency. The ActivityScope annotation lets the component keep bindings of that scope, one per
 * component instance.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.component;

import com.mellania.mvpbase.di.component.AppComponent;
import com.mellania.mvpbase.di.scope.ActivityScope;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.PictureModule;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.EditPictureActivity;

import dagger.Component;

@ActivityScope
@Component(modules = PictureModule.class, dependencies = AppComponent.class)
public interface EditPictureComponent {
    void inject(EditPictureActivity activity);
}
