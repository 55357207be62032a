/*
 * Binds every String entry to SelectPictureItemHolder with one layout. getItemViewType is not
 * overridden, so both lookups ignore viewType.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter;

import android.view.View;

import com.mellania.mvpbase.base.BaseHolder;
import com.mellania.mvpbase.base.DefaultAdapter;
import com.quadaren.hmcsb.hemadealertreasure.R;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.holder.SelectPictureItemHolder;

import java.util.List;

public class SelectPictureAdapter extends DefaultAdapter<String> {

	public SelectPictureAdapter(List<String> list) {
		super(list);
	}

	@Override
	public BaseHolder<String> getHolder(View v, int viewType) {
		return new SelectPictureItemHolder(v);
	}

	@Override
	public int getLayoutId(int viewType) {
		return R.layout.select_picture_list_item;
	}

}
