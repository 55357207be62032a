/*
 * Binds VerifyCodeActivity's views by resource id into its package-visible fields and routes
 * clicks on the back icon and the resend label to onViewClick. The constructor fills every field,
 * or fails through findRequiredView when an id is missing from the layout. unbind reverses this by
 * nulling each field and removing both listeners, and may be called only once.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quadaren.hmcsb.hemadealertreasure.R;

public class VerifyCodeActivity_ViewBinding implements Unbinder {
  private VerifyCodeActivity target;

  private View viewBack;

  private View viewGetCode2;

  /**
   * Uses the window's decor view as the root, so the activity's content view must already be set.
   */
  public VerifyCodeActivity_ViewBinding(VerifyCodeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public VerifyCodeActivity_ViewBinding(final VerifyCodeActivity target, View source) {
    this.target = target;

    View view;
    target.tvSubtitle = Utils.findRequiredViewAsType(source, R.id.tv_subtitle, "field 'tvSubtitle'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    target.etPwd1 = Utils.findRequiredViewAsType(source, R.id.et_password1, "field 'etPwd1'", TextView.class);
    target.etPwd2 = Utils.findRequiredViewAsType(source, R.id.et_password2, "field 'etPwd2'", TextView.class);
    target.etPwd3 = Utils.findRequiredViewAsType(source, R.id.et_password3, "field 'etPwd3'", TextView.class);
    target.etPwd4 = Utils.findRequiredViewAsType(source, R.id.et_password4, "field 'etPwd4'", TextView.class);
    target.tvGetCode = Utils.findRequiredViewAsType(source, R.id.tv_get_code, "field 'tvGetCode'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_get_code2, "field 'tvGetCode2' and method 'onViewClick'");
    target.tvGetCode2 = Utils.castView(view, R.id.tv_get_code2, "field 'tvGetCode2'", TextView.class);
    viewGetCode2 = view;
    // DebouncingOnClickListener drops rapid repeat clicks before they reach onViewClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClick'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    VerifyCodeActivity target = this.target;
    // A second unbind throws because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSubtitle = null;
    target.tvPhone = null;
    target.etContent = null;
    target.etPwd1 = null;
    target.etPwd2 = null;
    target.etPwd3 = null;
    target.etPwd4 = null;
    target.tvGetCode = null;
    target.tvGetCode2 = null;

    // Listeners are removed so the views no longer hold callbacks into the activity.
    viewGetCode2.setOnClickListener(null);
    viewGetCode2 = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
