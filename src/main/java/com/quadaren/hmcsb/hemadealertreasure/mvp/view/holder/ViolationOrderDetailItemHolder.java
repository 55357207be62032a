/*
 * Fills one row of a violation list from a ViolationListBean.ListBean. The time, area and act text
 * are copied as they are, and the deducted points and the fine get unit suffixes. The row's
 * TextViews are assigned by its view binding before setData runs.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.holder;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.mellania.mvpbase.base.BaseHolder;
import com.quadaren.hmcsb.hemadealertreasure.app.utils.StringUtils;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.ViolationListBean;

public class ViolationOrderDetailItemHolder extends BaseHolder<Object> {
    TextView tvTime;
    TextView tvAdress;
    TextView tvReason;
    TextView tvFen;
    TextView tvFine;

    public ViolationOrderDetailItemHolder(View itemView) {
        super(itemView);
    }


    @Override
    public void setData(Object data, int position) {
        // The cast assumes every item given to this holder is a ListBean; any other type throws
        // ClassCastException.
        ViolationListBean.ListBean bean = (ViolationListBean.ListBean) data;
        // Empty time, area or act values are shown as blank text, so the row never keeps text from
        // an earlier position.
        if (StringUtils.isEmpty(bean.getViolationTime())) {
            tvTime.setText("");
        } else {
            tvTime.setText(bean.getViolationTime());
        }
        if (StringUtils.isEmpty(bean.getArea())) {
            tvAdress.setText("");
        } else {
            tvAdress.setText(bean.getArea());
        }
        if (StringUtils.isEmpty(bean.getAct())) {
            tvReason.setText("");
        } else {
            tvReason.setText(bean.getAct());
        }
        String deductScore = bean.getFen();
        // An empty or null fen shows as "0分"; "3" becomes "3分".
        tvFen.setText((TextUtils.isEmpty(deductScore) ? "0" : deductScore) + "分");
        // The money string is parsed as a double and shown with two decimals, so "200" becomes
        // "200.00元". Double.valueOf throws on null or on text that is not a number.
        tvFine.setText(String.format("%.2f元", Double.valueOf(bean.getMoney())));
    }


}
