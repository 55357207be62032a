/*
 * Binds the web view screen's views from a root view into the activity's fields. Clicks on the
 * back icon and the car selection text are both routed to one activity handler. The parent binding
 * runs first, so the views it owns are bound before these. On unbind, this class clears its own
 * fields and listeners, then hands off to the parent's unbind.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.violation;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quadaren.hmcsb.hemadealertreasure.R;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.WrappedBaseActivity_ViewBinding;
import com.loopeer.shadow.ShadowView;

public class WebViewActivity_ViewBinding extends WrappedBaseActivity_ViewBinding {
  private WebViewActivity target;

  private View ivBackView;

  private View tvSelectCarView;

  /**
   * With only the activity given, the window's decor view serves as the root, so every lookup
   * searches the whole screen.
   */
  public WebViewActivity_ViewBinding(WebViewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WebViewActivity_ViewBinding(final WebViewActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws with a message naming this field and method when the id is absent
    // from the layout, so the layout and the field must change together.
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
    target.llContent = Utils.findRequiredViewAsType(source, R.id.llContent, "field 'llContent'", LinearLayout.class);
    target.shadowView = Utils.findRequiredViewAsType(source, R.id.shadowView2, "field 'shadowView'", ShadowView.class);
    view = Utils.findRequiredView(source, R.id.tv_select_car, "field 'tvSelectCar' and method 'onClick_Bnife'");
    target.tvSelectCar = Utils.castView(view, R.id.tv_select_car, "field 'tvSelectCar'", TextView.class);
    tvSelectCarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick_Bnife(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WebViewActivity target = this.target;
    // A second unbind ends here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.llContent = null;
    target.shadowView = null;
    target.tvSelectCar = null;

    // Removing the listeners drops the anonymous listeners that hold the activity, so views that
    // outlive the screen do not keep referencing it.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvSelectCarView.setOnClickListener(null);
    tvSelectCarView = null;

    super.unbind();
  }
}
