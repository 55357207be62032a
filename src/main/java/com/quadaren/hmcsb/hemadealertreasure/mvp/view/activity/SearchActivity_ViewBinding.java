/*
 * Wires SearchActivity's search box, type entries, history, and result areas to its fields, and
 * sends every click among them to the one onViewClick method. The constructor finds each required
 * view in the source tree and assigns it into the activity. For the eight clickable views it also
 * stores the view here and attaches a debounced listener. unbind reverses both steps exactly once,
 * nulling the activity's fields and detaching every stored listener.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity;

import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.quadaren.hmcsb.hemadealertreasure.R;

public class SearchActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a second unbind sees null and throws.
   */
  private SearchActivity target;

  /**
   * Each of these eight View fields holds one clickable view only so unbind can detach its
   * listener. The pairing is fixed in the constructor; for example, iv_clear is stored in
   * view2131296502 and root_view in view2131296507.
   */
  private View view2131296501;

  private View view2131296502;

  private View view2131296503;

  private View view2131296504;

  private View view2131296505;

  private View view2131296506;

  private View view2131296507;

  private View view2131296508;

  public SearchActivity_ViewBinding(SearchActivity target) {
    // Uses the decor view as the search root, so every required id must already exist in the
    // activity's content.
    this(target, target.getWindow().getDecorView());
  }

  public SearchActivity_ViewBinding(final SearchActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of another class makes the lookup throw, and the message names the
    // field from the quoted text.
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    // Views that are both fields and click targets are found once, cast to the field's type, and
    // then given the listener on that same object.
    view = Utils.findRequiredView(source, R.id.iv_clear, "field 'ivClear' and method 'onViewClick'");
    target.ivClear = Utils.castView(view, R.id.iv_clear, "field 'ivClear'", ImageView.class);
    view2131296502 = view;
    // Every listener forwards to onViewClick, so that method must tell the clear, type, delete,
    // right-button, and root clicks apart by view id. The debouncing drops a click that comes too
    // soon after another.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // The four type entries (brand, new cars, dealer, shop) are plain TextViews with click
    // handling, bound in that order.
    view = Utils.findRequiredView(source, R.id.rb_brand, "field 'rbBrand' and method 'onViewClick'");
    target.rbBrand = Utils.castView(view, R.id.rb_brand, "field 'rbBrand'", TextView.class);
    view2131296503 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_cars_new, "field 'rbCarsNew' and method 'onViewClick'");
    target.rbCarsNew = Utils.castView(view, R.id.rb_cars_new, "field 'rbCarsNew'", TextView.class);
    view2131296506 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_dealer, "field 'rbDealer' and method 'onViewClick'");
    target.rbDealer = Utils.castView(view, R.id.rb_dealer, "field 'rbDealer'", TextView.class);
    view2131296504 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_shop, "field 'rbShop' and method 'onViewClick'");
    target.rbShop = Utils.castView(view, R.id.rb_shop, "field 'rbShop'", TextView.class);
    view2131296505 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_delete, "field 'ivDelete' and method 'onViewClick'");
    target.ivDelete = Utils.castView(view, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
    view2131296508 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // These display-only views get no listener, so none of them has a stored View field here.
    target.gvHistory = Utils.findRequiredViewAsType(source, R.id.gv_history, "field 'gvHistory'", GridView.class);
    target.layoutHistory = Utils.findRequiredViewAsType(source, R.id.layout_history, "field 'layoutHistory'", ConstraintLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.ivBlank = Utils.findRequiredViewAsType(source, R.id.iv_blank, "field 'ivBlank'", ImageView.class);
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tvNoData'", TextView.class);
    target.layoutSearchNone = Utils.findRequiredViewAsType(source, R.id.layout_search_none, "field 'layoutSearchNone'", RelativeLayout.class);
    // rgSearchType is bound as a LinearLayout, and the cast fails at bind time if the layout uses
    // another class.
    target.rgSearchType = Utils.findRequiredViewAsType(source, R.id.rg_search_type, "field 'rgSearchType'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClick'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    view2131296501 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // root_view is only a click target, so the activity gets no field for it, just the listener.
    view = Utils.findRequiredView(source, R.id.root_view, "method 'onViewClick'");
    view2131296507 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SearchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so any later unbind call throws at the check above.
    this.target = null;

    target.etSearch = null;
    target.ivClear = null;
    target.rbBrand = null;
    target.rbCarsNew = null;
    target.rbDealer = null;
    target.rbShop = null;
    target.ivDelete = null;
    target.gvHistory = null;
    target.layoutHistory = null;
    target.recyclerView = null;
    target.ivBlank = null;
    target.tvNoData = null;
    target.layoutSearchNone = null;
    target.rgSearchType = null;
    target.tvRight = null;

    // Each stored view loses its listener, which releases the anonymous classes' reference to the
    // activity. Order does not matter here because the constructor assigned every field exactly
    // once.
    view2131296501.setOnClickListener(null);
    view2131296501 = null;
    view2131296502.setOnClickListener(null);
    view2131296502 = null;
    view2131296503.setOnClickListener(null);
    view2131296503 = null;
    view2131296504.setOnClickListener(null);
    view2131296504 = null;
    view2131296505.setOnClickListener(null);
    view2131296505 = null;
    view2131296506.setOnClickListener(null);
    view2131296506 = null;
    view2131296507.setOnClickListener(null);
    view2131296507 = null;
    view2131296508.setOnClickListener(null);
    view2131296508 = null;
  }
}
