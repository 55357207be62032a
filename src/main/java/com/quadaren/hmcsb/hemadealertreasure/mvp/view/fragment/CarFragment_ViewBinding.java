/*
 * Connects a CarFragment's layout to its fields and click handling through ButterKnife. The
 * constructor looks up each view by id in the source view and casts it into the fragment's field.
 * For twelve of those views it also keeps the view in a private field and attaches a debouncing
 * listener that forwards the click to the fragment's onClick_Bnife. unbind undoes all of this: it
 * clears the fragment's fields, removes every listener it attached and drops the stored views, and
 * it can succeed only once per binding.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quadaren.hmcsb.hemadealertreasure.R;

public class CarFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null here to detect a second call.
   */
  private CarFragment target;

  /**
   * Holds the address view so unbind can detach the listener attached to it; each view field below
   * does the same for one other clickable view.
   */
  private View view2131297574;

  private View view2131296790;

  private View view2131297131;

  private View view2131297106;

  private View view2131297128;

  private View view2131297104;

  private View view2131297121;

  private View view2131298002;

  private View view2131297663;

  private View view2131297662;

  private View view2131297946;

  private View view2131296709;

  /**
   * All lookups run eagerly here, so a missing id or a view of the wrong class fails at binding
   * time rather than at first use, with the message string naming the field and method involved.
   */
  public CarFragment_ViewBinding(final CarFragment target, View source) {
    this.target = target;

    // Reused for each clickable view: the view is found, cast into the fragment field, stored for
    // unbind, and then given a listener.
    View view;
    view = Utils.findRequiredView(source, R.id.tv_address, "field 'tvAddress' and method 'onClick_Bnife'");
    target.tvAddress = Utils.castView(view, R.id.tv_address, "field 'tvAddress'", TextView.class);
    view2131297574 = view;
    // ButterKnife's debouncing listener ignores further clicks on any view using it until its
    // posted re-enable runs on the main thread. All twelve views share one handler, so
    // onClick_Bnife must tell them apart by v.getId().
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick_Bnife(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_public_car, "field 'ivPublicCar' and method 'onClick_Bnife'");
    target.ivPublicCar = Utils.castView(view, R.id.iv_public_car, "field 'ivPublicCar'", ImageView.class);
    view2131296790 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick_Bnife(v);
      }
    });
    // castView only requires a TextView or a subclass, so the field is typed TextView whatever
    // class the layout declares for this id.
    view = Utils.findRequiredView(source, R.id.rb_sort, "field 'rbSort' and method 'onClick_Bnife'");
    target.rbSort = Utils.castView(view, R.id.rb_sort, "field 'rbSort'", TextView.class);
    view2131297131 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick_Bnife(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_brand, "field 'rbBrand' and method 'onClick_Bnife'");
    target.rbBrand = Utils.castView(view, R.id.rb_brand, "field 'rbBrand'", TextView.class);
    view2131297106 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick_Bnife(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_price, "field 'rbPrice' and method 'onClick_Bnife'");
    target.rbPrice = Utils.castView(view, R.id.rb_price, "field 'rbPrice'", TextView.class);
    view2131297128 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick_Bnife(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_age, "field 'rbAge' and method 'onClick_Bnife'");
    target.rbAge = Utils.castView(view, R.id.rb_age, "field 'rbAge'", TextView.class);
    view2131297104 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick_Bnife(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_more, "field 'rbMore' and method 'onClick_Bnife'");
    target.rbMore = Utils.castView(view, R.id.rb_more, "field 'rbMore'", TextView.class);
    view2131297121 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick_Bnife(v);
      }
    });
    // The views from here through underline get no click listener, so they use the typed lookup
    // and need no stored copy for unbind.
    target.rgFilter = Utils.findRequiredViewAsType(source, R.id.rg_filter, "field 'rgFilter'", RadioGroup.class);
    target.recycleviewCars = Utils.findRequiredViewAsType(source, R.id.recycleview_cars, "field 'recycleviewCars'", RecyclerView.class);
    target.layoutSearchNone = Utils.findRequiredViewAsType(source, R.id.layout_search_none, "field 'layoutSearchNone'", LinearLayout.class);
    target.llLayout = Utils.findRequiredViewAsType(source, R.id.ll_layout, "field 'llLayout'", LinearLayout.class);
    target.rvCondition = Utils.findRequiredViewAsType(source, R.id.rv_condition, "field 'rvCondition'", RecyclerView.class);
    // Kept as a plain View, so no cast is done and any view class with this id is accepted.
    target.underline = Utils.findRequiredView(source, R.id.v_underline, "field 'underline'");
    // Clickable bindings resume here; the order of lookups only decides which missing view is
    // reported first.
    view = Utils.findRequiredView(source, R.id.tv_subscribe, "field 'tvSubscribe' and method 'onClick_Bnife'");
    target.tvSubscribe = Utils.castView(view, R.id.tv_subscribe, "field 'tvSubscribe'", TextView.class);
    view2131298002 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick_Bnife(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_close, "field 'tvClose' and method 'onClick_Bnife'");
    target.tvClose = Utils.castView(view, R.id.tv_close, "field 'tvClose'", TextView.class);
    view2131297663 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick_Bnife(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_clear_all, "field 'tvClearAll' and method 'onClick_Bnife'");
    target.tvClearAll = Utils.castView(view, R.id.tv_clear_all, "field 'tvClearAll'", TextView.class);
    view2131297662 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick_Bnife(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onClick_Bnife'");
    target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
    view2131297946 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick_Bnife(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_clear, "field 'ivClear' and method 'onClick_Bnife'");
    target.ivClear = Utils.castView(view, R.id.iv_clear, "field 'ivClear'", ImageView.class);
    view2131296709 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick_Bnife(v);
      }
    });
  }

  /**
   * Clears both what the constructor set on the fragment and the listeners on the views, so the
   * views' anonymous listeners no longer reference the fragment.
   */
  @Override
  public void unbind() {
    CarFragment target = this.target;
    // A second call finds target null and throws; otherwise it would call setOnClickListener on
    // stored views that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field the constructor assigned, clickable or not, is reset to null.
    target.tvAddress = null;
    target.ivPublicCar = null;
    target.rbSort = null;
    target.rbBrand = null;
    target.rbPrice = null;
    target.rbAge = null;
    target.rbMore = null;
    target.rgFilter = null;
    target.recycleviewCars = null;
    target.layoutSearchNone = null;
    target.llLayout = null;
    target.rvCondition = null;
    target.underline = null;
    target.tvSubscribe = null;
    target.tvClose = null;
    target.tvClearAll = null;
    target.tvSearch = null;
    target.ivClear = null;

    // Listener removal goes through the stored views, because the fragment fields were nulled just
    // above.
    view2131297574.setOnClickListener(null);
    view2131297574 = null;
    view2131296790.setOnClickListener(null);
    view2131296790 = null;
    view2131297131.setOnClickListener(null);
    view2131297131 = null;
    view2131297106.setOnClickListener(null);
    view2131297106 = null;
    view2131297128.setOnClickListener(null);
    view2131297128 = null;
    view2131297104.setOnClickListener(null);
    view2131297104 = null;
    view2131297121.setOnClickListener(null);
    view2131297121 = null;
    view2131298002.setOnClickListener(null);
    view2131298002 = null;
    view2131297663.setOnClickListener(null);
    view2131297663 = null;
    view2131297662.setOnClickListener(null);
    view2131297662 = null;
    view2131297946.setOnClickListener(null);
    view2131297946 = null;
    view2131296709.setOnClickListener(null);
    view2131296709 = null;
  }
}
