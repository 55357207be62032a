/*
 * Lists car series grouped under String headings. A String item becomes a title row and a Car item
 * becomes a series row, each with its own holder and layout.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter;

import android.view.View;

import com.mellania.mvpbase.base.BaseHolder;
import com.mellania.mvpbase.base.DefaultAdapter;
import com.quadaren.hmcsb.hemadealertreasure.R;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.Car;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.holder.BrandTitle2ItemHolder;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.holder.SeriesItemHolder;

import java.util.List;

public class SeriesAdapter extends DefaultAdapter<Object> {
	public static final int TITLE = 1;
	public static final int ITEM = 2;

	public SeriesAdapter(List<Object> list) {
		super(list);
	}

	@Override
	public BaseHolder<Object> getHolder(View v, int viewType) {
		switch (viewType) {
			case TITLE:
				return new BrandTitle2ItemHolder(v);
			case ITEM:
				return new SeriesItemHolder(v);
		}
		return null;
	}

	@Override
	public int getItemViewType(int position) {
		Object item = getItem(position);
		if (item instanceof String) {
			return TITLE;
		}
		if (item instanceof Car) {
			return ITEM;
		}
		// Any other item falls back to DefaultAdapter's view type. Unless that type is 1 or 2,
		// getHolder returns null and getLayoutId returns 0.
		return super.getItemViewType(position);
	}

	@Override
	public int getLayoutId(int viewType) {
		switch (viewType) {
			case TITLE:
				return R.layout.public_carhot_header_padding;
			case ITEM:
				return R.layout.brand_second_level_item;
			default:
				break;
		}
		return 0;
	}
}
