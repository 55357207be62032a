/*
 * Finds the poster image view in a PosterItemHolder's item layout and stores it in the holder's
 * ivPic field, then clears it on unbind. The constructor must run before the holder uses ivPic.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.holder;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quadaren.hmcsb.hemadealertreasure.R;

public class PosterItemHolder_ViewBinding implements Unbinder {
  private PosterItemHolder target;

  public PosterItemHolder_ViewBinding(PosterItemHolder target, View source) {
    this.target = target;

    target.ivPic = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'ivPic'", ImageView.class);
  }

  @Override
  public void unbind() {
    PosterItemHolder target = this.target;
    // Clearing target before the field means a second unbind call hits this check and throws
    // instead of repeating.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPic = null;
  }
}
