/*
 * Binds MyCarSourceActivity's title, tab strip and ViewPager by id and routes back-button clicks
 * to onClick_Bnife. unbind clears those fields and the listener, and may be called only once.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity;

import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.CommonTabLayout;
import com.quadaren.hmcsb.hemadealertreasure.R;

public class MyCarSourceActivity_ViewBinding implements Unbinder {
  private MyCarSourceActivity target;

  private View view2131296694;

  @UiThread
  public MyCarSourceActivity_ViewBinding(MyCarSourceActivity target) {
    // Searches from the decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyCarSourceActivity_ViewBinding(final MyCarSourceActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails, naming the quoted field, if the id is missing or the view has
    // another type.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", CommonTabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick_Bnife'");
    // Saved so unbind can remove the listener.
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
    MyCarSourceActivity target = this.target;
    // Clearing target first turns a second unbind into an error.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.mTabLayout = null;
    target.mViewPager = null;

    // Removing the listener drops the view's link to the activity through the anonymous class.
    view2131296694.setOnClickListener(null);
    view2131296694 = null;
  }
}
