/*
 * Binds the avatar image and three text views of a PersonBaseInfoItemHolder by id, and on unbind
 * drops those references and its own target. Lookups throw, naming the field, when a view is
 * missing or of the wrong type.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quadaren.hmcsb.hemadealertreasure.R;

public class PersonBaseInfoItemHolder_ViewBinding implements Unbinder {
  private PersonBaseInfoItemHolder target;

  public PersonBaseInfoItemHolder_ViewBinding(PersonBaseInfoItemHolder target, View source) {
    this.target = target;

    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
    target.tvHead = Utils.findRequiredViewAsType(source, R.id.tv_head, "field 'tvHead'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvHomePage = Utils.findRequiredViewAsType(source, R.id.tv_homepage, "field 'tvHomePage'", TextView.class);
  }

  @Override
  public void unbind() {
    PersonBaseInfoItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the target first makes a second unbind throw at the check above.
    this.target = null;

    target.ivHead = null;
    target.tvHead = null;
    target.tvPhone = null;
    target.tvHomePage = null;
  }
}
