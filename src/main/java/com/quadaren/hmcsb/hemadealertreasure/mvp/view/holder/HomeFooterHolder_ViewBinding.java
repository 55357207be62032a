/*
 * Looks up the footer's open-contact layout and its two option views by id at construction, and
 * clears them on unbind. A second unbind throws IllegalStateException because target is already
 * null.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quadaren.hmcsb.hemadealertreasure.R;

public class HomeFooterHolder_ViewBinding implements Unbinder {
  private HomeFooterHolder target;

  @UiThread
  public HomeFooterHolder_ViewBinding(HomeFooterHolder target, View source) {
    this.target = target;

    target.layoutOpenContact = Utils.findRequiredViewAsType(source, R.id.layout_open_contact, "field 'layoutOpenContact'", ConstraintLayout.class);
    target.rgOld = Utils.findRequiredViewAsType(source, R.id.rb_oldcar, "field 'rgOld'", TextView.class);
    target.rgNew = Utils.findRequiredViewAsType(source, R.id.rb_newcar, "field 'rgNew'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeFooterHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutOpenContact = null;
    target.rgOld = null;
    target.rgNew = null;
  }
}
