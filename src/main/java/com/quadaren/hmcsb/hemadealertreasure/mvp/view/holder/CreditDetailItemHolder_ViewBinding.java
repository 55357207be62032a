/*
 * Binds CreditDetailItemHolder's eleven view fields from the row layout by id and nulls them on
 * unbind. Each lookup uses ButterKnife's required-view helpers. A missing id, or a view of the
 * wrong class for the typed lookups, therefore fails when the binding is created rather than later
 * in setData.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quadaren.hmcsb.hemadealertreasure.R;

public class CreditDetailItemHolder_ViewBinding implements Unbinder {
  private CreditDetailItemHolder target;

  public CreditDetailItemHolder_ViewBinding(CreditDetailItemHolder target, View source) {
    this.target = target;

    target.mTitleIV = Utils.findRequiredViewAsType(source, R.id.credit_title_iv, "field 'mTitleIV'", ImageView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.credit_title_tv, "field 'mTitle'", TextView.class);
    target.mPrice = Utils.findRequiredViewAsType(source, R.id.credit_detail_price_tv, "field 'mPrice'", TextView.class);
    target.mRemark = Utils.findRequiredViewAsType(source, R.id.credit_detail_remark_tv, "field 'mRemark'", TextView.class);
    target.mDate = Utils.findRequiredViewAsType(source, R.id.credit_detail_date_tv, "field 'mDate'", TextView.class);
    // The divider uses the untyped lookup because the field is a plain View, so any view class is
    // accepted for that id.
    target.mDivider = Utils.findRequiredView(source, R.id.credit_detail_divider, "field 'mDivider'");
    target.mExchangeNum = Utils.findRequiredViewAsType(source, R.id.credit_detail_num_tv, "field 'mExchangeNum'", TextView.class);
    // The four state labels bound here are hidden at the start of each setData and then shown
    // according to the entry type.
    target.mReceive = Utils.findRequiredViewAsType(source, R.id.credit_detail_state_receive_tv, "field 'mReceive'", TextView.class);
    target.mProcess = Utils.findRequiredViewAsType(source, R.id.credit_detail_state_process_tv, "field 'mProcess'", TextView.class);
    target.mFailed = Utils.findRequiredViewAsType(source, R.id.credit_detail_state_fail_tv, "field 'mFailed'", TextView.class);
    target.mClose = Utils.findRequiredViewAsType(source, R.id.credit_detail_state_close_tv, "field 'mClose'", TextView.class);
  }

  @Override
  public void unbind() {
    CreditDetailItemHolder target = this.target;
    // Unbinding twice throws, since target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleIV = null;
    target.mTitle = null;
    target.mPrice = null;
    target.mRemark = null;
    target.mDate = null;
    target.mDivider = null;
    target.mExchangeNum = null;
    target.mReceive = null;
    target.mProcess = null;
    target.mFailed = null;
    target.mClose = null;
  }
}
