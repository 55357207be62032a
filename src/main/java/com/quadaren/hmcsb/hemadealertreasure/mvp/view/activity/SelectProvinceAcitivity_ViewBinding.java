/*
 * Looks up the province screen's title text, letter index, drawer layout and two recycler lists by
 * resource id and stores them in the activity's fields. It also routes back-button clicks to the
 * activity's onViewClick. The one-argument constructor searches from the window's decor view, so
 * it can only run after the activity's layout is set. Each required lookup throws when its view is
 * absent. unbind clears the fields and detaches the listener.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity;

import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quadaren.hmcsb.hemadealertreasure.R;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.widget.MyLetterListView;

public class SelectProvinceAcitivity_ViewBinding implements Unbinder {
  private SelectProvinceAcitivity target;

  /**
   * Keeps the back view so unbind can remove the click listener it installed.
   */
  private View view2131296694;

  public SelectProvinceAcitivity_ViewBinding(SelectProvinceAcitivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SelectProvinceAcitivity_ViewBinding(final SelectProvinceAcitivity target, View source) {
    this.target = target;

    View view;
    target.tvTilte = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTilte'", TextView.class);
    target.letterListView = Utils.findRequiredViewAsType(source, R.id.cityLetterListView, "field 'letterListView'", MyLetterListView.class);
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.main_drawer_layout, "field 'drawerLayout'", DrawerLayout.class);
    target.listSecondBrand = Utils.findRequiredViewAsType(source, R.id.recycleview_citys, "field 'listSecondBrand'", RecyclerView.class);
    target.mProvinceLit = Utils.findRequiredViewAsType(source, R.id.select_province_list, "field 'mProvinceLit'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClick'");
    view2131296694 = view;
    // A debouncing listener ignores a repeat tap that arrives before the first is handled, so
    // onViewClick runs once per quick double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SelectProvinceAcitivity target = this.target;
    // A second unbind fails here because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTilte = null;
    target.letterListView = null;
    target.drawerLayout = null;
    target.listSecondBrand = null;
    target.mProvinceLit = null;

    view2131296694.setOnClickListener(null);
    view2131296694 = null;
  }
}
