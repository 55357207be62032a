/*
 * Assigns the tv_content text view of a QualityListItemHolder's layout to its tvContent field and
 * nulls that field on unbind. unbind may run only once.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quadaren.hmcsb.hemadealertreasure.R;

public class QualityListItemHolder_ViewBinding implements Unbinder {
  private QualityListItemHolder target;

  public QualityListItemHolder_ViewBinding(QualityListItemHolder target, View source) {
    this.target = target;

    // The lookup fails with an exception if the id is missing or the view is not a TextView.
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
  }

  @Override
  public void unbind() {
    QualityListItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvContent = null;
  }
}
