/*
 * Wires SeekFragment's view fields to views found under the given root view, and routes clicks
 * from its three filter radio buttons to onClick_Bnife. The constructor looks up each required
 * view by id, casts it to the field's type and stores it on the target. The three clickable
 * buttons also get a debouncing listener and are kept in this object's own fields. unbind reverses
 * this: it nulls the target's fields and removes the listeners, and a second call throws
 * IllegalStateException.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.fragment;

import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.ViewFlipper;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quadaren.hmcsb.hemadealertreasure.R;

public class SeekFragment_ViewBinding implements Unbinder {
  private SeekFragment target;

  /**
   * Holds the rb_type button so unbind can remove its click listener; the next two fields do the
   * same for rb_brand and rb_location.
   */
  private View view2131297139;

  private View view2131297106;

  private View view2131297117;

  public SeekFragment_ViewBinding(final SeekFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException, naming the field from the description
    // string, if the id is missing or the view has another type, so a layout change fails here at
    // bind time.
    target.rgFilter = Utils.findRequiredViewAsType(source, R.id.rg_filter, "field 'rgFilter'", RadioGroup.class);
    // Found as a plain View first because the same reference both fills rbType and receives the
    // click listener.
    view = Utils.findRequiredView(source, R.id.rb_type, "field 'rbType' and method 'onClick_Bnife'");
    target.rbType = Utils.castView(view, R.id.rb_type, "field 'rbType'", RadioButton.class);
    view2131297139 = view;
    // A DebouncingOnClickListener ignores clicks that arrive before the previous one has been
    // posted back, so a quick double tap calls onClick_Bnife once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick_Bnife(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_brand, "field 'rbBrand' and method 'onClick_Bnife'");
    target.rbBrand = Utils.castView(view, R.id.rb_brand, "field 'rbBrand'", RadioButton.class);
    view2131297106 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick_Bnife(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_location, "field 'rbLocaion' and method 'onClick_Bnife'");
    target.rbLocaion = Utils.castView(view, R.id.rb_location, "field 'rbLocaion'", RadioButton.class);
    view2131297117 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick_Bnife(p0);
      }
    });
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycleview_cars, "field 'mRecyclerView'", RecyclerView.class);
    target.rvCondition = Utils.findRequiredViewAsType(source, R.id.rv_condition, "field 'rvCondition'", RecyclerView.class);
    target.ctlLayout = Utils.findRequiredViewAsType(source, R.id.ctl_layout, "field 'ctlLayout'", CollapsingToolbarLayout.class);
    target.viewFlipper = Utils.findRequiredViewAsType(source, R.id.viewFlipper, "field 'viewFlipper'", ViewFlipper.class);
    target.tvNotification = Utils.findRequiredViewAsType(source, R.id.tv_notification, "field 'tvNotification'", TextView.class);
  }

  @Override
  public void unbind() {
    SeekFragment target = this.target;
    // The target is nulled before anything else, so a repeated unbind is caught by this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rgFilter = null;
    target.rbType = null;
    target.rbBrand = null;
    target.rbLocaion = null;
    target.mRecyclerView = null;
    target.rvCondition = null;
    target.ctlLayout = null;
    target.viewFlipper = null;
    target.tvNotification = null;

    // The listeners capture the fragment, so they are detached before the view references are
    // dropped, letting the fragment be collected even if the views live on.
    view2131297139.setOnClickListener(null);
    view2131297139 = null;
    view2131297106.setOnClickListener(null);
    view2131297106 = null;
    view2131297117.setOnClickListener(null);
    view2131297117 = null;
  }
}
