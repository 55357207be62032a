/*
 * Binds the eight text views of the recommended new-car row by id into
 * HomeRecommentNewCarItemHolder and nulls them once on unbind.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quadaren.hmcsb.hemadealertreasure.R;

public class HomeRecommentNewCarItemHolder_ViewBinding implements Unbinder {
    private HomeRecommentNewCarItemHolder target;

    public HomeRecommentNewCarItemHolder_ViewBinding(HomeRecommentNewCarItemHolder target, View source) {
        this.target = target;

        // Each lookup is required and throws with the quoted field name when the id is missing or
        // is not a TextView.
        target.tvCarTitle = Utils.findRequiredViewAsType(source, R.id.tv_car_title, "field 'tvCarTitle'", TextView.class);
        target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tvLocation'", TextView.class);
        target.tvCarFeature = Utils.findRequiredViewAsType(source, R.id.tv_car_feature, "field 'tvCarFeature'", TextView.class);
        // The holder's tvPrice field is bound to the tv_car_price id; in that holder it shows the
        // guide price.
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_car_price, "field 'tvPrice'", TextView.class);
        target.labelFeature = Utils.findRequiredViewAsType(source, R.id.label_feature, "field 'labelFeature'", TextView.class);
        target.tvDiscount = Utils.findRequiredViewAsType(source, R.id.tv_discount, "field 'tvDiscount'", TextView.class);
        target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
        target.tvContactCar = Utils.findRequiredViewAsType(source, R.id.tv_contact_car, "field 'tvContactCar'", TextView.class);
    }

    @Override
    public void unbind() {
        HomeRecommentNewCarItemHolder target = this.target;
        // Repeated unbind calls hit this check, because the target is set to null before the
        // fields are cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvCarTitle = null;
        target.tvLocation = null;
        target.tvCarFeature = null;
        target.tvPrice = null;
        target.labelFeature = null;
        target.tvDiscount = null;
        target.tvDate = null;
        target.tvContactCar = null;
    }
}
