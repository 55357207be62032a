/*
 * Binds the single tv_color TextView into the tvColor field of NewCarColorItemHolder and clears it
 * on unbind, which throws IllegalStateException if called a second time.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quadaren.hmcsb.hemadealertreasure.R;

public class NewCarColorItemHolder_ViewBinding implements Unbinder {
  private NewCarColorItemHolder target;

  public NewCarColorItemHolder_ViewBinding(NewCarColorItemHolder target, View source) {
    this.target = target;

    target.tvColor = Utils.findRequiredViewAsType(source, R.id.tv_color, "field 'tvColor'", TextView.class);
  }

  @Override
  public void unbind() {
    NewCarColorItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvColor = null;
  }
}
