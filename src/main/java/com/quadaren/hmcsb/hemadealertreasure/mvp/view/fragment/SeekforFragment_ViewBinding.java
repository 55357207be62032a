/*
 * Connects SeekforFragment to its layout. The constructor finds each bound view in source by id,
 * casts it to the field's type and stores it in the fragment, and on seven views it attaches a
 * click listener that forwards to onViewClick. Those seven views are also kept in fields here so
 * unbind can detach their listeners. unbind may run only once; it sets the fragment's view fields
 * to null and removes the listeners.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quadaren.hmcsb.hemadealertreasure.R;

public class SeekforFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which also makes it the marker that the bindings are already cleared.
   */
  private SeekforFragment target;

  /**
   * Each of these fields holds one clickable view so unbind can remove its listener. iv_seek_call
   * has no fragment field, so its view is held only here.
   */
  private View view2131297951;

  private View view2131297639;

  private View view2131296528;

  private View view2131297954;

  private View view2131297955;

  private View view2131296354;

  private View view2131296809;

  @UiThread
  public SeekforFragment_ViewBinding(final SeekforFragment target, View source) {
    this.target = target;

    View view;
    target.mOptionsContainer = Utils.findRequiredViewAsType(source, R.id.optionsContainer, "field 'mOptionsContainer'", FrameLayout.class);
    // tv_select_brand is both a field and a click source, so it is found once, cast to the field's
    // type, and then given a listener.
    view = Utils.findRequiredView(source, R.id.tv_select_brand, "field 'tvBrand' and method 'onViewClick'");
    target.tvBrand = Utils.castView(view, R.id.tv_select_brand, "field 'tvBrand'", TextView.class);
    view2131297951 = view;
    // The debouncing listener drops a click that arrives before the previous click's re-enable has
    // run on the main thread, so a rapid double tap reaches onViewClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_car_location, "field 'tvCarLocation' and method 'onViewClick'");
    target.tvCarLocation = Utils.castView(view, R.id.tv_car_location, "field 'tvCarLocation'", TextView.class);
    view2131297639 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.main_drawer_layout, "field 'drawerLayout'", DrawerLayout.class);
    target.rightLayout = Utils.findRequiredViewAsType(source, R.id.right_layout, "field 'rightLayout'", ConstraintLayout.class);
    target.vsColor = Utils.findRequiredViewAsType(source, R.id.vs_color_seek, "field 'vsColor'", ViewStub.class);
    target.vsBright = Utils.findRequiredViewAsType(source, R.id.vs_bright_seek, "field 'vsBright'", ViewStub.class);
    target.etStart = Utils.findRequiredViewAsType(source, R.id.et_start, "field 'etStart'", EditText.class);
    // et_end is an EditText that also has a click listener, and onViewClick requests focus for it.
    view = Utils.findRequiredView(source, R.id.et_end, "field 'etEnd' and method 'onViewClick'");
    target.etEnd = Utils.castView(view, R.id.et_end, "field 'etEnd'", EditText.class);
    view2131296528 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.etGuidePrice = Utils.findRequiredViewAsType(source, R.id.et_guide_price, "field 'etGuidePrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_select_color, "field 'tvSelectColor' and method 'onViewClick'");
    target.tvSelectColor = Utils.castView(view, R.id.tv_select_color, "field 'tvSelectColor'", TextView.class);
    view2131297954 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_select_inside_color, "field 'tvSelectInsideColor' and method 'onViewClick'");
    target.tvSelectInsideColor = Utils.castView(view, R.id.tv_select_inside_color, "field 'tvSelectInsideColor'", TextView.class);
    view2131297955 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.etCarDescribtion = Utils.findRequiredViewAsType(source, R.id.et_car_describtion, "field 'etCarDescribtion'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_public_car, "field 'btnPublicCar' and method 'onViewClick'");
    target.btnPublicCar = Utils.castView(view, R.id.btn_public_car, "field 'btnPublicCar'", Button.class);
    view2131296354 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_text_number, "field 'tvNumber'", TextView.class);
    // This view is found only for its click listener and is not stored in the fragment.
    view = Utils.findRequiredView(source, R.id.iv_seek_call, "method 'onViewClick'");
    view2131296809 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local so it can be cleared below while its fields are still
    // reachable.
    SeekforFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // It is cleared before anything else, so a second unbind call throws at the check above.
    this.target = null;

    // Only the fragment fields found in the constructor are cleared; fields set elsewhere stay
    // untouched.
    target.mOptionsContainer = null;
    target.tvBrand = null;
    target.tvCarLocation = null;
    target.drawerLayout = null;
    target.rightLayout = null;
    target.vsColor = null;
    target.vsBright = null;
    target.etStart = null;
    target.etEnd = null;
    target.etGuidePrice = null;
    target.tvSelectColor = null;
    target.tvSelectInsideColor = null;
    target.etCarDescribtion = null;
    target.btnPublicCar = null;
    target.tvNumber = null;

    // Removing the listeners stops a late click from calling onViewClick on a fragment whose view
    // fields are now null.
    view2131297951.setOnClickListener(null);
    view2131297951 = null;
    view2131297639.setOnClickListener(null);
    view2131297639 = null;
    view2131296528.setOnClickListener(null);
    view2131296528 = null;
    view2131297954.setOnClickListener(null);
    view2131297954 = null;
    view2131297955.setOnClickListener(null);
    view2131297955 = null;
    view2131296354.setOnClickListener(null);
    view2131296354 = null;
    view2131296809.setOnClickListener(null);
    view2131296809 = null;
  }
}
