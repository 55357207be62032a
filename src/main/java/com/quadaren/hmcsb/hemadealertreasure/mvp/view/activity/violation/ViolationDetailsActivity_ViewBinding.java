/*
 * Connects ViolationDetailsActivity's view fields to the views of its layout and routes five of
 * them to the activity's onClick_Bnife. The constructor looks each view up by id in the given root
 * and fails at once if a required view is missing or has the wrong type. It keeps the clickable
 * views in fields so that unbind can detach their listeners. unbind clears the activity's fields
 * and those listeners, and it may run only once per binding.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.violation;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;
import com.quadaren.hmcsb.hemadealertreasure.R;

public class ViolationDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null here marks the binding as already released.
   */
  private ViolationDetailsActivity target;

  /**
   * These five fields keep the clickable views (iv_back, tv_right1, iv_choice_all, tv_confirm and
   * iv_introduction, in field order). unbind needs them to remove the listeners after it has
   * nulled the activity's own fields.
   */
  private View view2131296501;

  private View view2131296502;

  private View view2131296503;

  private View view2131296504;

  private View view2131296505;

  public ViolationDetailsActivity_ViewBinding(ViolationDetailsActivity target) {
    // Uses the window's decor view as the root, so every id in the activity's layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  public ViolationDetailsActivity_ViewBinding(final ViolationDetailsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws, naming the quoted field, if the id is absent or the view has
    // another type.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", BGARefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", ScrollView.class);
    target.tvLicensePlate = Utils.findRequiredViewAsType(source, R.id.tv_license_plate, "field 'tvLicensePlate'", TextView.class);
    target.ivEmpty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'ivEmpty'", ImageView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    // A view that is both a field and a click target is looked up once, cast into the field and
    // also kept for unbind.
    view = Utils.findRequiredView(source, R.id.iv_choice_all, "field 'ivChoiceAll' and method 'onClick_Bnife'");
    target.ivChoiceAll = Utils.castView(view, R.id.iv_choice_all, "field 'ivChoiceAll'", ImageView.class);
    view2131296503 = view;
    // DebouncingOnClickListener ignores further clicks until the one just handled has passed, so a
    // fast double tap reaches onClick_Bnife once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five views share one handler, which tells them apart by the view passed in.
        target.onClick_Bnife(p0);
      }
    });
    target.rlLayout = Utils.findRequiredViewAsType(source, R.id.rl_layout, "field 'rlLayout'", RelativeLayout.class);
    target.tvMoneyText = Utils.findRequiredViewAsType(source, R.id.tv_money_text, "field 'tvMoneyText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick_Bnife'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131296501 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick_Bnife(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_right1, "field 'tvRight1' and method 'onClick_Bnife'");
    target.tvRight1 = Utils.castView(view, R.id.tv_right1, "field 'tvRight1'", TextView.class);
    view2131296502 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick_Bnife(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_introduction, "field 'ivIntroduction' and method 'onClick_Bnife'");
    target.ivIntroduction = Utils.castView(view, R.id.iv_introduction, "field 'ivIntroduction'", ImageView.class);
    view2131296505 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick_Bnife(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onClick_Bnife'");
    target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    view2131296504 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick_Bnife(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ViolationDetailsActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropped before the views are cleared; from here on the binding no longer refers to the
    // activity.
    this.target = null;

    target.refreshLayout = null;
    target.recyclerView = null;
    target.scrollView = null;
    target.tvLicensePlate = null;
    target.ivEmpty = null;
    target.tvMoney = null;
    target.ivChoiceAll = null;
    target.rlLayout = null;
    target.tvMoneyText = null;
    target.ivBack = null;
    target.tvRight1 = null;
    target.tvTitle = null;
    target.ivIntroduction = null;
    target.tvConfirm = null;

    // Listeners are removed through the kept views because the matching activity fields were set
    // to null just above.
    view2131296501.setOnClickListener(null);
    view2131296501 = null;
    view2131296502.setOnClickListener(null);
    view2131296502 = null;
    view2131296503.setOnClickListener(null);
    view2131296503 = null;
    view2131296504.setOnClickListener(null);
    view2131296504 = null;
    view2131296505.setOnClickListener(null);
    view2131296505 = null;
  }
}
