/*
 * Connects the verification result layout to ShopAuthenResultActivity's fields and sends clicks on
 * tv_right and the back arrow to its onViewClick. Nine views become fields, while the back arrow
 * only gets a listener and has no field. unbind clears the fields, detaches both listeners and
 * throws if called a second time.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quadaren.hmcsb.hemadealertreasure.R;

public class ShopAuthenResultActivity_ViewBinding implements Unbinder {
  private ShopAuthenResultActivity target;

  /**
   * Each of the two view fields keeps one clickable view, so unbind can take its listener off.
   */
  private View view2131297934;

  private View view2131296694;

  public ShopAuthenResultActivity_ViewBinding(ShopAuthenResultActivity target) {
    // Binds against the activity's decor view, so every id is looked up in the whole window.
    this(target, target.getWindow().getDecorView());
  }

  public ShopAuthenResultActivity_ViewBinding(final ShopAuthenResultActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClick'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    view2131297934 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // Each required lookup raises an error naming the field if the id is absent or the view has
    // the wrong type; for example, tv_job must be a TextView.
    target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'tvMessage'", TextView.class);
    target.tvJob = Utils.findRequiredViewAsType(source, R.id.tv_job, "field 'tvJob'", TextView.class);
    target.labelBusinessLicense = Utils.findRequiredViewAsType(source, R.id.label_business_license, "field 'labelBusinessLicense'", TextView.class);
    target.ivBusinessLicense = Utils.findRequiredViewAsType(source, R.id.iv_business_license, "field 'ivBusinessLicense'", ImageView.class);
    target.labelRentalAgreement = Utils.findRequiredViewAsType(source, R.id.label_rental_agreement, "field 'labelRentalAgreement'", TextView.class);
    target.ivRentalAgreement = Utils.findRequiredViewAsType(source, R.id.iv_rental_agreement, "field 'ivRentalAgreement'", ImageView.class);
    target.ivStatus = Utils.findRequiredViewAsType(source, R.id.iv_status, "field 'ivStatus'", ImageView.class);
    // The back arrow has no field in the activity, so the error text names only the method, and
    // the view is kept solely so unbind can detach it.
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
    ShopAuthenResultActivity target = this.target;
    // A cleared target marks the bindings as released, so a repeated unbind throws instead of
    // nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvRight = null;
    target.tvMessage = null;
    target.tvJob = null;
    target.labelBusinessLicense = null;
    target.ivBusinessLicense = null;
    target.labelRentalAgreement = null;
    target.ivRentalAgreement = null;
    target.ivStatus = null;

    // Both listeners are detached so the kept views no longer reference the activity through the
    // anonymous listeners.
    view2131297934.setOnClickListener(null);
    view2131297934 = null;
    view2131296694.setOnClickListener(null);
    view2131296694 = null;
  }
}
