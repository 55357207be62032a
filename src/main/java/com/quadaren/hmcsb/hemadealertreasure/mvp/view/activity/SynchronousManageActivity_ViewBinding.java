/*
 * Wires the views of SynchronousManageActivity's layout into its fields and sends clicks on the
 * back, status and more views to onClick_Bnife, adding to what SynchronousBaseActivity_ViewBinding
 * binds. The constructor lets the parent bind first, then looks up each id under the given root
 * view, failing if an id is missing or has the wrong type. unbind undoes this: it clears the
 * target's fields, detaches the three click listeners and then hands over to the parent. A binding
 * can be unbound only once; a second call throws.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quadaren.hmcsb.hemadealertreasure.R;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.widget.RoundImageView;

public class SynchronousManageActivity_ViewBinding extends SynchronousBaseActivity_ViewBinding {
  private SynchronousManageActivity target;

  /**
   * The three clickable views are kept apart from the target's fields so that unbind can still
   * remove their listeners after those fields are nulled.
   */
  private View ivBackView;

  private View tvStatusView;

  private View ivMoreView;

  /**
   * Searches the whole window through its decor view, so the activity's content view must already
   * be set or the required lookups fail.
   */
  public SynchronousManageActivity_ViewBinding(SynchronousManageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SynchronousManageActivity_ViewBinding(final SynchronousManageActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Views that also take a click listener are found as plain Views first and cast afterwards, so
    // that the untyped reference can be stored for unbind.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick_Bnife'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick_Bnife(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.ivCarImage = Utils.findRequiredViewAsType(source, R.id.iv_car_image, "field 'ivCarImage'", RoundImageView.class);
    target.ivReal = Utils.findRequiredViewAsType(source, R.id.iv_real, "field 'ivReal'", ImageView.class);
    target.tvTitle1 = Utils.findRequiredViewAsType(source, R.id.tv_title1, "field 'tvTitle1'", TextView.class);
    target.tvDate1 = Utils.findRequiredViewAsType(source, R.id.tv_date1, "field 'tvDate1'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.ivPlatformLogo = Utils.findRequiredViewAsType(source, R.id.iv_platform_logo, "field 'ivPlatformLogo'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_status, "field 'tvStatus' and method 'onClick_Bnife'");
    target.tvStatus = Utils.castView(view, R.id.tv_status, "field 'tvStatus'", TextView.class);
    tvStatusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick_Bnife(p0);
      }
    });
    target.tvAuthen = Utils.findRequiredViewAsType(source, R.id.tv_authen, "field 'tvAuthen'", TextView.class);
    target.tvRealName = Utils.findRequiredViewAsType(source, R.id.tv_realname, "field 'tvRealName'", TextView.class);
    target.tvPlatform = Utils.findRequiredViewAsType(source, R.id.tv_platform, "field 'tvPlatform'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_more, "field 'ivMore' and method 'onClick_Bnife'");
    target.ivMore = Utils.castView(view, R.id.iv_more, "field 'ivMore'", ImageView.class);
    ivMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick_Bnife(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SynchronousManageActivity target = this.target;
    // A second unbind finds the target already null and throws here, before touching the listener
    // views that were cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.tvDate = null;
    target.ivCarImage = null;
    target.ivReal = null;
    target.tvTitle1 = null;
    target.tvDate1 = null;
    target.tvPrice = null;
    target.ivPlatformLogo = null;
    target.tvStatus = null;
    target.tvAuthen = null;
    target.tvRealName = null;
    target.tvPlatform = null;
    target.ivMore = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvStatusView.setOnClickListener(null);
    tvStatusView = null;
    ivMoreView.setOnClickListener(null);
    ivMoreView = null;

    // The parent binding is released last, after this class has dropped its own views and
    // listeners.
    super.unbind();
  }
}
