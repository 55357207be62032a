/*
 * Binds QueryViolationActivity's layout. Eleven views are stored on the activity, and six views
 * forward their clicks to onClick_Bnife. The upload view is the only clickable one without an
 * activity field, so it lives only here. All six clickable views are kept in this binding so
 * unbind can remove their listeners, and unbind clears everything and throws if called a second
 * time.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quadaren.hmcsb.hemadealertreasure.R;

public class QueryViolationActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind nulls it and uses that to reject a second call.
   */
  private QueryViolationActivity target;

  private View ivBackView;

  private View tvRightView;

  private View tvCarTypeView;

  private View tvProvinceView;

  private View tvConfirmView;

  private View tvUploadView;

  /**
   * Uses the activity window's decor view as the search root.
   */
  public QueryViolationActivity_ViewBinding(QueryViolationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public QueryViolationActivity_ViewBinding(final QueryViolationActivity target, View source) {
    this.target = target;

    View view;
    // The back icon is first looked up untyped for its listener and then cast to ImageView for the
    // field; a wrong type throws an error that names 'ivBack'.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick_Bnife'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // All six listeners call the same onClick_Bnife, which has to branch on the view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick_Bnife(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onClick_Bnife'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    tvRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick_Bnife(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_car_type, "field 'tvCarType' and method 'onClick_Bnife'");
    target.tvCarType = Utils.castView(view, R.id.tv_car_type, "field 'tvCarType'", TextView.class);
    tvCarTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick_Bnife(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_province, "field 'tvProvince' and method 'onClick_Bnife'");
    target.tvProvince = Utils.castView(view, R.id.tv_province, "field 'tvProvince'", TextView.class);
    tvProvinceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick_Bnife(p0);
      }
    });
    // The three number inputs are plain fields with no click handling.
    target.etChoiceNumber1 = Utils.findRequiredViewAsType(source, R.id.et_choice_number_1, "field 'etChoiceNumber1'", EditText.class);
    target.etChoiceNumber2 = Utils.findRequiredViewAsType(source, R.id.et_choice_number_2, "field 'etChoiceNumber2'", EditText.class);
    target.etChoiceNumber3 = Utils.findRequiredViewAsType(source, R.id.et_choice_number_3, "field 'etChoiceNumber3'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onClick_Bnife'");
    target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    tvConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick_Bnife(p0);
      }
    });
    // The two home images are bound for display only, with no listener.
    target.ivHome = Utils.findRequiredViewAsType(source, R.id.iv_home, "field 'ivHome'", ImageView.class);
    target.ivDeputyHome = Utils.findRequiredViewAsType(source, R.id.iv_deputy_home, "field 'ivDeputyHome'", ImageView.class);
    // Only a listener is bound for the upload view, so the activity cannot reach it through a
    // field.
    view = Utils.findRequiredView(source, R.id.tv_upload, "method 'onClick_Bnife'");
    tvUploadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick_Bnife(p0);
      }
    });
  }

  @Override
  public void unbind() {
    QueryViolationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled before anything else, so even if a later step fails, the binding is already
    // marked as cleared.
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.tvCarType = null;
    target.tvProvince = null;
    target.etChoiceNumber1 = null;
    target.etChoiceNumber2 = null;
    target.etChoiceNumber3 = null;
    target.tvConfirm = null;
    target.ivHome = null;
    target.ivDeputyHome = null;

    // The listeners are removed so the views release the anonymous classes that hold the activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvRightView.setOnClickListener(null);
    tvRightView = null;
    tvCarTypeView.setOnClickListener(null);
    tvCarTypeView = null;
    tvProvinceView.setOnClickListener(null);
    tvProvinceView = null;
    tvConfirmView.setOnClickListener(null);
    tvConfirmView = null;
    tvUploadView.setOnClickListener(null);
    tvUploadView = null;
  }
}
