/*
 * Connects PersonInfoActivity to its layout. The base class binding runs first, then this one sets
 * the title and RecyclerView fields and routes back-icon clicks to onViewClick. unbind clears this
 * class's fields and listener and then delegates to the base unbind, so the base views are
 * released too.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quadaren.hmcsb.hemadealertreasure.R;

public class PersonInfoActivity_ViewBinding extends WrappedBaseActivity_ViewBinding {
  private PersonInfoActivity target;

  private View view2131296694;

  public PersonInfoActivity_ViewBinding(PersonInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PersonInfoActivity_ViewBinding(final PersonInfoActivity target, View source) {
    // The base binding runs before this class's lookups, so views declared in the base activity
    // are bound first.
    super(target, source);

    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.mRecycleView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecycleView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClick'");
    // The back view is kept only so that unbind can remove its click listener.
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
    PersonInfoActivity target = this.target;
    // A second unbind throws instead of clearing the bindings twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.mRecycleView = null;

    view2131296694.setOnClickListener(null);
    view2131296694 = null;

    // Called last, after this class's own fields and listener are released, so the base class's
    // bindings are cleared as well.
    super.unbind();
  }
}
