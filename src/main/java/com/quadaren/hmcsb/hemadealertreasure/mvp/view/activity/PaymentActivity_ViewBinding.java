/*
 * Connects PaymentActivity to its layout: the constructor looks up the title, set-password and
 * forget-password text views and stores them in the activity's fields. It also routes clicks on
 * set-password, forget-password and the back icon to the activity's onViewClick. Each clickable
 * view is kept in a field of this object so that unbind can later remove its listener. Lookups
 * search the view tree passed in, which by default is the activity window's decor view, so the
 * layout must already be set when the binding is built.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quadaren.hmcsb.hemadealertreasure.R;

public class PaymentActivity_ViewBinding implements Unbinder {
  private PaymentActivity target;

  private View view2131297969;

  private View view2131297747;

  private View view2131296694;

  public PaymentActivity_ViewBinding(PaymentActivity target) {
    // Uses the whole window's decor view as the search root, so a bound id may sit anywhere in the
    // activity's window.
    this(target, target.getWindow().getDecorView());
  }

  public PaymentActivity_ViewBinding(final PaymentActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // findRequiredView throws if the id is missing from the layout, so a bad layout fails here at
    // bind time rather than later as a null field. The same view is then cast and stored, and it
    // also gets the click listener.
    view = Utils.findRequiredView(source, R.id.tv_set_password, "field 'tvSetPwd' and method 'onViewClick'");
    target.tvSetPwd = Utils.castView(view, R.id.tv_set_password, "field 'tvSetPwd'", TextView.class);
    // The view reference is kept only so that unbind can detach the listener; the activity field
    // alone would be nulled first.
    view2131297969 = view;
    // A debouncing listener ignores a burst of repeated clicks, so a quick double tap makes one
    // onViewClick call, not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_forget_password, "field 'tvForgetPwd' and method 'onViewClick'");
    target.tvForgetPwd = Utils.castView(view, R.id.tv_forget_password, "field 'tvForgetPwd'", TextView.class);
    view2131297747 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // The back icon has no activity field; it is looked up only to attach the click handler.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClick'");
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
    PaymentActivity target = this.target;
    // A second unbind throws, because target was nulled by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvSetPwd = null;
    target.tvForgetPwd = null;

    // Detaching the listeners drops the inner classes' hold on the activity, which they captured
    // as a final reference.
    view2131297969.setOnClickListener(null);
    view2131297969 = null;
    view2131297747.setOnClickListener(null);
    view2131297747 = null;
    view2131296694.setOnClickListener(null);
    view2131296694 = null;
  }
}
