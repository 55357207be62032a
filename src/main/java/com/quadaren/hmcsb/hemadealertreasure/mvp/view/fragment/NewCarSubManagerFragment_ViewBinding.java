/*
 * ButterKnife binding for NewCarSubManagerFragment. The constructor finds the three @BindView
 * views in the inflated source view and assigns them to the fragment's package-private fields;
 * unbind clears those fields. Binding must happen after inflation, since the lookups search the
 * given root.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.quadaren.hmcsb.hemadealertreasure.R;

public class NewCarSubManagerFragment_ViewBinding implements Unbinder {
  private NewCarSubManagerFragment target;

  @UiThread
  public NewCarSubManagerFragment_ViewBinding(NewCarSubManagerFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view has the wrong type, naming
    // the field from the quoted text.
    target.mLayout = Utils.findRequiredViewAsType(source, R.id.refresh_new_car_sub_list, "field 'mLayout'", BGARefreshLayout.class);
    target.mList = Utils.findRequiredViewAsType(source, R.id.recyclerview_new_car_sub, "field 'mList'", RecyclerView.class);
    target.mAdd = Utils.findRequiredViewAsType(source, R.id.subscribe_add_btn, "field 'mAdd'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewCarSubManagerFragment target = this.target;
    // Clearing target first makes a second unbind throw, rather than silently nulling the fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLayout = null;
    target.mList = null;
    target.mAdd = null;
  }
}
