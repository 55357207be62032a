/*
 * Shows Coupon entries with the coupon row layout and holder. Every other entry goes to
 * BaseAdapter's own view type and layout, and DefaultHolder binds it.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter;

import android.view.View;

import com.mellania.mvpbase.base.BaseHolder;
import com.quadaren.hmcsb.hemadealertreasure.R;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.Coupon;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.holder.DefaultHolder;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.holder.SelectCouponItemHolder;

import java.util.List;

/**
 * 选择优惠券适配器
 */

public class SelectCouponAdapter extends BaseAdapter<Object> {
	private static final int COUPON_ITEM = 1;

	public SelectCouponAdapter(List<Object> list) {
		super(list);
	}

	@Override
	public BaseHolder<Object> getHolder(View v, int viewType) {
		switch (viewType) {
			case COUPON_ITEM:
				return new SelectCouponItemHolder(v);
			default:
				return new DefaultHolder(v);
		}
	}

	@Override
	public int getLayoutId(int viewType) {
		switch (viewType) {
			case COUPON_ITEM:
				return R.layout.select_coupon_list_item;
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
		// Non-Coupon items use BaseAdapter's two-argument getItemViewType. getLayoutId then
		// resolves that type through the base class, and getHolder binds it to DefaultHolder
		// unless it equals COUPON_ITEM.
		return super.getItemViewType(position, item);
	}
}
