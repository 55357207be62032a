/*
 * Binds the AuthenResultActivity layout to the activity's fourteen view fields and sends clicks on
 * tv_right and iv_back to onViewClick. The two clickable views are kept in view2131296600 and
 * view2131296304 so that unbind can remove their listeners. unbind then nulls the fields, and it
 * throws if it is called a second time.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity;

import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quadaren.hmcsb.hemadealertreasure.R;

public class AuthenResultActivity_ViewBinding implements Unbinder {
  private AuthenResultActivity target;

  private View view2131296600;

  private View view2131296304;

  /**
   * Searches from the window's decor view, so any view in the activity's content can be reached.
   */
  public AuthenResultActivity_ViewBinding(AuthenResultActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * A missing id, or a view of another type, makes the lookup throw with the field description
   * string. The layout and the field types must therefore match; for example, layout_shop_photo
   * must be a FrameLayout here.
   */
  public AuthenResultActivity_ViewBinding(final AuthenResultActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClick'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    view2131296600 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'tvMessage'", TextView.class);
    target.tvAuthenType = Utils.findRequiredViewAsType(source, R.id.tv_authen_type, "field 'tvAuthenType'", TextView.class);
    target.tvScope = Utils.findRequiredViewAsType(source, R.id.tv_scope, "field 'tvScope'", TextView.class);
    target.tvCity = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tvCity'", TextView.class);
    target.mLayoutShop = Utils.findRequiredViewAsType(source, R.id.layout_shop, "field 'mLayoutShop'", ConstraintLayout.class);
    target.tvShopName = Utils.findRequiredViewAsType(source, R.id.tv_shopname, "field 'tvShopName'", TextView.class);
    target.tvShopAddress = Utils.findRequiredViewAsType(source, R.id.tv_shop_address, "field 'tvShopAddress'", TextView.class);
    target.ivCard = Utils.findRequiredViewAsType(source, R.id.iv_card, "field 'ivCard'", ImageView.class);
    target.mLayoutShopPhoto = Utils.findRequiredViewAsType(source, R.id.layout_shop_photo, "field 'mLayoutShopPhoto'", FrameLayout.class);
    target.ivDoorPhoto = Utils.findRequiredViewAsType(source, R.id.iv_door_photo, "field 'ivDoorPhoto'", ImageView.class);
    target.ivStatus = Utils.findRequiredViewAsType(source, R.id.iv_status, "field 'ivStatus'", ImageView.class);
    // The back arrow has no field in the activity, so it is only found and given a listener. Its
    // view is still stored so that unbind can clear that listener.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClick'");
    view2131296304 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  /**
   * Nulls target before anything else, so a repeated call throws instead of running twice.
   */
  @Override
  public void unbind() {
    AuthenResultActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvRight = null;
    target.tvName = null;
    target.tvMessage = null;
    target.tvAuthenType = null;
    target.tvScope = null;
    target.tvCity = null;
    target.mLayoutShop = null;
    target.tvShopName = null;
    target.tvShopAddress = null;
    target.ivCard = null;
    target.mLayoutShopPhoto = null;
    target.ivDoorPhoto = null;
    target.ivStatus = null;

    // Listeners are cleared before the references are dropped, because each anonymous listener
    // keeps the activity reachable.
    view2131296600.setOnClickListener(null);
    view2131296600 = null;
    view2131296304.setOnClickListener(null);
    view2131296304 = null;
  }
}
