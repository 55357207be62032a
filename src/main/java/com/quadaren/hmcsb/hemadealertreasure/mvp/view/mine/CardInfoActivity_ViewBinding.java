/*
 * Binds the title TextView and the card ViewStub of CardInfoActivity, and forwards clicks on the
 * back icon to onViewClick. The one-argument constructor binds against the activity window's decor
 * view. unbind clears the fields and detaches the click listener.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.mine;

import android.view.View;
import android.view.ViewStub;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quadaren.hmcsb.hemadealertreasure.R;

public class CardInfoActivity_ViewBinding implements Unbinder {
  private CardInfoActivity target;

  private View ivBackView;

  public CardInfoActivity_ViewBinding(CardInfoActivity target) {
    // The decor view is the window's root, so ids anywhere in the activity's content can be found
    // from it.
    this(target, target.getWindow().getDecorView());
  }

  public CardInfoActivity_ViewBinding(final CardInfoActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.vsCard = Utils.findRequiredViewAsType(source, R.id.layout_card, "field 'vsCard'", ViewStub.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClick'");
    // The back icon is kept in ivBackView so that unbind can remove its listener later.
    ivBackView = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks, so a quick double tap on back does
    // not call onViewClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    CardInfoActivity target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.vsCard = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
