/*
 * Assigns BaseInfoItemHolder's eleven view fields from the row view and clears them again on
 * unbind. The constructor must run before the holder's setData, which reads these fields. unbind
 * may run only once, since it releases its target reference first.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quadaren.hmcsb.hemadealertreasure.R;

public class BaseInfoItemHolder_ViewBinding implements Unbinder{
  private BaseInfoItemHolder target;

  public BaseInfoItemHolder_ViewBinding(BaseInfoItemHolder target, View source) {
    this.target = target;

    // Each findRequiredViewAsType fails when the id is missing or the view has another type. For
    // example, layout_card must be a LinearLayout.
    target.ivUserHead = Utils.findRequiredViewAsType(source, R.id.iv_user_head, "field 'ivUserHead'", ImageView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'tvUserName'", TextView.class);
    target.tvRealNameStatus = Utils.findRequiredViewAsType(source, R.id.tv_realname_status, "field 'tvRealNameStatus'", TextView.class);
    target.tvUserStatus = Utils.findRequiredViewAsType(source, R.id.tv_user_status, "field 'tvUserStatus'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvIdCardNumber = Utils.findRequiredViewAsType(source, R.id.tv_id_card_number, "field 'tvIdCardNumber'", TextView.class);
    target.ivIdCardFront = Utils.findRequiredViewAsType(source, R.id.iv_id_card_front, "field 'ivIdCardFront'", ImageView.class);
    target.ivIdCardBehind = Utils.findRequiredViewAsType(source, R.id.iv_id_card_behind, "field 'ivIdCardBehind'", ImageView.class);
    target.cardLayout = Utils.findRequiredViewAsType(source, R.id.layout_card, "field 'cardLayout'", LinearLayout.class);
    target.ivCard = Utils.findRequiredViewAsType(source, R.id.iv_card, "field 'ivCard'", ImageView.class);
  }

  @Override
  public void unbind() {
    BaseInfoItemHolder target = this.target;
    // A second unbind finds the target already null and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears all eleven fields, including the four that the holder's own onRelease also nulls.
    target.ivUserHead = null;
    target.tvUserName = null;
    target.tvRealNameStatus = null;
    target.tvUserStatus = null;
    target.tvName = null;
    target.tvPhone = null;
    target.tvIdCardNumber = null;
    target.ivIdCardFront = null;
    target.ivIdCardBehind = null;
    target.cardLayout = null;
    target.ivCard = null;
  }
}
