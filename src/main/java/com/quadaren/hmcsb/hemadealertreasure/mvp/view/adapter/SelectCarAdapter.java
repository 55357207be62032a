/*
 * Feeds a car-picking list in which each entry is either a Car row or a Boolean footer, and
 * chooses between two car layouts by the event type set on the adapter. For event type 70006 the
 * row holder shows an image grid and forwards image taps to the OnImageSelectListener. The adapter
 * itself wires that row's expand toggle, which flips the Car's state and rebinds the row.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter;

import android.view.View;

import com.mellania.mvpbase.base.BaseHolder;
import com.mellania.mvpbase.base.DefaultAdapter;
import com.quadaren.hmcsb.hemadealertreasure.R;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.Car;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.holder.NoMoreItemHolder;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.holder.SelectCarHolder;

import java.util.List;

public class SelectCarAdapter extends DefaultAdapter<Object> {
	/**
	 * getItemViewType reads this on every call, and each SelectCarHolder receives it when it is
	 * built, so setEventType belongs before the list is first laid out. Holders built earlier keep
	 * the old value.
	 */
	private int eventType;
	public static final int CAR_ITEM = 1;
	public static final int CAR_ITEM2 = 2;
	public static final int NO_MORE = 3;
	
	/**
	 * Handed to SelectCarHolder2 at construction, so it must be set before those holders are
	 * created.
	 */
	private OnImageSelectListener listener;

	public SelectCarAdapter(List<Object> list) {
		super(list);
	}

	@Override
	public BaseHolder<Object> getHolder(View v, int viewType) {
		switch (viewType) {
			case CAR_ITEM:
				return new SelectCarHolder(v, eventType);
			case CAR_ITEM2:
				return new SelectCarHolder2(listener, v);
			case NO_MORE:
				return new NoMoreItemHolder(v);
		}
		return null;
	}

	@Override
	public int getItemViewType(int position) {
		if (getItem(position) instanceof Boolean) {
			return NO_MORE;
		} else if (eventType == 70006) {
			return CAR_ITEM2;
		} else {
			return CAR_ITEM;
		}
	}

	@Override
	public void onBindViewHolder(BaseHolder<Object> holder, int position) {
		super.onBindViewHolder(holder, position);
		// Only the 70006 car layout has tv_show_more, so other event types and the footer must
		// return before the lookup.
		if (getItemViewType(position) != CAR_ITEM2) {
			return;
		}
		holder.itemView.findViewById(R.id.tv_show_more).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// Uses the position captured at bind time. Flipping showMore and calling
				// notifyItemChanged makes SelectCarHolder2.setData run again and resize the image
				// grid.
				Car item = (Car) mInfos.get(position);
				item.setShowMore(!item.isShowMore());
				notifyItemChanged(position);
			}
		});
	}

	@Override
	public int getLayoutId(int viewType) {
		switch (viewType) {
			case CAR_ITEM:
				return R.layout.select_car_list_item;
			case CAR_ITEM2:
				return R.layout.select_car_list_item2;
			case NO_MORE:
				return R.layout.layout_no_more;
			default:
				return 0;
		}
	}

	public void setEventType(int eventType) {
		this.eventType = eventType;
	}

	public void setOnImageSelectListener(OnImageSelectListener listener) {
		this.listener = listener;
	}

	public interface OnImageSelectListener {
		void onImageSelect(View item, int imgPosition, int carPosition);
	}
}
