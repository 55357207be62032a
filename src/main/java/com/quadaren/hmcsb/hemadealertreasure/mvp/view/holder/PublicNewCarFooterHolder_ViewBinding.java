/*
 * Binds the remark edit text and the publish button of a PublicNewCarFooterHolder from its layout,
 * and clears both fields on unbind. unbind may be called only once.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.holder;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quadaren.hmcsb.hemadealertreasure.R;

public class PublicNewCarFooterHolder_ViewBinding implements Unbinder {
  private PublicNewCarFooterHolder target;

  public PublicNewCarFooterHolder_ViewBinding(PublicNewCarFooterHolder target, View source) {
    this.target = target;

    target.etRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'etRemark'", EditText.class);
    // btnPublish is bound to the view with id btn_public_car, so that id must stay on a Button or
    // one of its subclasses, or the lookup throws.
    target.btnPublish = Utils.findRequiredViewAsType(source, R.id.btn_public_car, "field 'btnPublish'", Button.class);
  }

  @Override
  public void unbind() {
    PublicNewCarFooterHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etRemark = null;
    target.btnPublish = null;
  }
}
