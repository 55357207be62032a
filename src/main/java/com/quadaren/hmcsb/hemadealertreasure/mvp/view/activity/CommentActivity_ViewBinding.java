/*
 * Binds CommentActivity's comment field and root layout from a source view, and sends debounced
 * root-layout clicks to onViewClick. unbind clears both fields and detaches that listener, and it
 * fails if called a second time.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity;

import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quadaren.hmcsb.hemadealertreasure.R;

public class CommentActivity_ViewBinding implements Unbinder {
  private CommentActivity target;

  private View view2131296914;

  public CommentActivity_ViewBinding(CommentActivity target) {
    // Without an explicit source, views are looked up under the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public CommentActivity_ViewBinding(final CommentActivity target, View source) {
    this.target = target;

    View view;
    target.etComment = Utils.findRequiredViewAsType(source, R.id.et_comment, "field 'etComment'", EditText.class);
    view = Utils.findRequiredView(source, R.id.layout_root, "field 'layoutRoot' and method 'onViewClick'");
    target.layoutRoot = Utils.castView(view, R.id.layout_root, "field 'layoutRoot'", ConstraintLayout.class);
    // Held so that unbind can remove the listener from this exact view.
    view2131296914 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CommentActivity target = this.target;
    // Stops a repeated unbind before it reaches the already-nulled view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etComment = null;
    target.layoutRoot = null;

    view2131296914.setOnClickListener(null);
    view2131296914 = null;
  }
}
