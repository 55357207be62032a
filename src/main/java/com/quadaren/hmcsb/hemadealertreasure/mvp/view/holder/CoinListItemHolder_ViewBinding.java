/*
 * Connects a CoinListItemHolder to the views of one list row. The constructor looks up each child
 * view by its resource id and stores it in the holder's matching field, and unbind clears those
 * fields again. The binding must be built before the holder reads its views, and unbind may run
 * only once per binding.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.holder;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quadaren.hmcsb.hemadealertreasure.R;

public class CoinListItemHolder_ViewBinding implements Unbinder {
  private CoinListItemHolder target;

  public CoinListItemHolder_ViewBinding(CoinListItemHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from source or the view there has another type; the
    // quoted string names the field in that error.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvNo = Utils.findRequiredViewAsType(source, R.id.tv_no, "field 'tvNo'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.tvReason = Utils.findRequiredViewAsType(source, R.id.tv_reason, "field 'tvReason'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.underline = Utils.findRequiredView(source, R.id.underline, "field 'underline'");
    target.rlLayout = Utils.findRequiredViewAsType(source, R.id.rl_layout, "field 'rlLayout'", RelativeLayout.class);
    target.tvFailureReason = Utils.findRequiredViewAsType(source, R.id.tv_failure_reason, "field 'tvFailureReason'", TextView.class);
  }

  @Override
  public void unbind() {
    CoinListItemHolder target = this.target;
    // Copying target to a local first lets the fields be cleared after this.target is nulled; a
    // second unbind then finds null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvNo = null;
    target.tvNum = null;
    target.tvReason = null;
    target.tvTime = null;
    target.underline = null;
    target.rlLayout = null;
    target.tvFailureReason = null;
  }
}
