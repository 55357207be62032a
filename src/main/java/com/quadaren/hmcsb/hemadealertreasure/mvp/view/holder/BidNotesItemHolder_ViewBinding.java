/*
 * Binds the ten TextViews of a BidNotesItemHolder from its item view and clears them again, as a
 * Butter Knife Unbinder. The constructor looks each view up by resource id and stores it straight
 * into the holder's fields. unbind must be called at most once, and it nulls the same fields.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quadaren.hmcsb.hemadealertreasure.R;

public class BidNotesItemHolder_ViewBinding implements Unbinder {
    private BidNotesItemHolder target;

    /**
     * Each lookup is required. If an id is missing from source, or the view is not a TextView, the
     * lookup fails and the quoted field name shows which binding broke.
     */
    public BidNotesItemHolder_ViewBinding(BidNotesItemHolder target, View source) {
        this.target = target;

        target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
        target.tvIsQuick = Utils.findRequiredViewAsType(source, R.id.tv_is_quick, "field 'tvIsQuick'", TextView.class);
        target.tvCarTitle = Utils.findRequiredViewAsType(source, R.id.tv_car_title, "field 'tvCarTitle'", TextView.class);
        target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tvLocation'", TextView.class);
        target.tvCarFeature = Utils.findRequiredViewAsType(source, R.id.tv_car_feature, "field 'tvCarFeature'", TextView.class);
        // The field names do not follow the ids here: tvPrice takes tv_car_price, while tvBidPrice
        // below takes tv_price.
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_car_price, "field 'tvPrice'", TextView.class);
        target.labelFeature = Utils.findRequiredViewAsType(source, R.id.label_feature, "field 'labelFeature'", TextView.class);
        target.tvDiscount = Utils.findRequiredViewAsType(source, R.id.tv_discount, "field 'tvDiscount'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.tvBidPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvBidPrice'", TextView.class);
    }

    @Override
    public void unbind() {
        BidNotesItemHolder target = this.target;
        // target doubles as the bound flag, so a second unbind throws instead of quietly doing
        // nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvStatus = null;
        target.tvIsQuick = null;
        target.tvCarTitle = null;
        target.tvLocation = null;
        target.tvCarFeature = null;
        target.tvPrice = null;
        target.labelFeature = null;
        target.tvDiscount = null;
        target.tvTime = null;
        target.tvBidPrice = null;
    }
}
