/*
 * Binds CreditLimitTaskHolder's four text fields from the task row layout by id and nulls them on
 * unbind. A missing view, or one that is not a TextView, fails when the binding is constructed.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quadaren.hmcsb.hemadealertreasure.R;

public class CreditLimitTaskHolder_ViewBinding implements Unbinder {
  private CreditLimitTaskHolder target;

  public CreditLimitTaskHolder_ViewBinding(CreditLimitTaskHolder target, View source) {
    this.target = target;

    target.mTitle = Utils.findRequiredViewAsType(source, R.id.credit_task_titile, "field 'mTitle'", TextView.class);
    target.mDescription = Utils.findRequiredViewAsType(source, R.id.tv_task_content, "field 'mDescription'", TextView.class);
    target.mTime = Utils.findRequiredViewAsType(source, R.id.tv_task_time, "field 'mTime'", TextView.class);
    // mFinish receives the completed-over-limit text built in setData.
    target.mFinish = Utils.findRequiredViewAsType(source, R.id.tv_task_finish_times, "field 'mFinish'", TextView.class);
  }

  @Override
  public void unbind() {
    CreditLimitTaskHolder target = this.target;
    // Unbinding twice throws, since target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mDescription = null;
    target.mTime = null;
    target.mFinish = null;
  }
}
