/*
 * Connects SelectCarHolder2's four view fields to the views with matching ids in a row, and clears
 * them again on unbind.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quadaren.hmcsb.hemadealertreasure.R;

public class SelectCarHolder2_ViewBinding implements Unbinder {
	private SelectCarHolder2 target;

	@UiThread
	public SelectCarHolder2_ViewBinding(SelectCarHolder2 target, View source) {
		this.target = target;

		// findRequiredViewAsType throws, naming the field, when a view is missing or has another
		// type, so the row layout must contain all four ids.
		target.tvCarTitle = Utils.findRequiredViewAsType(source, R.id.tv_car_title, "field 'tvCarTitle'", TextView.class);
		target.tvCarCondition = Utils.findRequiredViewAsType(source, R.id.tv_car_condition, "field 'tvCarCondition'", TextView.class);
		target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
		target.tvShowMore = Utils.findRequiredViewAsType(source, R.id.tv_show_more, "field 'tvShowMore'", TextView.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		SelectCarHolder2 target = this.target;
		// A second unbind call throws, because the first call clears the target.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.tvCarTitle = null;
		target.tvCarCondition = null;
		target.recyclerView = null;
		target.tvShowMore = null;
	}
}
