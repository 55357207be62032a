/*
 * Fills a title row that accepts either a map or a plain string. For a map, it shows the plate
 * from "licensePlate" and a recent-update line built from "modifyTime". For a string, it sets only
 * the title.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.holder;

import android.content.res.Resources;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.mellania.mvpbase.base.BaseHolder;
import com.mellania.mvpbase.utils.DateUtils;
import com.quadaren.hmcsb.hemadealertreasure.R;

import java.util.Map;

public class ViolationDetailTitleHolder extends BaseHolder<Object> {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_modify_time)
    TextView tvModifyTime;

    private Resources resources;

    public ViolationDetailTitleHolder(View itemView) {
        super(itemView);
        resources = itemView.getResources();
    }

    @Override
    public void setData(Object data, int position) {
        // The map cast is unchecked: the values under both keys must be Strings, or the casts
        // throw ClassCastException. An absent or empty plate gives an empty title.
        if (data instanceof Map) {
            Map<String, Object> map = (Map<String, Object>) data;
            String title =(String) map.get("licensePlate");
            String updateDate = (String) map.get("modifyTime");
            tvTitle.setText(TextUtils.isEmpty(title) ? "" : title);
            if (TextUtils.isEmpty(updateDate)) {
                tvModifyTime.setText("");
            } else {
                // The text is the text_recent_update2 resource followed by DateUtils.formatCsbDate
                // applied to the raw modifyTime string.
                StringBuilder builder = new StringBuilder(resources.getString(R.string.text_recent_update2)).append(DateUtils.formatCsbDate(updateDate));
                tvModifyTime.setText(builder.toString());
            }
        }else if(data instanceof String){
            String title = (String) data;
            tvTitle.setText(title);
        }
    }
}
