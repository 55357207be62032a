/*
 * Binds the four views of a PersonAuthenInfoItemHolder by id and clears them on unbind. The shop
 * frame is looked up as a FrameLayout, matching the holder's field type. Unbind may run only once
 * and throws IllegalStateException if called again.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.holder;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quadaren.hmcsb.hemadealertreasure.R;

public class PersonAuthenInfoItemHolder_ViewBinding implements Unbinder {
  private PersonAuthenInfoItemHolder target;

  /**
   * Each required lookup throws with the field name in its message if the view is missing or has
   * another type.
   */
  public PersonAuthenInfoItemHolder_ViewBinding(PersonAuthenInfoItemHolder target, View source) {
    this.target = target;

    target.tvAuthen = Utils.findRequiredViewAsType(source, R.id.tv_authen, "field 'tvAuthen'", TextView.class);
    target.tvRealName = Utils.findRequiredViewAsType(source, R.id.tv_realname, "field 'tvRealName'", TextView.class);
    target.layoutShop = Utils.findRequiredViewAsType(source, R.id.layout_shop, "field 'layoutShop'", FrameLayout.class);
    target.tvAuthenShop = Utils.findRequiredViewAsType(source, R.id.tv_authen_shop, "field 'tvAuthenShop'", TextView.class);
  }

  @Override
  public void unbind() {
    PersonAuthenInfoItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAuthen = null;
    target.tvRealName = null;
    target.layoutShop = null;
    target.tvAuthenShop = null;
  }
}
