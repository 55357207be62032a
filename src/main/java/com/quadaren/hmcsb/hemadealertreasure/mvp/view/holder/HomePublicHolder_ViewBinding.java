/*
 * Binds the two publish entry text views of HomePublicHolder by id and clears them once on unbind.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quadaren.hmcsb.hemadealertreasure.R;

public class HomePublicHolder_ViewBinding implements Unbinder {
    private HomePublicHolder target;

    public HomePublicHolder_ViewBinding(HomePublicHolder target, View source) {
        this.target = target;

        // Both ids are required; a row layout without either one makes the lookup throw.
        target.tvPublicOldCar = Utils.findRequiredViewAsType(source, R.id.tv_public_oldcar, "field 'tvPublicOldCar'", TextView.class);
        target.tvPublicNewCar = Utils.findRequiredViewAsType(source, R.id.tv_public_newcar, "field 'tvPublicNewCar'", TextView.class);
    }

    @Override
    public void unbind() {
        HomePublicHolder target = this.target;
        // Calling unbind a second time throws, because the target reference is nulled the first
        // time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvPublicOldCar = null;
        target.tvPublicNewCar = null;
    }
}
