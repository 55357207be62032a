/*
 * Binds a CouponActivity to its layout through ButterKnife. The title, the right-hand button, the
 * tab strip and the ViewPager go into the activity's fields. Both the right-hand button and the
 * back view send debounced clicks to onClick_Bnife. unbind may run only once; it nulls those four
 * fields and removes both listeners.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.CommonTabLayout;
import com.quadaren.hmcsb.hemadealertreasure.R;

public class CouponActivity_ViewBinding implements Unbinder {
  private CouponActivity target;

  private View view2131297934;

  private View view2131296694;

  public CouponActivity_ViewBinding(CouponActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CouponActivity_ViewBinding(final CouponActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // tv_right is both a field and a click source, so it is found once as a plain View. That View
    // is cast for the field and also keeps the listener.
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onClick_Bnife'");
    // castView throws IllegalStateException if the view found is not a TextView.
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    view2131297934 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick_Bnife(p0);
      }
    });
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", CommonTabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
    // The back view has no field; it is kept in view2131296694 only so unbind can clear its
    // listener.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick_Bnife'");
    view2131296694 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick_Bnife(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CouponActivity target = this.target;
    // A second unbind throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvRight = null;
    target.mTabLayout = null;
    target.mViewPager = null;

    // Listeners are removed before the view references are dropped, so the views no longer reach
    // the activity.
    view2131297934.setOnClickListener(null);
    view2131297934 = null;
    view2131296694.setOnClickListener(null);
    view2131296694 = null;
  }
}
