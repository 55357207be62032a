/*
 * Binds EvaluateActivity's views and clicks with ButterKnife. The constructor looks up five views
 * by id, each of which must exist with the expected type. It routes clicks on tv_right and iv_back
 * to onViewClick through debouncing listeners. unbind clears the fields and detaches both
 * listeners, and a second call throws.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quadaren.hmcsb.hemadealertreasure.R;

public class EvaluateActivity_ViewBinding implements Unbinder {
  private EvaluateActivity target;

  /**
   * Holds the tv_right view so unbind can remove its click listener.
   */
  private View view2131297934;

  /**
   * Holds the iv_back view for the same reason.
   */
  private View view2131296694;

  @UiThread
  public EvaluateActivity_ViewBinding(EvaluateActivity target) {
    // Uses the window's decor view as the root for every id lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EvaluateActivity_ViewBinding(final EvaluateActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another type; the quoted
    // text names the field in that error.
    target.mOptionsContainer = Utils.findRequiredViewAsType(source, R.id.optionsContainer, "field 'mOptionsContainer'", FrameLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // tv_right is both a field and a click target, so it is found once and then cast.
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClick'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    view2131297934 = view;
    // The debouncing listener ignores a click that arrives while an earlier one is still being
    // handled, so quick taps don't run onViewClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'mTabLayout'", RadioGroup.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'mViewPager'", ViewPager.class);
    // iv_back is only a click target, so no field is assigned.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClick'");
    view2131296694 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EvaluateActivity target = this.target;
    // target is nulled below, so this check makes a second unbind fail instead of touching cleared
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mOptionsContainer = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.mTabLayout = null;
    target.mViewPager = null;

    // Removing the listeners drops the views' references to the activity through the anonymous
    // listener classes.
    view2131297934.setOnClickListener(null);
    view2131297934 = null;
    view2131296694.setOnClickListener(null);
    view2131296694 = null;
  }
}
