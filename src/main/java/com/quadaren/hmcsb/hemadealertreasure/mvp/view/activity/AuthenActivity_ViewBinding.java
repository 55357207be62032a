/*
 * Binds the views of an AuthenActivity layout to the activity's fields and sends clicks on seven
 * of them to the activity's onViewClick. The constructor finds each view under the given root and
 * casts it to the field's type. For each clickable view it also keeps a reference in one of the
 * view fields, so that unbind can later detach the listener. unbind clears all fifteen activity
 * fields and the seven listeners, and it can run only once per binding because a second call
 * throws.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity;

import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quadaren.hmcsb.hemadealertreasure.R;

/**
 * Holds the bound activity and each clicked view, because unbind needs these references to set the
 * listeners back to null.
 */
public class AuthenActivity_ViewBinding implements Unbinder {
  private AuthenActivity target;

  private View view2131296304;

  private View view2131296970;

  private View view2131296959;

  private View view2131296919;

  private View view2131296486;

  private View view2131296490;

  private View view2131296627;

  /**
   * Uses the window's decor view as the search root, so every view in the activity's content can
   * be reached.
   */
  public AuthenActivity_ViewBinding(AuthenActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup throws, with the field description string given here, if the id is
   * missing or the view has another type. A layout change therefore fails at bind time instead of
   * leaving a null field.
   */
  public AuthenActivity_ViewBinding(final AuthenActivity target, View source) {
    this.target = target;

    View view;
    target.mOptionsContainer = Utils.findRequiredViewAsType(source, R.id.optionsContainer, "field 'mOptionsContainer'", FrameLayout.class);
    // A view with a click handler is fetched once as a plain View and then cast, so the same
    // reference can be stored in a field and also given a listener.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivack' and method 'onViewClick'");
    target.ivack = Utils.castView(view, R.id.iv_back, "field 'ivack'", ImageView.class);
    view2131296304 = view;
    // The debouncing listener filters rapid repeat clicks before calling doClick. doClick passes
    // the clicked view along, so onViewClick can switch on its id; all seven listeners share that
    // one method.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_type, "field 'tvType' and method 'onViewClick'");
    target.tvType = Utils.castView(view, R.id.tv_type, "field 'tvType'", TextView.class);
    view2131296970 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.mLayoutContent = Utils.findRequiredViewAsType(source, R.id.layout_content, "field 'mLayoutContent'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_scope, "field 'tvScope' and method 'onViewClick'");
    target.tvScope = Utils.castView(view, R.id.tv_scope, "field 'tvScope'", TextView.class);
    view2131296959 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_city, "field 'tvCity' and method 'onViewClick'");
    target.tvCity = Utils.castView(view, R.id.tv_city, "field 'tvCity'", TextView.class);
    view2131296919 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.mLayoutShop = Utils.findRequiredViewAsType(source, R.id.layout_shop, "field 'mLayoutShop'", ConstraintLayout.class);
    target.etShopName = Utils.findRequiredViewAsType(source, R.id.et_shopname, "field 'etShopName'", EditText.class);
    target.etShopAddress = Utils.findRequiredViewAsType(source, R.id.et_shop_address, "field 'etShopAddress'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_card, "field 'ivCard' and method 'onViewClick'");
    target.ivCard = Utils.castView(view, R.id.iv_card, "field 'ivCard'", ImageView.class);
    view2131296486 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.mLayoutShopPhoto = Utils.findRequiredViewAsType(source, R.id.layout_shop_photo, "field 'mLayoutShopPhoto'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_shop_photo, "field 'ivShopPhoto' and method 'onViewClick'");
    target.ivShopPhoto = Utils.castView(view, R.id.iv_shop_photo, "field 'ivShopPhoto'", ImageView.class);
    view2131296490 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // The commit button also goes to onViewClick, and only the id check inside that method tells
    // it apart from the other six views.
    view = Utils.findRequiredView(source, R.id.tv_authen_commit, "field 'tv_authen_commit' and method 'onViewClick'");
    target.tv_authen_commit = Utils.castView(view, R.id.tv_authen_commit, "field 'tv_authen_commit'", TextView.class);
    view2131296627 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  /**
   * Reads target into a local and nulls the field first, so a second call finds null and throws
   * instead of touching the views again.
   */
  @Override
  public void unbind() {
    AuthenActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views once the binding is
    // released.
    target.mOptionsContainer = null;
    target.ivack = null;
    target.tvTitle = null;
    target.etName = null;
    target.tvType = null;
    target.mLayoutContent = null;
    target.tvScope = null;
    target.tvCity = null;
    target.mLayoutShop = null;
    target.etShopName = null;
    target.etShopAddress = null;
    target.ivCard = null;
    target.mLayoutShopPhoto = null;
    target.ivShopPhoto = null;
    target.tv_authen_commit = null;

    // Each listener is removed before its view reference is dropped, because every anonymous
    // listener holds the target activity.
    view2131296304.setOnClickListener(null);
    view2131296304 = null;
    view2131296970.setOnClickListener(null);
    view2131296970 = null;
    view2131296959.setOnClickListener(null);
    view2131296959 = null;
    view2131296919.setOnClickListener(null);
    view2131296919 = null;
    view2131296486.setOnClickListener(null);
    view2131296486 = null;
    view2131296490.setOnClickListener(null);
    view2131296490 = null;
    view2131296627.setOnClickListener(null);
    view2131296627 = null;
  }
}
