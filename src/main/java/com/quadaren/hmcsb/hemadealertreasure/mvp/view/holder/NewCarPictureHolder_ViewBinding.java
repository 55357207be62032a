/*
 * Wires NewCarPictureHolder's pictureContainer from the item view by id and requires a
 * LinearLayout there. unbind nulls that field and the target, so a second unbind throws
 * IllegalStateException.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.holder;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quadaren.hmcsb.hemadealertreasure.R;

public class NewCarPictureHolder_ViewBinding implements Unbinder {
  private NewCarPictureHolder target;

  public NewCarPictureHolder_ViewBinding(NewCarPictureHolder target, View source) {
    this.target = target;

    target.pictureContainer = Utils.findRequiredViewAsType(source, R.id.container_picture, "field 'pictureContainer'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    NewCarPictureHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pictureContainer = null;
  }
}
