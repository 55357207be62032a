/*
 * Fills one car row from a Car item: a selection mark, the licence plate, a date, and three totals
 * (a count, a score and an amount), each followed by its unit character. Rows whose query time is
 * empty show the creation date and dashes for the totals; other rows show the query date and the
 * queried totals. Null and non-Car items leave the row unchanged.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.holder;

import android.content.res.Resources;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.mellania.mvpbase.base.BaseHolder;
import com.quadaren.hmcsb.hemadealertreasure.R;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.Car;

import butterknife.BindView;

public class BreakRulesItemHolder extends BaseHolder<Object> {


    @BindView(R.id.cb_select_car)
    ImageView ivSelect;
    @BindView(R.id.tv_car_number)
    TextView tvCarNumber;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv_notes)
    TextView tvNotes;
    @BindView(R.id.tv_scores)
    TextView tvScores;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    private Resources resources;

    public BreakRulesItemHolder(View itemView) {
        super(itemView);
        resources = itemView.getResources();
    }

    @Override
    public void setData(Object data, int position) {
        if (data==null)
            return;
        if (data instanceof Car){
            Car car = (Car) data;
            ivSelect.setSelected(car.isSelect());
            tvCarNumber.setText(car.getLicensePlate());
            String createTime = car.getGmtCreate();
            String queryTime = car.getQueryTime();
            // An empty query time means no totals are available, so the date falls back to the
            // creation time and each total shows a dash followed by its unit.
            if (TextUtils.isEmpty(queryTime)){
                // Keeps the first 10 characters, the date part of a string such as YYYY-MM-DD
                // hh:mm:ss, and turns them into YYYY.MM.DD. This line and the query-time branch
                // both need at least 10 characters, or substring throws.
                tvDate.setText(TextUtils.isEmpty(createTime)? "" :createTime.substring(0,10).replaceAll("-","."));
                tvNotes.setText(new StringBuilder().append("-").append("条").toString());
                tvScores.setText(new StringBuilder().append("-").append("分").toString());
                tvMoney.setText(new StringBuilder().append("-").append("元").toString());
            }else {
                String time = queryTime.substring(0, 10);
                tvDate.setText(time.replaceAll("-","."));
                tvNotes.setText(new StringBuilder().append(car.getTotalNum()).append("条").toString());
                tvScores.setText(new StringBuilder().append(car.getTotalFen()).append("分").toString());
                String money = car.getTotalMoney();
                // An empty money string shows as 0 followed by the unit. The ternary yields an
                // Object, which append turns into text.
                tvMoney.setText(new StringBuilder().append(TextUtils.isEmpty(money)? 0:money).append("元").toString());
            }
        }
    }
}
