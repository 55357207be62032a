/*
 * Fills an article head from a FunnyTextHeader: title, author, time and a count. The flag chooses
 * which fields supply the time and the count. Both times pass through shortTime, which cuts them
 * to minute precision.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.holder;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.mellania.mvpbase.base.BaseHolder;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.dto.FunnyTextHeader;

/**
 * Head of an article: title, author, time and count. As in the news list, flag 0 shows the upload
 * time and the browse count, any other flag the market time and the share count.
 */
public class FunnyTextHeaderHolder extends BaseHolder<Object> {

    TextView tvTitle;
    TextView tvAuthor;
    TextView tvTime;
    TextView tvNumber;

    public FunnyTextHeaderHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(Object data, int position) {
        if (!(data instanceof FunnyTextHeader)) {
            return;
        }
        FunnyTextHeader header = (FunnyTextHeader) data;
        tvTitle.setText(header.getTitle());
        // A null or empty author shows "", which replaces any text left on a recycled row.
        tvAuthor.setText(TextUtils.isEmpty(header.getAuthor()) ? "" : header.getAuthor());
        if (header.getFlag() == 0) {
            tvTime.setText(shortTime(header.getUploaderTime()));
            tvNumber.setText("浏览" + header.getBrowseNum() + "次");
        } else {
            tvTime.setText(shortTime(header.getMarketUploaderTime()));
            // A non-empty fake share count always wins. With fake "" and real "7" the row shows
            // 分享7次, and with fake "20" it shows 分享20次 whatever the real count is.
            String transpond = TextUtils.isEmpty(header.getFakeTranspondNum())
                    ? header.getTranspondNum() : header.getFakeTranspondNum();
            // When both counts are empty the row shows 分享0次.
            tvNumber.setText("分享" + (TextUtils.isEmpty(transpond) ? "0" : transpond) + "次");
        }
    }

    /**
     * "2020-01-02 10:20:30" gives "2020-01-02 10:20"; shorter values are shown as they are.
     */
    private String shortTime(String time) {
        // A null time also gives "".
        if (TextUtils.isEmpty(time)) {
            return "";
        }
        // Values of 16 characters or fewer come back unchanged, so "2020-01-02" stays as it is.
        return time.length() > 16 ? time.substring(0, 16) : time;
    }
}
