/*
 * Connects a NewCarTabFragment to its inflated layout. The constructor looks up each view by
 * resource id in the source view and writes it into the matching target field. Nine of those views
 * get a debounced click listener that forwards to target.onClick_Bnife. unbind later nulls every
 * target field, detaches those nine listeners and clears the binding's own references. The
 * constructor must therefore run once before unbind, and unbind can succeed only once.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.fragment;

import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.quadaren.hmcsb.hemadealertreasure.R;

public class NewCarTabFragment_ViewBinding implements Unbinder {
  /**
   * This stays non-null until unbind runs, and unbind uses that to detect a second call.
   */
  private NewCarTabFragment target;

  /**
   * These keep the raw clickable views only so that unbind can remove their listeners after the
   * target's fields have been nulled.
   */
  private View rbSortView;
  private View rbBrandView;
  private View rbLocationView;
  private View rbFilterView;
  private View tvSubscribeView;
  private View tvCloseView;
  private View tvClearAllView;
  private View tvSearchView;
  private View ivClearView;

  public NewCarTabFragment_ViewBinding(final NewCarTabFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with an exception naming the field if the id is missing from
    // the layout or the view is not a RadioGroup, so a layout change surfaces here at bind time.
    target.rgFilter = Utils.findRequiredViewAsType(source, R.id.rg_filter, "field 'rgFilter'", RadioGroup.class);
    target.mList = Utils.findRequiredViewAsType(source, R.id.recycleview_cars, "field 'mList'", RecyclerView.class);
    // The lookup and the cast are split so the uncast View can be stored in rbSortView while the
    // TextView goes into the target field.
    view = Utils.findRequiredView(source, R.id.rb_sort, "field 'rbSort' and method 'onClick_Bnife'");
    target.rbSort = Utils.castView(view, R.id.rb_sort, "field 'rbSort'", TextView.class);
    rbSortView = view;
    // The debouncing listener ignores further clicks until the current one has been handled, so
    // fast double taps reach onClick_Bnife once. All nine listeners route to that same method,
    // which tells them apart by the view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick_Bnife(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_brand, "field 'rbBrand' and method 'onClick_Bnife'");
    target.rbBrand = Utils.castView(view, R.id.rb_brand, "field 'rbBrand'", TextView.class);
    rbBrandView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick_Bnife(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_location, "field 'rbLocation' and method 'onClick_Bnife'");
    target.rbLocation = Utils.castView(view, R.id.rb_location, "field 'rbLocation'", TextView.class);
    rbLocationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick_Bnife(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_filter, "field 'rbFilter' and method 'onClick_Bnife'");
    target.rbFilter = Utils.castView(view, R.id.rb_filter, "field 'rbFilter'", TextView.class);
    rbFilterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick_Bnife(p0);
      }
    });
    // rvCondition is bound without a click listener, so unbind only has to null its field.
    target.rvCondition = Utils.findRequiredViewAsType(source, R.id.rv_condition, "field 'rvCondition'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_subscribe, "field 'tvSubscribe' and method 'onClick_Bnife'");
    target.tvSubscribe = Utils.castView(view, R.id.tv_subscribe, "field 'tvSubscribe'", TextView.class);
    tvSubscribeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick_Bnife(p0);
      }
    });
    // underline is kept as a plain View, so no cast is done.
    target.underline = Utils.findRequiredView(source, R.id.v_underline, "field 'underline'");
    view = Utils.findRequiredView(source, R.id.tv_close, "field 'tvClose' and method 'onClick_Bnife'");
    target.tvClose = Utils.castView(view, R.id.tv_close, "field 'tvClose'", TextView.class);
    tvCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick_Bnife(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_clear_all, "field 'tvClearAll' and method 'onClick_Bnife'");
    target.tvClearAll = Utils.castView(view, R.id.tv_clear_all, "field 'tvClearAll'", TextView.class);
    tvClearAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick_Bnife(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onClick_Bnife'");
    target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
    tvSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick_Bnife(p0);
      }
    });
    // The field ivClear is bound to the id iv_right, so renaming either side alone breaks the
    // lookup.
    view = Utils.findRequiredView(source, R.id.iv_right, "field 'ivClear' and method 'onClick_Bnife'");
    target.ivClear = Utils.castView(view, R.id.iv_right, "field 'ivClear'", ImageView.class);
    ivClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick_Bnife(p0);
      }
    });
    target.ctlLayout = Utils.findRequiredViewAsType(source, R.id.ctl_layout, "field 'ctlLayout'", CollapsingToolbarLayout.class);
    target.refreshCarList = Utils.findRequiredViewAsType(source, R.id.refresh_car_list, "field 'refreshCarList'", BGARefreshLayout.class);
  }

  @Override
  public void unbind() {
    // The target is read into a local and the field is nulled before any cleanup, so a second
    // unbind call hits the null check and throws instead of touching cleared state.
    NewCarTabFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the fragment from keeping the old view hierarchy alive after its
    // views are destroyed.
    target.rgFilter = null;
    target.mList = null;
    target.rbSort = null;
    target.rbBrand = null;
    target.rbLocation = null;
    target.rbFilter = null;
    target.rvCondition = null;
    target.tvSubscribe = null;
    target.underline = null;
    target.tvClose = null;
    target.tvClearAll = null;
    target.tvSearch = null;
    target.ivClear = null;
    target.ctlLayout = null;
    target.refreshCarList = null;

    // Each anonymous listener captures the fragment, so it is detached from its view before the
    // stored reference is dropped.
    rbSortView.setOnClickListener(null);
    rbSortView = null;
    rbBrandView.setOnClickListener(null);
    rbBrandView = null;
    rbLocationView.setOnClickListener(null);
    rbLocationView = null;
    rbFilterView.setOnClickListener(null);
    rbFilterView = null;
    tvSubscribeView.setOnClickListener(null);
    tvSubscribeView = null;
    tvCloseView.setOnClickListener(null);
    tvCloseView = null;
    tvClearAllView.setOnClickListener(null);
    tvClearAllView = null;
    tvSearchView.setOnClickListener(null);
    tvSearchView = null;
    ivClearView.setOnClickListener(null);
    ivClearView = null;
  }
}
