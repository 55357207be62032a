/*
 * Wires NotificationItemHolder's two image views and three text views to the item layout by id,
 * and nulls all five on unbind. A lookup fails when a view is missing or of another type. unbind
 * may be called only once: the target reference is cleared first, so a second call throws
 * IllegalStateException.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quadaren.hmcsb.hemadealertreasure.R;

public class NotificationItemHolder_ViewBinding implements Unbinder {
  private NotificationItemHolder target;

  @UiThread
  public NotificationItemHolder_ViewBinding(NotificationItemHolder target, View source) {
    this.target = target;

    // The fields are assigned directly, so they must stay non-private in the holder.
    target.ivMessageType = Utils.findRequiredViewAsType(source, R.id.iv_message_type, "field 'ivMessageType'", ImageView.class);
    target.tvMessageTitle = Utils.findRequiredViewAsType(source, R.id.tv_message_title, "field 'tvMessageTitle'", TextView.class);
    target.tvMessageContent = Utils.findRequiredViewAsType(source, R.id.tv_message_content, "field 'tvMessageContent'", TextView.class);
    target.tvMessageDate = Utils.findRequiredViewAsType(source, R.id.tv_message_date, "field 'tvMessageDate'", TextView.class);
    target.ivUnread = Utils.findRequiredViewAsType(source, R.id.iv_unread, "field 'ivUnread'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NotificationItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivMessageType = null;
    target.tvMessageTitle = null;
    target.tvMessageContent = null;
    target.tvMessageDate = null;
    target.ivUnread = null;
  }
}
