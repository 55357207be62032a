/*
 * Connects the ShopAuthenActivity layout to the activity's fields and sends clicks on seven of
 * those views to its onViewClick method. The constructor finds each view by id under a source view
 * and casts it into the target's field. For clickable views it also keeps the view in a private
 * field and attaches a debouncing click listener. unbind undoes this once: it nulls the activity's
 * fields, detaches every listener and drops the kept views, and a second call throws.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quadaren.hmcsb.hemadealertreasure.R;

public class ShopAuthenActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind sets it to null, which is how a repeated unbind is detected.
   */
  private ShopAuthenActivity target;

  /**
   * This field and the six like it each keep one clickable view, so unbind can remove its listener
   * without looking it up again.
   */
  private View view2131296694;

  private View view2131297593;

  private View view2131296703;

  private View view2131296802;

  private View view2131296800;

  private View view2131296799;

  private View view2131297983;

  public ShopAuthenActivity_ViewBinding(ShopAuthenActivity target) {
    // This form binds an activity directly: the window's decor view is the root searched for every
    // id below.
    this(target, target.getWindow().getDecorView());
  }

  public ShopAuthenActivity_ViewBinding(final ShopAuthenActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of another type raises an error instead of leaving a null field; the
    // quoted text only names the field in that error.
    target.mOptionsContainer = Utils.findRequiredViewAsType(source, R.id.optionsContainer, "field 'mOptionsContainer'", FrameLayout.class);
    // Views that need both a field and a listener are found once as a plain View and then cast, so
    // one object serves the field, the listener and the kept reference.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivack' and method 'onViewClick'");
    target.ivack = Utils.castView(view, R.id.iv_back, "field 'ivack'", ImageView.class);
    view2131296694 = view;
    // The debouncing listener drops a click that arrives before an earlier one has finished, so a
    // quick double tap calls onViewClick once. Every listener passes the tapped view on, so
    // onViewClick can branch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_shop_job, "field 'tvShopJob' and method 'onViewClick'");
    target.tvShopJob = Utils.castView(view, R.id.tv_shop_job, "field 'tvShopJob'", TextView.class);
    view2131297983 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_business_license, "field 'ivBusinessLicense' and method 'onViewClick'");
    target.ivBusinessLicense = Utils.castView(view, R.id.iv_business_license, "field 'ivBusinessLicense'", ImageView.class);
    view2131296703 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_remove_license, "field 'ivRemoveLicense' and method 'onViewClick'");
    target.ivRemoveLicense = Utils.castView(view, R.id.iv_remove_license, "field 'ivRemoveLicense'", ImageView.class);
    view2131296800 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_rental_agreement, "field 'ivRentalAgreement' and method 'onViewClick'");
    target.ivRentalAgreement = Utils.castView(view, R.id.iv_rental_agreement, "field 'ivRentalAgreement'", ImageView.class);
    view2131296802 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_remove_agreement, "field 'ivRemoveAgreement' and method 'onViewClick'");
    target.ivRemoveAgreement = Utils.castView(view, R.id.iv_remove_agreement, "field 'ivRemoveAgreement'", ImageView.class);
    view2131296799 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // The submit view is wired last; its field keeps the underscore name tv_authen_commit that
    // ShopAuthenActivity uses.
    view = Utils.findRequiredView(source, R.id.tv_authen_commit, "field 'tv_authen_commit' and method 'onViewClick'");
    target.tv_authen_commit = Utils.castView(view, R.id.tv_authen_commit, "field 'tv_authen_commit'", TextView.class);
    view2131297593 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ShopAuthenActivity target = this.target;
    // Reading and then clearing target first makes unbind a one-time call: a second call throws
    // before any view is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any code in the activity that reads these fields sees null.
    target.mOptionsContainer = null;
    target.ivack = null;
    target.tvTitle = null;
    target.tvShopJob = null;
    target.ivBusinessLicense = null;
    target.ivRemoveLicense = null;
    target.ivRentalAgreement = null;
    target.ivRemoveAgreement = null;
    target.tv_authen_commit = null;

    // Listeners are detached before the kept views are dropped, so those views no longer hold the
    // anonymous listeners that reference the activity.
    view2131296694.setOnClickListener(null);
    view2131296694 = null;
    view2131297983.setOnClickListener(null);
    view2131297983 = null;
    view2131296703.setOnClickListener(null);
    view2131296703 = null;
    view2131296800.setOnClickListener(null);
    view2131296800 = null;
    view2131296802.setOnClickListener(null);
    view2131296802 = null;
    view2131296799.setOnClickListener(null);
    view2131296799 = null;
    view2131297593.setOnClickListener(null);
    view2131297593 = null;
  }
}
