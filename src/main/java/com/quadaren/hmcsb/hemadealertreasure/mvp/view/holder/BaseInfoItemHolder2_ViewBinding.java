/*
 * Assigns BaseInfoItemHolder2's view fields from the row view and clears them again on unbind. The
 * constructor looks up nine ids, each required and of a fixed widget type. unbind may run only
 * once.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quadaren.hmcsb.hemadealertreasure.R;

public class BaseInfoItemHolder2_ViewBinding implements Unbinder{
  private BaseInfoItemHolder2 target;

  /**
   * Each lookup fails with an exception if the id is absent from the row or the view is not of the
   * requested type, so a layout change must keep all nine ids.
   */
  public BaseInfoItemHolder2_ViewBinding(BaseInfoItemHolder2 target, View source) {
    this.target = target;

    target.ivUserHead = Utils.findRequiredViewAsType(source, R.id.iv_user_head, "field 'ivUserHead'", ImageView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'tvUserName'", TextView.class);
    target.tvRealNameStatus = Utils.findRequiredViewAsType(source, R.id.tv_realname_status, "field 'tvRealNameStatus'", TextView.class);
    target.tvUserStatus = Utils.findRequiredViewAsType(source, R.id.tv_user_status, "field 'tvUserStatus'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvShopName = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tvShopName'", TextView.class);
    target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tvLocation'", TextView.class);
    target.tvDetailLocation = Utils.findRequiredViewAsType(source, R.id.tv_detail_location, "field 'tvDetailLocation'", TextView.class);
  }

  @Override
  public void unbind() {
    BaseInfoItemHolder2 target = this.target;
    // Fails on a second call because the target reference is dropped before the fields are
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the same nine fields the constructor assigned.
    target.ivUserHead = null;
    target.tvUserName = null;
    target.tvRealNameStatus = null;
    target.tvUserStatus = null;
    target.tvName = null;
    target.tvPhone = null;
    target.tvShopName = null;
    target.tvLocation = null;
    target.tvDetailLocation = null;
  }
}
