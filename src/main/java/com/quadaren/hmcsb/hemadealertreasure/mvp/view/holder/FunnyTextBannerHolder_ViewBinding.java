/*
 * Binds the view with id banner to FunnyTextBannerHolder.mBanner, and clears that field on unbind.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.holder;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.youth.banner.Banner;
import com.quadaren.hmcsb.hemadealertreasure.R;

public class FunnyTextBannerHolder_ViewBinding implements Unbinder {
  private FunnyTextBannerHolder target;

  public FunnyTextBannerHolder_ViewBinding(FunnyTextBannerHolder target, View source) {
    this.target = target;

    // The view must be the com.youth.banner.Banner carousel imported here, not the app's Banner
    // entity. A missing or differently typed view makes construction throw.
    target.mBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mBanner'", Banner.class);
  }

  @Override
  public void unbind() {
    FunnyTextBannerHolder target = this.target;
    // Only the first unbind succeeds; later calls throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBanner = null;
  }
}
