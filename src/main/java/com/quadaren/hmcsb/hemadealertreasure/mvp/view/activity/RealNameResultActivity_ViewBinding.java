/*
 * Connects RealNameResultActivity's views to its fields and to its click handler, and later undoes
 * that. The constructor looks up each required view in the source tree and assigns it straight
 * into the activity. The two clickable views are also kept here so that unbind can detach their
 * listeners. unbind may run only once per binding; after it, the activity's view fields are null.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.quadaren.hmcsb.hemadealertreasure.R;

public class RealNameResultActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null here marks the binding as spent.
   */
  private RealNameResultActivity target;

  /**
   * Holds the iv_back view only so unbind can remove its listener.
   */
  private View view2131296501;

  /**
   * Holds the tv_right view only so unbind can remove its listener.
   */
  private View view2131296502;

  public RealNameResultActivity_ViewBinding(RealNameResultActivity target) {
    // Binds against the window's decor view, so the activity's content must already be in place,
    // or the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  public RealNameResultActivity_ViewBinding(final RealNameResultActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent or the view is not of the given class, and
    // the quoted text names the field in that error.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvIdCard = Utils.findRequiredViewAsType(source, R.id.tv_id_card, "field 'tvIdCard'", TextView.class);
    target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'tvMessage'", TextView.class);
    target.ivStatus = Utils.findRequiredViewAsType(source, R.id.iv_status, "field 'ivStatus'", ImageView.class);
    // tv_right is both a field and a click target, so it is found once, then cast, and the same
    // object gets the listener.
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClick'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    view2131296502 = view;
    // A click that follows another too quickly is dropped. Both clickable views route into the
    // single onViewClick, which has to tell them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClick'");
    view2131296501 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RealNameResultActivity target = this.target;
    // A second unbind fails here instead of running the cleanup again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvName = null;
    target.tvIdCard = null;
    target.tvMessage = null;
    target.ivStatus = null;
    target.tvRight = null;

    // Detaching the listeners drops the anonymous classes' reference to the activity.
    view2131296501.setOnClickListener(null);
    view2131296501 = null;
    view2131296502.setOnClickListener(null);
    view2131296502 = null;
  }
}
