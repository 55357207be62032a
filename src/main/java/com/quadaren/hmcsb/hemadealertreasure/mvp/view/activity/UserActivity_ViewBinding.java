/*
 * Binds UserActivity's views by id and forwards clicks on six of them to its single onViewClick
 * method; unbind clears every field and listener again. Four clickable views are both fields and
 * click targets, the back arrow and share view are click targets only, and the rest are plain
 * fields. Each clickable view is also kept here so unbind can remove its listener.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;
import com.loopeer.shadow.ShadowView;
import com.quadaren.hmcsb.hemadealertreasure.R;

public class UserActivity_ViewBinding implements Unbinder {
  private UserActivity target;

  /**
   * These six private fields hold the clickable views only for unbind; the activity has no access
   * to them.
   */
  private View view2131296501;

  private View view2131296502;

  private View view2131296503;

  private View view2131296504;

  private View view2131296505;

  private View view2131296506;

  public UserActivity_ViewBinding(UserActivity target) {
    // Searches the window's decor view, so the activity's content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  public UserActivity_ViewBinding(final UserActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of another type makes the lookup throw an IllegalStateException that
    // names the field.
    target.mRecycleview = Utils.findRequiredViewAsType(source, R.id.recycleview, "field 'mRecycleview'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", BGARefreshLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // One lookup serves both roles: findRequiredView gets the view, castView checks its type for
    // the field, and the same view then gets the listener.
    view = Utils.findRequiredView(source, R.id.tv_newcar, "field 'tvNewCar' and method 'onViewClick'");
    target.tvNewCar = Utils.castView(view, R.id.tv_newcar, "field 'tvNewCar'", TextView.class);
    view2131296502 = view;
    // Every listener is debounced, so a tap right after another is dropped; each passes the
    // clicked view to the same onViewClick, which gets nothing else to tell them apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_oldcar, "field 'tvOldCar' and method 'onViewClick'");
    target.tvOldCar = Utils.castView(view, R.id.tv_oldcar, "field 'tvOldCar'", TextView.class);
    view2131296503 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.tvContent2 = Utils.findRequiredViewAsType(source, R.id.tv_content2, "field 'tvContent2'", TextView.class);
    target.view2 = Utils.findRequiredViewAsType(source, R.id.view2, "field 'view2'", View.class);
    target.tvCarInfo = Utils.findRequiredViewAsType(source, R.id.tv_car_info, "field 'tvCarInfo'", TextView.class);
    target.mLayoutMultiScope = Utils.findRequiredViewAsType(source, R.id.layout_multi_scope, "field 'mLayoutMultiScope'", LinearLayout.class);
    target.mLayoutSingleScope = Utils.findRequiredViewAsType(source, R.id.layout_single_scope, "field 'mLayoutSingleScope'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_attention, "field 'tvAttention' and method 'onViewClick'");
    target.tvAttention = Utils.castView(view, R.id.tv_attention, "field 'tvAttention'", TextView.class);
    view2131296505 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_contact, "field 'tvContact' and method 'onViewClick'");
    target.tvContact = Utils.castView(view, R.id.tv_contact, "field 'tvContact'", TextView.class);
    view2131296506 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.mLayoutBottom = Utils.findRequiredViewAsType(source, R.id.layout_bottom, "field 'mLayoutBottom'", ShadowView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    // The back arrow and share view have no field in the activity; they are bound only for their
    // clicks.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClick'");
    view2131296501 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_share, "method 'onViewClick'");
    view2131296504 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    UserActivity target = this.target;
    // Calling unbind twice throws, since target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the views.
    target.mRecycleview = null;
    target.refreshLayout = null;
    target.tvTitle = null;
    target.tvNewCar = null;
    target.tvOldCar = null;
    target.tvContent2 = null;
    target.view2 = null;
    target.tvCarInfo = null;
    target.mLayoutMultiScope = null;
    target.mLayoutSingleScope = null;
    target.tvAttention = null;
    target.tvContact = null;
    target.mLayoutBottom = null;
    target.tvContent = null;

    // Listeners are removed too, because each anonymous listener holds the activity as target.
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
  }
}
