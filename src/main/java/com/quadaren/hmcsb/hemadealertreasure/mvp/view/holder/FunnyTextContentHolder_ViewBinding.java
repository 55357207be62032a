/*
 * Binds tv_content to FunnyTextContentHolder.tvContent, and clears that field on unbind.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quadaren.hmcsb.hemadealertreasure.R;

public class FunnyTextContentHolder_ViewBinding implements Unbinder {
  private FunnyTextContentHolder target;

  public FunnyTextContentHolder_ViewBinding(FunnyTextContentHolder target, View source) {
    this.target = target;

    // This lookup is required. A missing id or a non-TextView makes the constructor throw, naming
    // field tvContent.
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
  }

  @Override
  public void unbind() {
    FunnyTextContentHolder target = this.target;
    // Only the first unbind succeeds.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvContent = null;
  }
}
