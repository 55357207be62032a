/*
 * Binds the two range EditTexts of a NewCarFilterHeaderHolder by id and clears them on unbind.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.holder;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quadaren.hmcsb.hemadealertreasure.R;

public class NewCarFilterHeaderHolder_ViewBinding implements Unbinder {
  private NewCarFilterHeaderHolder target;

  /**
   * Either id missing from the layout, or not an EditText, makes the lookup throw.
   */
  public NewCarFilterHeaderHolder_ViewBinding(NewCarFilterHeaderHolder target, View source) {
    this.target = target;

    target.etStart = Utils.findRequiredViewAsType(source, R.id.et_start, "field 'etStart'", EditText.class);
    target.etEnd = Utils.findRequiredViewAsType(source, R.id.et_end, "field 'etEnd'", EditText.class);
  }

  /**
   * Nulling the target first makes a repeated unbind throw rather than run again.
   */
  @Override
  public void unbind() {
    NewCarFilterHeaderHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etStart = null;
    target.etEnd = null;
  }
}
