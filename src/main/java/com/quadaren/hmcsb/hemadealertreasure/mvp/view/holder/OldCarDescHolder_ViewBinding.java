/*
 * Butter Knife binder whose constructor looks up the two text views by id in the source view and
 * stores them in the holder's fields; unbind clears those fields. A second unbind throws, because
 * the target reference is nulled on the first call.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quadaren.hmcsb.hemadealertreasure.R;

public class OldCarDescHolder_ViewBinding implements Unbinder {
  private OldCarDescHolder target;

  @UiThread
  public OldCarDescHolder_ViewBinding(OldCarDescHolder target, View source) {
    this.target = target;

    // Each lookup fails at bind time if the id is missing or the view is not a TextView; the
    // quoted field name is used in that error message.
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
    target.tvShowMore = Utils.findRequiredViewAsType(source, R.id.tv_show_more, "field 'tvShowMore'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OldCarDescHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDesc = null;
    target.tvShowMore = null;
  }
}
