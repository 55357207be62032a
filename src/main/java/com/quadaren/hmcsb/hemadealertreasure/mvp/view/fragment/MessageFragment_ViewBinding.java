/*
 * Attaches the four views MessageFragment uses, looked up by id in the inflated root, after the
 * base binding has bound its own; unbind reverses this. findRequiredViewAsType throws if a view is
 * missing or of another type, so layout ids and fields must stay in step.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.quadaren.hmcsb.hemadealertreasure.R;

public class MessageFragment_ViewBinding extends WrappedBaseFragment_ViewBinding {
  private MessageFragment target;

  public MessageFragment_ViewBinding(MessageFragment target, View source) {
    super(target, source);

    this.target = target;

    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_notification_list, "field 'mRefreshLayout'", BGARefreshLayout.class);
    target.mRecycleViewList = Utils.findRequiredViewAsType(source, R.id.recycleview_notification_list, "field 'mRecycleViewList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MessageFragment target = this.target;
    // A second unbind finds target already null and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.mRefreshLayout = null;
    target.mRecycleViewList = null;

    // Nulling these fields first lets the fragment drop its views before the base class clears the
    // ones it bound.
    super.unbind();
  }
}
