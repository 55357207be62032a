/*
 * Shows one notification row: a title and icon chosen by message type, the content text, a
 * formatted date and an unread dot. Types 1 to 4 each map to their own string resource and mipmap.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.holder;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.mellania.mvpbase.base.BaseHolder;
import com.mellania.mvpbase.utils.DateUtils;
import com.quadaren.hmcsb.hemadealertreasure.R;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.Notification;

public class NotificationItemHolder extends BaseHolder<Notification> {

    @BindView(R.id.iv_message_type)
    ImageView ivMessageType;
    @BindView(R.id.tv_message_title)
    TextView tvMessageTitle;
    @BindView(R.id.tv_message_content)
    TextView tvMessageContent;
    @BindView(R.id.tv_message_date)
    TextView tvMessageDate;
    @BindView(R.id.iv_unread)
    ImageView ivUnread;

    public NotificationItemHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(Notification data, int position) {
        // Any other type leaves the title and icon as they were after the previous bind.
        switch (data.getMesType()) {
            case 1:
                tvMessageTitle.setText(R.string.text_message_1);
                ivMessageType.setImageResource(R.mipmap.msg_type_1);
                break;
            case 2:
                tvMessageTitle.setText(R.string.text_message_2);
                ivMessageType.setImageResource(R.mipmap.msg_type_2);
                break;
            case 3:
                tvMessageTitle.setText(R.string.text_message_3);
                ivMessageType.setImageResource(R.mipmap.msg_type_3);
                break;
            case 4:
                tvMessageTitle.setText(R.string.text_message_4);
                ivMessageType.setImageResource(R.mipmap.msg_type_4);
                break;
        }
        tvMessageContent.setText(data.getContent());
        String createTime = data.getCreateTime();
        // An empty or null creation time clears the date, so a recycled row does not keep the
        // previous row's date.
        if (!TextUtils.isEmpty(createTime)) {
            tvMessageDate.setText(DateUtils.formatMessageDate(createTime, 0));
        } else {
            tvMessageDate.setText("");
        }
        // The unread dot shows only when getHasRead() is 0; any other value hides it.
        ivUnread.setVisibility(data.getHasRead() == 0 ? View.VISIBLE : View.GONE);
    }

    /**
     * Nulls four of the bound views when the holder is released, so setData must not run after
     * this.
     */
    @Override
    protected void onRelease() {
        this.ivMessageType = null;
        this.tvMessageTitle = null;
        this.tvMessageContent = null;
        this.tvMessageDate = null;
    }
}
