/*
 * Looks up the six views of a notification row by id in the source view and assigns them to the
 * MessageDetailItemHolder fields, then nulls them in unbind. ButterKnife's required lookups throw
 * as soon as a view is missing or has the wrong type.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quadaren.hmcsb.hemadealertreasure.R;

public class MessageDetailItemHolder_ViewBinding implements Unbinder {
  private MessageDetailItemHolder target;

  public MessageDetailItemHolder_ViewBinding(MessageDetailItemHolder target, View source) {
    this.target = target;

    target.tvMessageTitle = Utils.findRequiredViewAsType(source, R.id.tv_message_title, "field 'tvMessageTitle'", TextView.class);
    target.tvMessageContent = Utils.findRequiredViewAsType(source, R.id.tv_message_content, "field 'tvMessageContent'", TextView.class);
    target.tvMessageDate = Utils.findRequiredViewAsType(source, R.id.tv_message_date, "field 'tvMessageDate'", TextView.class);
    target.ivUnread = Utils.findRequiredViewAsType(source, R.id.iv_unread, "field 'ivUnread'", ImageView.class);
    // The divider is accepted as any View type.
    target.divider = Utils.findRequiredView(source, R.id.divider, "field 'divider'");
    // The detail button field is a TextView even though it is bound from the iv_detail_btn id, so
    // the layout must hold a TextView there.
    target.tvMessageDetailBtn = Utils.findRequiredViewAsType(source, R.id.iv_detail_btn, "field 'tvMessageDetailBtn'", TextView.class);
  }

  @Override
  public void unbind() {
    MessageDetailItemHolder target = this.target;
    // Throws on a second call because the target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMessageTitle = null;
    target.tvMessageContent = null;
    target.tvMessageDate = null;
    target.ivUnread = null;
    target.divider = null;
    target.tvMessageDetailBtn = null;
  }
}
