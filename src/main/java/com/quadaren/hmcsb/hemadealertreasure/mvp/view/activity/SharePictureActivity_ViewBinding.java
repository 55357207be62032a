/*
 * Binds SharePictureActivity's views and click handlers from a root view, and clears them again on
 * unbind. The one-argument constructor uses the window's decor view as that root. The two-argument
 * one looks up four fields by id, failing on a missing or wrongly typed view, and sends five
 * views' clicks to target.onViewClick. unbind may run only once: it nulls the fields and
 * listeners, and a second call throws.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.quadaren.hmcsb.hemadealertreasure.R;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.widget.DragFrameLayout;

public class SharePictureActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null here is how a repeated unbind is detected.
   */
  private SharePictureActivity target;

  /**
   * Kept only so unbind can detach this view's listener; the other view fields below serve the
   * same purpose.
   */
  private View view2131296501;

  private View view2131296502;

  private View view2131296503;

  private View view2131296504;

  private View view2131296505;

  public SharePictureActivity_ViewBinding(SharePictureActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SharePictureActivity_ViewBinding(final SharePictureActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivPostBg = Utils.findRequiredViewAsType(source, R.id.iv_post_bg, "field 'ivPostBg'", ImageView.class);
    target.layoutShare = Utils.findRequiredViewAsType(source, R.id.layout_share, "field 'layoutShare'", DragFrameLayout.class);
    target.mPosterContainer = Utils.findRequiredViewAsType(source, R.id.poster_container, "field 'mPosterContainer'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClick'");
    view2131296501 = view;
    // The debouncing listener ignores a click that arrives while the previous one is still being
    // handled, so a fast double tap reaches onViewClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_share_wx, "method 'onViewClick'");
    view2131296502 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_share_group, "method 'onViewClick'");
    view2131296503 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_save_pic, "method 'onViewClick'");
    view2131296504 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_pic, "method 'onViewClick'");
    view2131296505 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SharePictureActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the views are released, so any later unbind fails at the check above.
    this.target = null;

    target.tvTitle = null;
    target.ivPostBg = null;
    target.layoutShare = null;
    target.mPosterContainer = null;

    // Removing the listeners drops the views' references to the activity held by the anonymous
    // listeners.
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
