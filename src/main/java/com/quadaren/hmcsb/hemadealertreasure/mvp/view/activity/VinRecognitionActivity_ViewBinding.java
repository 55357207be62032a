/*
 * Looks up the required rg_type RadioGroup in a VinRecognitionActivity's view tree, stores it in
 * the activity's rgType field, and clears that field again on unbind. The one-argument constructor
 * searches the window's decor view.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity;

import android.view.View;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quadaren.hmcsb.hemadealertreasure.R;

public class VinRecognitionActivity_ViewBinding implements Unbinder {
  private VinRecognitionActivity target;

  public VinRecognitionActivity_ViewBinding(VinRecognitionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public VinRecognitionActivity_ViewBinding(VinRecognitionActivity target, View source) {
    this.target = target;

    target.rgType = Utils.findRequiredViewAsType(source, R.id.rg_type, "field 'rgType'", RadioGroup.class);
  }

  @Override
  public void unbind() {
    VinRecognitionActivity target = this.target;
    // A second unbind finds target already null and throws, so each binding is cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rgType = null;
  }
}
