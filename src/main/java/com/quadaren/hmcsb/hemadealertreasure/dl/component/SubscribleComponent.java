/*
 * Declares one Dagger component in ActivityScope that injects several activities and fragments
 * from the same SubcribleModule bindings plus those AppComponent exposes. Scoped bindings are
 * shared only among targets that are injected through the same component instance; separately
 * built instances each keep their own copies. Every target must have its @Inject needs met by this
 * single module and AppComponent.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.component;

import com.mellania.mvpbase.di.component.AppComponent;
import com.mellania.mvpbase.di.scope.ActivityScope;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.SubcribleModule;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.EditNewCarSubscribeActivity;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.EditOldSubscribeActivity;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.MySubscribeActivity;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.SubscribeManagerActivity;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.fragment.NewCarSubManagerFragment;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.fragment.NewCarSubscribeFragment;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.fragment.OldCarSubManagerFragment;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.fragment.OldCarSubscribeFragment;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = SubcribleModule.class)
public interface SubscribleComponent {

    void inject(MySubscribeActivity activity);

    void inject(EditOldSubscribeActivity activity);

    void inject(EditNewCarSubscribeActivity activity);

    /**
     * A fragment injected with a component instance it does not share gets its own ActivityScope
     * objects.
     */
    void inject(OldCarSubscribeFragment fragment);

    void inject(NewCarSubscribeFragment fragment);

    void inject(OldCarSubManagerFragment fragment);

    void inject(NewCarSubManagerFragment fragment);

    /**
     * Bindings that this activity needs must also come from SubcribleModule or from AppComponent.
     */
    void inject(SubscribeManagerActivity activity);

}
