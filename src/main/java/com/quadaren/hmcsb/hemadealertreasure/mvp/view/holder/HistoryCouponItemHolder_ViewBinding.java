/*
 * Connects the five annotated views of HistoryCouponItemHolder, covering the coupon image, title,
 * validity, price and status icon, to the row by id. unbind clears them.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quadaren.hmcsb.hemadealertreasure.R;

public class HistoryCouponItemHolder_ViewBinding implements Unbinder {
    private HistoryCouponItemHolder target;

    /**
     * Every lookup is required, so a layout missing any of these ids or holding a different view
     * class makes construction throw.
     */
    public HistoryCouponItemHolder_ViewBinding(HistoryCouponItemHolder target, View source) {
        this.target = target;
        target.ivCouponImage = Utils.findRequiredViewAsType(source, R.id.iv_coupon_pic, "field 'ivCouponImage'", ImageView.class);
        target.tvCouponTitle = Utils.findRequiredViewAsType(source, R.id.tv_coupon_title, "field 'tvCouponTitle'", TextView.class);
        target.tvCouponValidate = Utils.findRequiredViewAsType(source, R.id.tv_coupon_validate, "field 'tvCouponValidate'", TextView.class);
        target.tvCouponPrice = Utils.findRequiredViewAsType(source, R.id.tv_coupon_price, "field 'tvCouponPrice'", TextView.class);
        target.ivCouponStatus = Utils.findRequiredViewAsType(source, R.id.iv_coupon_status, "field 'ivCouponStatus'", ImageView.class);
    }

    @Override
    public void unbind() {
        HistoryCouponItemHolder target = this.target;
        // Because target is nulled first, calling unbind twice throws instead of clearing the
        // fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.ivCouponImage = null;
        target.tvCouponTitle = null;
        target.tvCouponValidate = null;
        target.tvCouponPrice = null;
        target.ivCouponStatus = null;
    }
}
