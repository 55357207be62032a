/*
 * Connects Query4SActivity to its layout. The constructor looks up every view by resource id,
 * stores those that have a field on the activity, and routes clicks on eight views to the
 * activity's single onViewClick handler. Views that only have a click handler are kept in fields
 * here so that unbind can detach their listeners later. unbind undoes everything once by clearing
 * the activity's fields and the listeners, and a second call throws.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quadaren.hmcsb.hemadealertreasure.R;

public class Query4SActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null value marks the bindings as already
   * released.
   */
  private Query4SActivity target;

  /**
   * Each field ending in View keeps a clickable view so unbind can remove its listener even when
   * the activity has no field for that view.
   */
  private View tvRightView;

  private View ivCameraView;

  private View tvHmbBalanceView;

  private View ivBackView;

  private View imageView15View;

  private View tvAgreementView;

  private View btnQueryView;

  private View tvPriceDesciptionView;

  /**
   * With only an activity, the whole window's decor view is searched, so the content view must
   * already be set or the required lookups throw.
   */
  public Query4SActivity_ViewBinding(Query4SActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public Query4SActivity_ViewBinding(final Query4SActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is absent or the view has another type; the quoted
    // text names the member in that error.
    target.tvTilte = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTilte'", TextView.class);
    // This view is both a field and a click source, so it is looked up once untyped, then cast for
    // the field and reused for the listener.
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClick'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    tvRightView = view;
    // Every listener forwards to onViewClick with the clicked view, so the activity tells the
    // sources apart by view id; the debouncing base ignores repeat clicks that arrive in quick
    // succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_4s_camera, "field 'ivCamera' and method 'onViewClick'");
    target.ivCamera = Utils.castView(view, R.id.iv_4s_camera, "field 'ivCamera'", ImageView.class);
    ivCameraView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.etCarCode = Utils.findRequiredViewAsType(source, R.id.et_car_code, "field 'etCarCode'", EditText.class);
    target.etCarEngine = Utils.findRequiredViewAsType(source, R.id.et_car_engine, "field 'etCarEngine'", EditText.class);
    target.cbLingMu = Utils.findRequiredViewAsType(source, R.id.cb_lingmu, "field 'cbLingMu'", CheckBox.class);
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radioGroup, "field 'radioGroup'", RadioGroup.class);
    target.rbMaintenance = Utils.findRequiredViewAsType(source, R.id.rb_maintenance, "field 'rbMaintenance'", RadioButton.class);
    target.rbCrash = Utils.findRequiredViewAsType(source, R.id.rb_crash, "field 'rbCrash'", RadioButton.class);
    target.rbAll = Utils.findRequiredViewAsType(source, R.id.rb_all, "field 'rbAll'", RadioButton.class);
    view = Utils.findRequiredView(source, R.id.tv_hmb_balance, "field 'tvHmbBalance' and method 'onViewClick'");
    target.tvHmbBalance = Utils.castView(view, R.id.tv_hmb_balance, "field 'tvHmbBalance'", TextView.class);
    tvHmbBalanceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // From here on the views have no activity field; only this binding holds them, for unbind.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClick'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imageView15, "method 'onViewClick'");
    imageView15View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_agreement, "method 'onViewClick'");
    tvAgreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_4s_query, "method 'onViewClick'");
    btnQueryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_price_desciption, "method 'onViewClick'");
    tvPriceDesciptionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    Query4SActivity target = this.target;
    // A second unbind fails here because the first one already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTilte = null;
    target.tvRight = null;
    target.ivCamera = null;
    target.etCarCode = null;
    target.etCarEngine = null;
    target.cbLingMu = null;
    target.radioGroup = null;
    target.rbMaintenance = null;
    target.rbCrash = null;
    target.rbAll = null;
    target.tvHmbBalance = null;

    // Removing the listeners releases the anonymous classes that capture the activity, so the
    // views no longer keep it reachable.
    tvRightView.setOnClickListener(null);
    tvRightView = null;
    ivCameraView.setOnClickListener(null);
    ivCameraView = null;
    tvHmbBalanceView.setOnClickListener(null);
    tvHmbBalanceView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    imageView15View.setOnClickListener(null);
    imageView15View = null;
    tvAgreementView.setOnClickListener(null);
    tvAgreementView = null;
    btnQueryView.setOnClickListener(null);
    btnQueryView = null;
    tvPriceDesciptionView.setOnClickListener(null);
    tvPriceDesciptionView = null;
  }
}
