/*
 * Fills the footer of a publish form from a Map. The "remark" entry goes into the edit text and
 * the "type" entry becomes the button label. Data that is not a Map is ignored.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.holder;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.mellania.mvpbase.base.BaseHolder;

import java.util.Map;

public class PublicNewCarFooterHolder extends BaseHolder<Object> {
    EditText etRemark;
    Button btnPublish;

    public PublicNewCarFooterHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(Object data, int position) {
        if (data instanceof Map) {
            Map hashMap = (Map) data;
            // Both entries are cast to String, so a value of another type throws
            // ClassCastException. A missing or empty remark sets an empty field instead of keeping
            // the previous text.
            String remark = (String) hashMap.get("remark");
            String type = (String) hashMap.get("type");
            etRemark.setText(TextUtils.isEmpty(remark) ? "" : remark);
            btnPublish.setText(type);
        }
    }

    @Override
    protected void onRelease() {

    }
}
