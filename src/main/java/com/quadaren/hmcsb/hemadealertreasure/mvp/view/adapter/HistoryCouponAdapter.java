/*
 * Lists past coupons in a recycler. getItemViewType marks each Coupon with COUPON_ITEM, and
 * getLayoutId and getHolder turn that type into the coupon layout and HistoryCouponItemHolder.
 * Other items get their type and layout from the base class and a DefaultHolder.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter;

import android.view.View;

import com.mellania.mvpbase.base.BaseHolder;
import com.quadaren.hmcsb.hemadealertreasure.R;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.Coupon;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.holder.DefaultHolder;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.holder.HistoryCouponItemHolder;

import java.util.List;

/**
 * 历史优惠券适配器: used or expired coupons; anything else is left to BaseAdapter.
 */
public class HistoryCouponAdapter extends BaseAdapter<Object> {

    /**
     * Must not collide with the view types the base class hands out for other items, or those rows
     * would get the coupon layout.
     */
    private static final int COUPON_ITEM = 1;

    public HistoryCouponAdapter(List<Object> list) {
        super(list);
    }

    @Override
    public BaseHolder<Object> getHolder(View v, int viewType) {
        switch (viewType) {
            case COUPON_ITEM:
                return new HistoryCouponItemHolder(v);
            default:
                return new DefaultHolder(v);
        }
    }

    @Override
    public int getLayoutId(int viewType) {
        switch (viewType) {
            case COUPON_ITEM:
                return R.layout.history_coupon_list_item;
            default:
                return super.getLayoutId(viewType);
        }
    }

    @Override
    public int getItemViewType(int position) {
        Object item = getItem(position);
        if (item instanceof Coupon) {
            return COUPON_ITEM;
        }
        // Anything that is not a Coupon, including null, is given its type by the base class.
        return super.getItemViewType(position, item);
    }
}
