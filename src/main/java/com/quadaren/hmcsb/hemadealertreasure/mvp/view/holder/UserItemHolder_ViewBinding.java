/*
 * Connects the four views of a user row to UserItemHolder's fields and releases them. The
 * constructor resolves avatar, name, shop and tag views by id from source, and unbind nulls them,
 * working only once per binding.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quadaren.hmcsb.hemadealertreasure.R;

public class UserItemHolder_ViewBinding implements Unbinder {
  private UserItemHolder target;

  /**
   * Each required lookup throws if the layout lacks the id or holds a different widget type. The
   * holder's annotated fields must stay non-private for these direct assignments to compile.
   */
  public UserItemHolder_ViewBinding(UserItemHolder target, View source) {
    this.target = target;

    target.ivDealerHead = Utils.findRequiredViewAsType(source, R.id.iv_dealer_head, "field 'ivDealerHead'", ImageView.class);
    target.tvDealerName = Utils.findRequiredViewAsType(source, R.id.tv_dealer_name, "field 'tvDealerName'", TextView.class);
    target.tvDealerIndex = Utils.findRequiredViewAsType(source, R.id.tv_dealer_index, "field 'tvDealerIndex'", TextView.class);
    target.tvIdentityTag = Utils.findRequiredViewAsType(source, R.id.tv_identity_tag, "field 'tvIdentityTag'", TextView.class);
  }

  @Override
  public void unbind() {
    UserItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivDealerHead = null;
    target.tvDealerName = null;
    target.tvDealerIndex = null;
    target.tvIdentityTag = null;
  }
}
