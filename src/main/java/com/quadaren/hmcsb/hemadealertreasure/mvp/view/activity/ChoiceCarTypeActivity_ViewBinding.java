/*
 * Binds ChoiceCarTypeActivity's list, confirm button and title views from a source view, on top of
 * the bindings its superclass sets up. unbind clears them again before the superclass clears its
 * own.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.quadaren.hmcsb.hemadealertreasure.R;

public class ChoiceCarTypeActivity_ViewBinding extends SynchronousBaseActivity_ViewBinding {
  private ChoiceCarTypeActivity target;

  public ChoiceCarTypeActivity_ViewBinding(ChoiceCarTypeActivity target) {
    // With no explicit source, views are searched under the activity window's decor view, so the
    // layout must already be in that window.
    this(target, target.getWindow().getDecorView());
  }

  public ChoiceCarTypeActivity_ViewBinding(ChoiceCarTypeActivity target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType fails if the id is absent or the view has another type, so each id
    // must exist in the layout.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.btnConfirm = Utils.findRequiredViewAsType(source, R.id.btn_confirm, "field 'btnConfirm'", Button.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    ChoiceCarTypeActivity target = this.target;
    // A second unbind fails here instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.btnConfirm = null;
    target.tvTitle = null;

    super.unbind();
  }
}
