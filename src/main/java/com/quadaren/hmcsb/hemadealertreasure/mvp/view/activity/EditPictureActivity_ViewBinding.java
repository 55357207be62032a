/*
 * Binds the picture list, a linear layout, the right-hand title text and the title of an
 * EditPictureActivity under a root view. Taps on the finish button and on the back arrow both go
 * to the activity's single onViewClick, which must tell them apart by view id. The two clicked
 * views are kept in fields only so unbind can take their listeners off again.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.quadaren.hmcsb.hemadealertreasure.R;

public class EditPictureActivity_ViewBinding implements Unbinder {
  private EditPictureActivity target;

  /**
   * Finish button's view, held for unbind; the next field holds the back arrow's view.
   */
  private View view2131296501;

  private View view2131296502;

  public EditPictureActivity_ViewBinding(EditPictureActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public EditPictureActivity_ViewBinding(final EditPictureActivity target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_pictures, "field 'recyclerView'", RecyclerView.class);
    target.llLayout = Utils.findRequiredViewAsType(source, R.id.ll_layout, "field 'llLayout'", LinearLayout.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // Plain findRequiredView, because this view is only clicked and never stored in the activity.
    view = Utils.findRequiredView(source, R.id.btn_finish, "method 'onViewClick'");
    view2131296501 = view;
    // DebouncingOnClickListener drops rapid repeated taps before they reach doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClick'");
    view2131296502 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    EditPictureActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.llLayout = null;
    target.tvRight = null;
    target.tvTitle = null;

    // Each anonymous listener holds the activity, so removing the listeners keeps the views from
    // holding it after unbind.
    view2131296501.setOnClickListener(null);
    view2131296501 = null;
    view2131296502.setOnClickListener(null);
    view2131296502 = null;
  }
}
