/*
 * Binds the home shortcut row for a FunctionList. Of its six bound views, only the break-rules one
 * changes: it becomes visible or gone according to the violation flag in FunOpenStatus. Other data
 * types, or a null FunOpenStatus, leave all views as they were.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.mellania.mvpbase.base.BaseHolder;
import com.quadaren.hmcsb.hemadealertreasure.R;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.FunOpenStatus;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.FunctionList;

public class HomeFunctionHolder extends BaseHolder<Object> {
    @BindView(R.id.tv_break_rules)
    TextView tvBreakRules;
    @BindView(R.id.tv_limit_move)
    TextView tvLimitMove;
    @BindView(R.id.tv_query4s)
    TextView tvQuery4s;
    @BindView(R.id.tv_evaluate)
    TextView tvEvaluate;
    @BindView(R.id.tv_market_tool)
    TextView tvMarketTool;
    @BindView(R.id.tv_credit_card)
    TextView tvCreditCard;

    public HomeFunctionHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(Object data, int position) {
        if (data instanceof FunctionList) {
            FunOpenStatus bean = ((FunctionList) data).getFunOpenStatus();
            if (bean != null) {
                tvBreakRules.setVisibility(bean.isViolation_fun_open_flag() ? View.VISIBLE : View.GONE);
            }
        }
    }

    @Override
    protected void onRelease() {
    }
}
