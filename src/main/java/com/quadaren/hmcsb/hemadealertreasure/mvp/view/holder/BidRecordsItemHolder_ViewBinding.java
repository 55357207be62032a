/*
 * Binds the seventeen views of a BidRecordsItemHolder, including its nested NestRecyclerView, from
 * the item view, and clears them again as a Butter Knife Unbinder. The constructor stores each
 * view found by id straight into the holder's fields, and unbind nulls the same fields once.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quadaren.hmcsb.hemadealertreasure.R;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.widget.recyclerview.NestRecyclerView;

public class BidRecordsItemHolder_ViewBinding implements Unbinder {
    /**
     * Holds the bound holder until unbind runs; null afterwards marks the bindings as cleared.
     */
    private BidRecordsItemHolder target;

    /**
     * Every lookup is required, so the item layout must contain all seventeen ids with matching
     * view types, tv_call included.
     */
    public BidRecordsItemHolder_ViewBinding(BidRecordsItemHolder target, View source) {
        this.target = target;

        target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
        target.tvIsQuick = Utils.findRequiredViewAsType(source, R.id.tv_is_quick, "field 'tvIsQuick'", TextView.class);
        target.tvCarTitle = Utils.findRequiredViewAsType(source, R.id.tv_car_title, "field 'tvCarTitle'", TextView.class);
        target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tvLocation'", TextView.class);
        target.tvCarFeature = Utils.findRequiredViewAsType(source, R.id.tv_car_feature, "field 'tvCarFeature'", TextView.class);
        // tvPrice reads tv_car_price and tvBidPrice reads tv_price, so the field names do not
        // match the id names.
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_car_price, "field 'tvPrice'", TextView.class);
        target.labelFeature = Utils.findRequiredViewAsType(source, R.id.label_feature, "field 'labelFeature'", TextView.class);
        target.tvDiscount = Utils.findRequiredViewAsType(source, R.id.tv_discount, "field 'tvDiscount'", TextView.class);
        target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
        target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.ivNewThread = Utils.findRequiredViewAsType(source, R.id.iv_new_thread, "field 'ivNewThread'", ImageView.class);
        target.tvCall = Utils.findRequiredViewAsType(source, R.id.tv_call, "field 'tvCall'", TextView.class);
        target.tvBidPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvBidPrice'", TextView.class);
        target.tvBidNumber = Utils.findRequiredViewAsType(source, R.id.tv_bid_number, "field 'tvBidNumber'", TextView.class);
        // The holder's constructor configures this view and attaches an adapter to it, so it must
        // be bound before that constructor body runs.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", NestRecyclerView.class);
    }

    @Override
    public void unbind() {
        BidRecordsItemHolder target = this.target;
        // A second call throws IllegalStateException, so unbind may run only once per binding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls exactly the fields the constructor set, dropping the holder's references to the
        // item's views.
        target.tvStatus = null;
        target.tvIsQuick = null;
        target.tvCarTitle = null;
        target.tvLocation = null;
        target.tvCarFeature = null;
        target.tvPrice = null;
        target.labelFeature = null;
        target.tvDiscount = null;
        target.tvDate = null;
        target.ivHead = null;
        target.tvName = null;
        target.tvTime = null;
        target.ivNewThread = null;
        target.tvCall = null;
        target.tvBidPrice = null;
        target.tvBidNumber = null;
        target.recyclerView = null;
    }
}
