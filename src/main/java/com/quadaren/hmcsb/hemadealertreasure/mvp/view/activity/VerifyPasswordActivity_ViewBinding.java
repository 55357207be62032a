/*
 * Connects VerifyPasswordActivity's title, subtitle, input field, six etPwd views and error text
 * to views by id, and routes back-arrow clicks to onViewClick; unbind clears the fields and the
 * listener. Binding needs the layout already set, and unbind may run only once per binding.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.quadaren.hmcsb.hemadealertreasure.R;

public class VerifyPasswordActivity_ViewBinding implements Unbinder {
  private VerifyPasswordActivity target;

  private View view2131296501;

  public VerifyPasswordActivity_ViewBinding(VerifyPasswordActivity target) {
    // Uses the window's decor view as the root, so the lookups work only after the content view is
    // set.
    this(target, target.getWindow().getDecorView());
  }

  public VerifyPasswordActivity_ViewBinding(final VerifyPasswordActivity target, View source) {
    this.target = target;

    View view;
    // Lookups throw an IllegalStateException naming the field when an id is missing or the view is
    // of another type.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvSubTitle = Utils.findRequiredViewAsType(source, R.id.tv_sub_title, "field 'tvSubTitle'", TextView.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    target.etPwd1 = Utils.findRequiredViewAsType(source, R.id.et_pwd1, "field 'etPwd1'", TextView.class);
    target.etPwd2 = Utils.findRequiredViewAsType(source, R.id.et_pwd2, "field 'etPwd2'", TextView.class);
    target.etPwd3 = Utils.findRequiredViewAsType(source, R.id.et_pwd3, "field 'etPwd3'", TextView.class);
    target.etPwd4 = Utils.findRequiredViewAsType(source, R.id.et_pwd4, "field 'etPwd4'", TextView.class);
    target.etPwd5 = Utils.findRequiredViewAsType(source, R.id.et_pwd5, "field 'etPwd5'", TextView.class);
    target.etPwd6 = Utils.findRequiredViewAsType(source, R.id.et_pwd6, "field 'etPwd6'", TextView.class);
    // tvError is the one field this binding has beyond UpdatePasswordActivity's binding.
    target.tvError = Utils.findRequiredViewAsType(source, R.id.tv_error, "field 'tvError'", TextView.class);
    // The back arrow is bound only for its click, and kept in a field so unbind can clear the
    // listener.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClick'");
    view2131296501 = view;
    // Debounced: a click right after another is dropped before it reaches onViewClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    VerifyPasswordActivity target = this.target;
    // The first unbind clears target, so any later call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvSubTitle = null;
    target.etContent = null;
    target.etPwd1 = null;
    target.etPwd2 = null;
    target.etPwd3 = null;
    target.etPwd4 = null;
    target.etPwd5 = null;
    target.etPwd6 = null;
    target.tvError = null;

    view2131296501.setOnClickListener(null);
    view2131296501 = null;
  }
}
