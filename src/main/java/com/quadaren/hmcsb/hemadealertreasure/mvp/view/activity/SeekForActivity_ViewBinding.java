/*
 * Binds SeekForActivity's title, tab layout and pager fields, and routes clicks on two image views
 * to its onViewClick. Both clickable views are remembered so that unbind can clear their
 * listeners; unbind also nulls the three fields and may run only once.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity;

import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quadaren.hmcsb.hemadealertreasure.R;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter.NoScrollViewPager;

public class SeekForActivity_ViewBinding implements Unbinder {
  private SeekForActivity target;

  private View view2131296694;

  private View view2131296756;

  public SeekForActivity_ViewBinding(SeekForActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SeekForActivity_ViewBinding(final SeekForActivity target, View source) {
    this.target = target;

    View view;
    target.tvTilte = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTilte'", TextView.class);
    target.tabLayoutQuery = Utils.findRequiredViewAsType(source, R.id.tablayout_query, "field 'tabLayoutQuery'", TabLayout.class);
    // The viewpager id must resolve to a NoScrollViewPager, not just any view, or the typed lookup
    // throws.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", NoScrollViewPager.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClick'");
    view2131296694 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    // This view shares onViewClick with the back view, so that method can tell them apart only by
    // its view argument.
    view = Utils.findRequiredView(source, R.id.iv_introduction, "method 'onViewClick'");
    view2131296756 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    SeekForActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTilte = null;
    target.tabLayoutQuery = null;
    target.viewPager = null;

    // Detaching the listeners releases the activity captured by each anonymous listener.
    view2131296694.setOnClickListener(null);
    view2131296694 = null;
    view2131296756.setOnClickListener(null);
    view2131296756 = null;
  }
}
