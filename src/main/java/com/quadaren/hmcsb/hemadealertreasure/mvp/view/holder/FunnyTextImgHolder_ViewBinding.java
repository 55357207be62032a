/*
 * Binds iv_img to FunnyTextImgHolder.ivImg, and clears it on unbind.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.holder;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quadaren.hmcsb.hemadealertreasure.R;

public class FunnyTextImgHolder_ViewBinding implements Unbinder {
  private FunnyTextImgHolder target;

  public FunnyTextImgHolder_ViewBinding(FunnyTextImgHolder target, View source) {
    this.target = target;

    // This lookup is required. A missing id or a non-ImageView makes the constructor throw.
    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", ImageView.class);
  }

  @Override
  public void unbind() {
    FunnyTextImgHolder target = this.target;
    // Only the first unbind succeeds.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivImg = null;
  }
}
