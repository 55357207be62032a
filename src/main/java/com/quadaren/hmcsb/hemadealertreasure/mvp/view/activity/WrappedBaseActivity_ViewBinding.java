/*
 * Binds the blank_title TextView and blank_image ImageView of a WrappedBaseActivity into
 * mBlankTitle and mBlankImage, which showBlankPage then writes to. Both lookups are required, so a
 * layout missing either id fails at bind time. unbind nulls both fields and throws if run twice.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quadaren.hmcsb.hemadealertreasure.R;

public class WrappedBaseActivity_ViewBinding implements Unbinder {
  private WrappedBaseActivity target;

  /**
   * Uses the window's decor view as the search root.
   */
  public WrappedBaseActivity_ViewBinding(WrappedBaseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WrappedBaseActivity_ViewBinding(WrappedBaseActivity target, View source) {
    this.target = target;

    target.mBlankTitle = Utils.findRequiredViewAsType(source, R.id.blank_title, "field 'mBlankTitle'", TextView.class);
    target.mBlankImage = Utils.findRequiredViewAsType(source, R.id.blank_image, "field 'mBlankImage'", ImageView.class);
  }

  @Override
  public void unbind() {
    WrappedBaseActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBlankTitle = null;
    target.mBlankImage = null;
  }
}
