/*
 * Binds the five TextViews of a ViolationOrderDetailItemHolder (time, area, reason, points and
 * fine) from the row view, and releases them on unbind. setData writes into these fields, so
 * binding must finish before the first setData call.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quadaren.hmcsb.hemadealertreasure.R;

public class ViolationOrderDetailItemHolder_ViewBinding implements Unbinder {
  private ViolationOrderDetailItemHolder target;

  public ViolationOrderDetailItemHolder_ViewBinding(ViolationOrderDetailItemHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if its id is absent from the row layout or is not a TextView, so the
    // layout must contain all five ids.
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_create_time_content, "field 'tvTime'", TextView.class);
    target.tvAdress = Utils.findRequiredViewAsType(source, R.id.tv_violaiton_adress_content, "field 'tvAdress'", TextView.class);
    target.tvReason = Utils.findRequiredViewAsType(source, R.id.tv_violaiton_reason_content, "field 'tvReason'", TextView.class);
    target.tvFen = Utils.findRequiredViewAsType(source, R.id.tv_fen, "field 'tvFen'", TextView.class);
    target.tvFine = Utils.findRequiredViewAsType(source, R.id.tv_fine, "field 'tvFine'", TextView.class);
  }

  @Override
  public void unbind() {
    ViolationOrderDetailItemHolder target = this.target;
    // Unbinding twice throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTime = null;
    target.tvAdress = null;
    target.tvReason = null;
    target.tvFen = null;
    target.tvFine = null;
  }
}
