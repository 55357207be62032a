/*
 * Finds the four row views (picture, title, date and amount) inside the item view and assigns them
 * to the holder's fields, and unbind sets the same four fields back to null. Each lookup throws if
 * its id is missing or points to a view of another type.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quadaren.hmcsb.hemadealertreasure.R;

public class AccountListItemHolder_ViewBinding implements Unbinder {
  private AccountListItemHolder target;

  public AccountListItemHolder_ViewBinding(AccountListItemHolder target, View source) {
    this.target = target;

    target.ivPic = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'ivPic'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
  }

  @Override
  public void unbind() {
    AccountListItemHolder target = this.target;
    // A binding can be unbound only once. After the first call, target is null and any further
    // call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPic = null;
    target.tvTitle = null;
    target.tvDate = null;
    target.tvMoney = null;
  }
}
