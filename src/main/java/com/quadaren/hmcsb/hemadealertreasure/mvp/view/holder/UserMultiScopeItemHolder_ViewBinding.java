/*
 * Binds the two option text views of UserMultiScopeItemHolder by id and clears them on unbind. The
 * constructor must come first, and unbind may be called only once.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quadaren.hmcsb.hemadealertreasure.R;

public class UserMultiScopeItemHolder_ViewBinding implements Unbinder {
  private UserMultiScopeItemHolder target;

  /**
   * Both lookups are required, so the layout must contain tv_cars and tv_cars_new as TextViews, or
   * construction throws.
   */
  public UserMultiScopeItemHolder_ViewBinding(UserMultiScopeItemHolder target, View source) {
    this.target = target;

    target.tvCars = Utils.findRequiredViewAsType(source, R.id.tv_cars, "field 'tvCars'", TextView.class);
    target.tvCarsNew = Utils.findRequiredViewAsType(source, R.id.tv_cars_new, "field 'tvCarsNew'", TextView.class);
  }

  @Override
  public void unbind() {
    // Nulling this.target first makes a second call throw rather than clear the fields again.
    UserMultiScopeItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCars = null;
    target.tvCarsNew = null;
  }
}
