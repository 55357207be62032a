/*
 * Binds the holder's single content text view by id when constructed and nulls it on unbind. The
 * target is dropped on the first unbind, so calling unbind twice throws IllegalStateException.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quadaren.hmcsb.hemadealertreasure.R;

public class OldCarEmptyHolder_ViewBinding implements Unbinder {
  private OldCarEmptyHolder target;

  @UiThread
  public OldCarEmptyHolder_ViewBinding(OldCarEmptyHolder target, View source) {
    this.target = target;

    // Throws at bind time if tv_content is absent from the item layout or is not a TextView.
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OldCarEmptyHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvContent = null;
  }
}
