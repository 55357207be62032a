/*
 * Binds the tv_content text view to a PublicWholesaleItemHolder's tvContent field and releases it
 * on unbind. Construction must come before setData, and a second unbind throws.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quadaren.hmcsb.hemadealertreasure.R;

public class PublicWholesaleItemHolder_ViewBinding implements Unbinder {
  private PublicWholesaleItemHolder target;

  public PublicWholesaleItemHolder_ViewBinding(PublicWholesaleItemHolder target, View source) {
    this.target = target;

    // The lookup throws if tv_content is absent from the layout or is not a TextView.
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
  }

  @Override
  public void unbind() {
    PublicWholesaleItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvContent = null;
  }
}
