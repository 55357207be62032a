/*
 * Shows the header totals of a violation list: the number of violations, total points and total
 * money, all taken from one ViolationListBean.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.holder;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.mellania.mvpbase.base.BaseHolder;
import com.quadaren.hmcsb.hemadealertreasure.R;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.ViolationListBean;

public class ViolationOrderDetailHeadHolder extends BaseHolder<Object> {
    @BindView(R.id.tv_total_num)
    TextView tvTotalNum;
    @BindView(R.id.tv_total_score)
    TextView tvTotalScore;
    @BindView(R.id.tv_total_money)
    TextView tvTotalMoney;

    public ViolationOrderDetailHeadHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(Object data, int position) {
        // The cast is unchecked: any other type throws ClassCastException, and null fails at
        // getTotalNum.
        ViolationListBean bean = (ViolationListBean) data;
        // A negative count shows "-" in all three fields. For example, -1 gives three dashes,
        // while 0 shows "0", the points value, and the money or "0".
        if(bean.getTotalNum()<0){
            tvTotalNum.setText("-");
            tvTotalScore.setText("-");
            tvTotalMoney.setText("-");
        }else {
            tvTotalNum.setText(String.valueOf(bean.getTotalNum()));
            tvTotalScore.setText(String.valueOf(bean.getTotalFen()));
            String totalMoney = bean.getTotalMoney();
            // A null or empty money string is shown as "0".
            tvTotalMoney.setText(TextUtils.isEmpty(totalMoney)?"0":totalMoney);
        }
    }
}
