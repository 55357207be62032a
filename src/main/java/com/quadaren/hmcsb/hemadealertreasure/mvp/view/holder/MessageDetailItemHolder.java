/*
 * Fills a notification row with four things: a title chosen by business type, the content, a
 * formatted creation date, and, for most types, a detail button with its divider. Only
 * Notification data is handled; anything else leaves the row as it was. onRelease drops every view
 * reference, so setData must not be called after release.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.holder;

import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.mellania.mvpbase.base.BaseHolder;
import com.mellania.mvpbase.utils.DateUtils;
import com.quadaren.hmcsb.hemadealertreasure.app.utils.StringUtils;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.MessageTypeSparseArray;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.Notification;

public class MessageDetailItemHolder extends BaseHolder<Object> {

    TextView tvMessageTitle;
    TextView tvMessageContent;
    TextView tvMessageDate;
    ImageView ivUnread;
    View divider;
    TextView tvMessageDetailBtn;

    public MessageDetailItemHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(Object data, int position) {
        if (data != null && data instanceof Notification) {
            Notification notification = (Notification) data;
            // The type table maps business-type codes to titles, and SparseArray.get returns null
            // for a code with no entry.
            SparseArray typeArray = MessageTypeSparseArray.getTypeArray();
            int busiType = notification.getBusiType();
            String title = (String) typeArray.get(busiType);
            if (StringUtils.isEmpty(title)) {
                // Fall back to a title by message type when the business type is unknown
                switch (notification.getMesType()) {
                    // For example, message types 3 and 4 share one title; any other type keeps the
                    // title it had from the table.
                    case 1:
                        title = "车辆线索";
                        break;
                    case 2:
                        title = "订阅提醒";
                        break;
                    case 3:
                    case 4:
                        title = "系统通知";
                        break;
                }
            }
            tvMessageTitle.setText(title + "");
            tvMessageContent.setText(notification.getContent());
            String createTime = notification.getCreateTime();
            // An empty or null time clears the date, so a recycled row shows no stale date.
            if (!TextUtils.isEmpty(createTime)) {
                tvMessageDate.setText(DateUtils.formatMessageDate(createTime, 1));
            } else {
                tvMessageDate.setText("");
            }
            // Business types 1048, 4065 and 4066 hide both the detail button and the divider.
            // Every other type shows both, and both are set each time because rows are recycled.
            if (busiType == 1048 || busiType == 4065 || busiType == 4066) {
                tvMessageDetailBtn.setVisibility(View.GONE);
                divider.setVisibility(View.GONE);
            } else {
                divider.setVisibility(View.VISIBLE);
                tvMessageDetailBtn.setVisibility(View.VISIBLE);
            }
            // The unread marker is hidden for every notification, whatever its data.
            ivUnread.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onRelease() {
        tvMessageTitle = null;
        tvMessageContent = null;
        tvMessageDate = null;
        tvMessageDetailBtn = null;
        divider = null;
        ivUnread = null;
    }
}
