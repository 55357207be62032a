/*
 * Wires the eight TextView fields of CarItemHolder3 to views in an inflated row and clears them
 * again. The constructor looks each view up by id and type and stores it directly in the holder's
 * fields, so it must run before the holder's setData. unbind drops the target reference and every
 * field, and may be called only once.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quadaren.hmcsb.hemadealertreasure.R;

public class CarItemHolder3_ViewBinding implements Unbinder {
    private CarItemHolder3 target;

    public CarItemHolder3_ViewBinding(CarItemHolder3 target, View source) {
        this.target = target;

        // findRequiredViewAsType throws, naming the field, if the id is absent from the layout or
        // the view is not a TextView.
        target.tvCarTitle = Utils.findRequiredViewAsType(source, R.id.tv_car_title, "field 'tvCarTitle'", TextView.class);
        target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tvLocation'", TextView.class);
        target.tvCarFeature = Utils.findRequiredViewAsType(source, R.id.tv_car_feature, "field 'tvCarFeature'", TextView.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_car_price, "field 'tvPrice'", TextView.class);
        target.tvDiscount = Utils.findRequiredViewAsType(source, R.id.tv_discount, "field 'tvDiscount'", TextView.class);
        target.tvRealname = Utils.findRequiredViewAsType(source, R.id.tv_realname, "field 'tvRealname'", TextView.class);
        target.tvAuthen = Utils.findRequiredViewAsType(source, R.id.tv_authen, "field 'tvAuthen'", TextView.class);
        target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    }

    @Override
    public void unbind() {
        CarItemHolder3 target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvCarTitle = null;
        target.tvLocation = null;
        target.tvCarFeature = null;
        target.tvPrice = null;
        target.tvDiscount = null;
        target.tvRealname = null;
        target.tvAuthen = null;
        target.tvDate = null;
    }
}
