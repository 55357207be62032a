/*
 * Finds the blank-state title and image views inside the given root view and assigns them to the
 * fragment's fields, and unbind sets those fields back to null. findRequiredViewAsType throws if a
 * view with that id is missing or is not of the requested type.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quadaren.hmcsb.hemadealertreasure.R;

public class WrappedBaseFragment_ViewBinding implements Unbinder {
  private WrappedBaseFragment target;

  public WrappedBaseFragment_ViewBinding(WrappedBaseFragment target, View source) {
    this.target = target;

    target.mBlankTitle = Utils.findRequiredViewAsType(source, R.id.blank_title, "field 'mBlankTitle'", TextView.class);
    target.mBlankImage = Utils.findRequiredViewAsType(source, R.id.blank_image, "field 'mBlankImage'", ImageView.class);
  }

  @Override
  public void unbind() {
    WrappedBaseFragment target = this.target;
    // A null target means this binding was already unbound, so a second unbind call throws instead
    // of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBlankTitle = null;
    target.mBlankImage = null;
  }
}
