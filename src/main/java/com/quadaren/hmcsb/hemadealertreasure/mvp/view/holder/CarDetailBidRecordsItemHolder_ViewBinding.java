/*
 * Wires the bid-record holder's six annotated fields to their views in the row layout and clears
 * them again. The constructor looks up each id in the source view and casts it, failing if a view
 * is missing or of the wrong type. unbind nulls the fields and may be called only once.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quadaren.hmcsb.hemadealertreasure.R;

public class CarDetailBidRecordsItemHolder_ViewBinding implements Unbinder {
  private CarDetailBidRecordsItemHolder target;

  /**
   * Keeps the target so unbind can later clear the same holder's fields.
   */
  public CarDetailBidRecordsItemHolder_ViewBinding(CarDetailBidRecordsItemHolder target,
      View source) {
    this.target = target;

    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.ivNewThread = Utils.findRequiredViewAsType(source, R.id.iv_new_thread, "field 'ivNewThread'", ImageView.class);
    target.tvCall = Utils.findRequiredViewAsType(source, R.id.tv_call, "field 'tvCall'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
  }

  @Override
  public void unbind() {
    CarDetailBidRecordsItemHolder target = this.target;
    // A second unbind finds target already null and throws instead of silently succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHead = null;
    target.tvName = null;
    target.tvTime = null;
    target.ivNewThread = null;
    target.tvCall = null;
    target.tvPrice = null;
  }
}
