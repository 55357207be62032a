/*
 * Binds MessageDetailActivity's title, refresh layout and list views and its back-button click
 * handler, on top of the bindings made by the base activity's binding. The constructor looks up
 * each view by id in the source view and wires a debounced listener that calls onViewClick. unbind
 * reverses this, nulling the fields and removing the listener before the base bindings are
 * cleared.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.quadaren.hmcsb.hemadealertreasure.R;

public class MessageDetailActivity_ViewBinding extends WrappedBaseActivity_ViewBinding {
  private MessageDetailActivity target;

  /**
   * Back-button view kept so that unbind can detach its listener.
   */
  private View view2131296694;

  @UiThread
  public MessageDetailActivity_ViewBinding(MessageDetailActivity target) {
    // Without an explicit source, the window's decor view is searched for the ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MessageDetailActivity_ViewBinding(final MessageDetailActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Required lookups throw when an id is missing or has the wrong type, so the layout must
    // contain all of these views.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_notification_list, "field 'mRefreshLayout'", BGARefreshLayout.class);
    target.mRecycleViewList = Utils.findRequiredViewAsType(source, R.id.recycleview_notification_list, "field 'mRecycleViewList'", RecyclerView.class);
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
  public void unbind() {
    MessageDetailActivity target = this.target;
    // A second unbind call throws, because the first call clears the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.mRefreshLayout = null;
    target.mRecycleViewList = null;

    view2131296694.setOnClickListener(null);
    view2131296694 = null;

    super.unbind();
  }
}
