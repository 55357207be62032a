/*
 * Binds the five views of a shared-list item row onto a ShareListItemHolder and later releases
 * them. The constructor fills the holder's fields from the row view, and unbind clears them and
 * may run only once.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quadaren.hmcsb.hemadealertreasure.R;

public class ShareListItemHolder_ViewBinding implements Unbinder {
  private ShareListItemHolder target;

  /**
   * Each lookup finds the view by id under source and casts it to the field's type. A missing id
   * or a wrong view type throws, and the message names the field.
   */
  public ShareListItemHolder_ViewBinding(ShareListItemHolder target, View source) {
    this.target = target;

    target.ivPic = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'ivPic'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvBrowserNum = Utils.findRequiredViewAsType(source, R.id.tv_browser_num, "field 'tvBrowserNum'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
  }

  @Override
  public void unbind() {
    ShareListItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPic = null;
    target.tvTitle = null;
    target.tvDate = null;
    target.tvBrowserNum = null;
    target.tvType = null;
  }
}
