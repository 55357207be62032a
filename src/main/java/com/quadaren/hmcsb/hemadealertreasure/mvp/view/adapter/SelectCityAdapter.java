/*
 * Drives a city picker list in which each entry's class picks its row: a String becomes a title, a
 * City becomes a content row and a Map becomes the header. The header's location view reports taps
 * through the CommitEventListener, which must be set before such a tap happens.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter;

import android.view.View;

import com.mellania.mvpbase.base.BaseHolder;
import com.mellania.mvpbase.base.DefaultAdapter;
import com.quadaren.hmcsb.hemadealertreasure.R;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.City;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.holder.CityContentItemHolder;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.holder.CityHeaderItemHolder;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.holder.CityTitleItemHolder;

import java.util.List;
import java.util.Map;

public class SelectCityAdapter extends DefaultAdapter<Object> {
	private CommitEventListener commitEventListener;

	public static final int TITLE = 0;
	public static final int CONTENT = 1;
	public static final int HEADER = 2;

	public SelectCityAdapter(List<Object> list) {
		super(list);
	}

	@Override
	public BaseHolder<Object> getHolder(View v, int viewType) {
		if (viewType == TITLE) {
			return new CityTitleItemHolder(v);
		} else if (CONTENT == viewType) {
			return new CityContentItemHolder(v);
		} else if (HEADER == viewType) {
			return new CityHeaderItemHolder(v);
		}
		return null;
	}

	@Override
	public int getItemViewType(int position) {
		List<Object> items = getInfos();
		Object item = items.get(position);
		if (item instanceof String) {// title
			return TITLE;
		} else if (item instanceof City) {// content
			return CONTENT;
		} else if (item instanceof Map) {// header
			return HEADER;
		}
		// Any other class yields -1, for which getHolder returns null and getLayoutId returns -1.
		return -1;
	}

	@Override
	public void onBindViewHolder(BaseHolder<Object> holder, int position) {
		super.onBindViewHolder(holder, position);
		Object item = getInfos().get(position);
		// Only the header row gets a click handler. It reports the bound position and a fixed 0 as
		// the item argument.
		if (item instanceof Map) {
			holder.itemView.findViewById(R.id.tv_city_location).setOnClickListener(view -> commitEventListener.handleClickEvent(position, 0));
		}
	}

	@Override
	public int getLayoutId(int viewType) {
		if (viewType == TITLE) {
			return R.layout.public_cityhot_header_padding;
		} else if (CONTENT == viewType) {
			return R.layout.public_cityhot_item;
		} else if (HEADER == viewType) {
			return R.layout.public_cityhot_header_padding_blank;
		}
		return -1;
	}

	public void setCommitEventListener(CommitEventListener listener) {
		this.commitEventListener = listener;
	}


	public interface CommitEventListener {
		void handleClickEvent(int position, int item);
	}
}
