/*
 * Wires the withdraw-progress activity to its layout. The constructor finds two text views and
 * writes them into the activity's fields. It then gives the back icon and the button debounced
 * click listeners, and both call the activity's onViewClick. unbind reverses all of this and works
 * only once per binding object.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.wallet;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quadaren.hmcsb.hemadealertreasure.R;

//提现进度
public class WithdrawScheduleActiviity_ViewBinding implements Unbinder {
  private WithdrawScheduleActiviity target;

  /**
   * Kept so that unbind can detach the back icon's listener.
   */
  private View view2131296694;

  private View view2131297620;

  public WithdrawScheduleActiviity_ViewBinding(WithdrawScheduleActiviity target) {
    // Uses the window's decor view as the lookup root, so the whole activity layout is searched.
    this(target, target.getWindow().getDecorView());
  }

  public WithdrawScheduleActiviity_ViewBinding(final WithdrawScheduleActiviity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is absent or the view is not a TextView; the quoted text names the field in
    // that error.
    target.tvTilte = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTilte'", TextView.class);
    target.tv_withdraw_money = Utils.findRequiredViewAsType(source, R.id.tv_withdraw_money, "field 'tv_withdraw_money'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClick'");
    view2131296694 = view;
    // The anonymous listener captures target, so the listener holds a reference to the activity
    // until unbind removes it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_btn, "method 'onViewClick'");
    view2131297620 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WithdrawScheduleActiviity target = this.target;
    // A second unbind call fails here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTilte = null;
    target.tv_withdraw_money = null;

    // Listeners are detached before the references are dropped, so the views stop pointing back to
    // the activity.
    view2131296694.setOnClickListener(null);
    view2131296694 = null;
    view2131297620.setOnClickListener(null);
    view2131297620 = null;
  }
}
