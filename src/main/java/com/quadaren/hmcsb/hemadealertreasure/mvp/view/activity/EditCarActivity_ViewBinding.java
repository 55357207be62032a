/*
 * Connects an EditCarActivity to the views in its window: each of the activity's view fields is
 * looked up by resource id and cast to its declared type, and eight views get a click listener
 * that forwards to the activity's single onViewClick(View) handler. The constructor does all the
 * lookups and wiring at once. unbind() later reverses this by nulling the activity's fields,
 * detaching the listeners and dropping this object's own references. The two steps must run in
 * that order, and unbind() may run only once.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity;

import android.support.constraint.ConstraintLayout;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quadaren.hmcsb.hemadealertreasure.R;

public class EditCarActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind() sets it to null, so a second unbind() call can tell it has
   * already run.
   */
  private EditCarActivity target;

  /**
   * Clickable views are kept here, apart from the activity's fields, so unbind() can still reach
   * them to remove their listeners after those fields are nulled.
   */
  private View brandClickView;

  private View licenseTimeClickView;

  private View carLocationClickView;

  private View colorClickView;

  private View brightClickView;

  private View publicCarClickView;

  private View addPicClickView;

  /**
   * The back view is bound only for its click and has no activity field, so this reference is the
   * only handle unbind() has on it.
   */
  private View backClickView;

  /**
   * Searches the window's decor view, so the whole window is the lookup root. The content view
   * must already be set, or the required lookups below throw.
   */
  public EditCarActivity_ViewBinding(EditCarActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public EditCarActivity_ViewBinding(final EditCarActivity target, View source) {
    this.target = target;

    // Each required lookup throws IllegalStateException when the id is absent from source, and its
    // message includes the quoted description. A missing id therefore fails at binding time rather
    // than later as a null field.
    target.mOptionsContainer = Utils.findRequiredViewAsType(source, R.id.optionsContainer, "field 'mOptionsContainer'", FrameLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // One local is reused for every clickable view: the view is found once, cast into its field,
    // stored for unbind(), then given its listener.
    View view;
    view = Utils.findRequiredView(source, R.id.tv_select_brand, "field 'tvBrand' and method 'onViewClick'");
    target.tvBrand = Utils.castView(view, R.id.tv_select_brand, "field 'tvBrand'", TextView.class);
    brandClickView = view;
    // Every listener calls the same onViewClick(v), so the activity must tell the eight views
    // apart by v's id. The debouncing base class drops rapid repeat clicks before doClick runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_select_license_time, "field 'tvLicenseTime' and method 'onViewClick'");
    target.tvLicenseTime = Utils.castView(view, R.id.tv_select_license_time, "field 'tvLicenseTime'", TextView.class);
    licenseTimeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_car_location, "field 'tvCarLocation' and method 'onViewClick'");
    target.tvCarLocation = Utils.castView(view, R.id.tv_car_location, "field 'tvCarLocation'", TextView.class);
    carLocationClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    // These views are only assigned to fields; no click handling is attached to them.
    target.etMile = Utils.findRequiredViewAsType(source, R.id.et_mile, "field 'etMile'", EditText.class);
    target.etPrice = Utils.findRequiredViewAsType(source, R.id.et_price, "field 'etPrice'", EditText.class);
    target.etFirstPay = Utils.findRequiredViewAsType(source, R.id.et_first_pay, "field 'etFirstPay'", EditText.class);
    target.tvNewPrice = Utils.findRequiredViewAsType(source, R.id.tv_new_price, "field 'tvNewPrice'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_select_color, "field 'tvCarColor' and method 'onViewClick'");
    target.tvCarColor = Utils.castView(view, R.id.tv_select_color, "field 'tvCarColor'", TextView.class);
    colorClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_select_bright, "field 'tvCarBright' and method 'onViewClick'");
    target.tvCarBright = Utils.castView(view, R.id.tv_select_bright, "field 'tvCarBright'", TextView.class);
    brightClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_text_number, "field 'tvNumber'", TextView.class);
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.main_drawer_layout, "field 'drawerLayout'", DrawerLayout.class);
    target.rightLayout = Utils.findRequiredViewAsType(source, R.id.right_layout_old, "field 'rightLayout'", FrameLayout.class);
    // These fields hold the ViewStub objects themselves, not whatever layout the stubs later
    // inflate into.
    target.vsColor = Utils.findRequiredViewAsType(source, R.id.vs_color_old, "field 'vsColor'", ViewStub.class);
    target.vsBright = Utils.findRequiredViewAsType(source, R.id.vs_bright, "field 'vsBright'", ViewStub.class);
    target.etTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'etTime'", EditText.class);
    target.tvOutput = Utils.findRequiredViewAsType(source, R.id.tv_output, "field 'tvOutput'", EditText.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etShopName = Utils.findRequiredViewAsType(source, R.id.et_shop_name, "field 'etShopName'", EditText.class);
    target.etDescribe = Utils.findRequiredViewAsType(source, R.id.et_car_describtion, "field 'etDescribe'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_public_car, "field 'btnPublicCar' and method 'onViewClick'");
    target.btnPublicCar = Utils.castView(view, R.id.btn_public_car, "field 'btnPublicCar'", Button.class);
    publicCarClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    target.layout1 = Utils.findRequiredViewAsType(source, R.id.layout1, "field 'layout1'", ConstraintLayout.class);
    target.ivAddPic = Utils.findRequiredViewAsType(source, R.id.iv_car, "field 'ivAddPic'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_add_pic, "field 'tvAddPic1' and method 'onViewClick'");
    target.tvAddPic1 = Utils.castView(view, R.id.iv_add_pic, "field 'tvAddPic1'", TextView.class);
    addPicClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    // Only the listener is wired here, since the description names a method but no field.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClick'");
    backClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    // Copies the activity to a local before this.target is cleared, so the steps below can still
    // reach it.
    EditCarActivity target = this.target;
    // A second call finds target already null and throws here instead of calling
    // setOnClickListener on click views that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields drops its references to the views of this layout.
    target.mOptionsContainer = null;
    target.tvTitle = null;
    target.tvBrand = null;
    target.tvLicenseTime = null;
    target.tvCarLocation = null;
    target.etMile = null;
    target.etPrice = null;
    target.etFirstPay = null;
    target.tvNewPrice = null;
    target.tvCarColor = null;
    target.tvCarBright = null;
    target.tvNumber = null;
    target.drawerLayout = null;
    target.rightLayout = null;
    target.vsColor = null;
    target.vsBright = null;
    target.etTime = null;
    target.tvOutput = null;
    target.etName = null;
    target.etPhone = null;
    target.etShopName = null;
    target.etDescribe = null;
    target.btnPublicCar = null;
    target.layout1 = null;
    target.ivAddPic = null;
    target.tvAddPic1 = null;

    // Listeners are cleared too because each anonymous listener holds the activity as target, so a
    // view that outlives the activity would otherwise keep it reachable.
    brandClickView.setOnClickListener(null);
    brandClickView = null;
    licenseTimeClickView.setOnClickListener(null);
    licenseTimeClickView = null;
    carLocationClickView.setOnClickListener(null);
    carLocationClickView = null;
    colorClickView.setOnClickListener(null);
    colorClickView = null;
    brightClickView.setOnClickListener(null);
    brightClickView = null;
    publicCarClickView.setOnClickListener(null);
    publicCarClickView = null;
    addPicClickView.setOnClickListener(null);
    addPicClickView = null;
    backClickView.setOnClickListener(null);
    backClickView = null;
  }
}
