/*
 * Looks up the main screen's pager, its radio group with five radio buttons and the iv_red image
 * in a view tree, and stores them in MainActivity's fields. unbind clears them again. The
 * one-argument constructor searches the window's decor view, so it must run after the activity's
 * content view is set. Every lookup is required: a missing view, or one of the wrong type, fails
 * at bind time with a message naming the field.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.quadaren.hmcsb.hemadealertreasure.R;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.widget.HMViewPager;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  public MainActivity_ViewBinding(MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", HMViewPager.class);
    target.rgMain = Utils.findRequiredViewAsType(source, R.id.rg_main, "field 'rgMain'", RadioGroup.class);
    target.rbOldCar = Utils.findRequiredViewAsType(source, R.id.rb_oldcar, "field 'rbOldCar'", RadioButton.class);
    target.rbHome = Utils.findRequiredViewAsType(source, R.id.rb_home, "field 'rbHome'", RadioButton.class);
    target.rbNewCar = Utils.findRequiredViewAsType(source, R.id.rb_new_car, "field 'rbNewCar'", RadioButton.class);
    target.rbMessage = Utils.findRequiredViewAsType(source, R.id.rb_message, "field 'rbMessage'", RadioButton.class);
    target.rbMine = Utils.findRequiredViewAsType(source, R.id.rb_mine, "field 'rbMine'", RadioButton.class);
    target.ivRed = Utils.findRequiredViewAsType(source, R.id.iv_red, "field 'ivRed'", ImageView.class);
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    // unbind works once. target is nulled before the fields are cleared, so a second call finds
    // null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;
    target.rgMain = null;
    target.rbOldCar = null;
    target.rbHome = null;
    target.rbNewCar = null;
    target.rbMessage = null;
    target.rbMine = null;
    target.ivRed = null;
  }
}
