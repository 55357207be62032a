/*
 * Fills a detail block from the NewCar inside a NewCarInfo2, putting "-" in place of each missing
 * text so every row keeps a visible value. Colours read "outer/inner" with "-" for a missing side,
 * and the stock type maps to 现车 or 期车.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.holder;

import android.content.res.Resources;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.mellania.mvpbase.base.BaseHolder;
import com.quadaren.hmcsb.hemadealertreasure.R;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.NewCar;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.NewCarInfo2;

import butterknife.BindView;

public class NewCarInfoHolder2 extends BaseHolder<Object> {

    private Resources resources;

    public NewCarInfoHolder2(View itemView) {
        super(itemView);
        resources = itemView.getResources();
    }

    @Override
    public void setData(Object data, int position) {
        if (data!=null && data instanceof NewCarInfo2){
            // getNewCar() is used unchecked, so a null car throws on the first getter.
            NewCar newCar = ((NewCarInfo2)data).getNewCar();
            //设置进口类型
            String importType = newCar.getImportTypeLabel();
            tvCarType.setText(TextUtils.isEmpty(importType)?"-": importType);

            //设置优价区域
            String sellPrice = newCar.getSaleProvince();
            // The sale province, not a price, feeds the sell-location view.
            tvSellLocation.setText(TextUtils.isEmpty(sellPrice)?"-" : sellPrice);

            //设置发起地
            String location = newCar.getProvince();
            tvCarLocation.setText(TextUtils.isEmpty(location)?"-":location);

            //设置颜色
            String outColor = newCar.getOutColor();
            String inColor = newCar.getInnerColor();
            // Every combination is covered: none gives "-", both "O/I", outer only "O/-", inner
            // only "-/I".
            if (TextUtils.isEmpty(outColor) && TextUtils.isEmpty(inColor)){
                tvCarColor.setText("-");
            } else if (!TextUtils.isEmpty(outColor) && !TextUtils.isEmpty(inColor)){
                tvCarColor.setText(outColor+"/"+inColor);
            } else if (!TextUtils.isEmpty(outColor)){
                tvCarColor.setText(outColor+"/-");
            } else if (!TextUtils.isEmpty(inColor))
                tvCarColor.setText("-/"+inColor);


            //设置车辆流程状态
            String status = newCar.getCarProcedure();
            tvCarState.setText(TextUtils.isEmpty(status)?"-":status);

            //设置现车期车
            String nowOrFuture = newCar.getType();
            // Type "0" maps to 现车 and any other non-empty value to 期车; unlike the other fields an
            // empty type clears the view instead of showing "-".
            tvNowOrFuture.setText(TextUtils.isEmpty(nowOrFuture)?"":("0".equals(nowOrFuture) ? "现车" : "期车"));
        }
    }

    @Override
    protected void onRelease() {

    }

    /**
     * Package-private so NewCarInfoHolder2_ViewBinding can assign them; each id is required in the
     * layout.
     */
    @BindView(R.id.tv_car_type)
    TextView tvCarType;
    @BindView(R.id.tv_car_color)
    TextView tvCarColor;
    @BindView(R.id.tv_sell_location)
    TextView tvSellLocation;
    @BindView(R.id.tv_car_state)
    TextView tvCarState;
    @BindView(R.id.tv_car_location)
    TextView tvCarLocation;
    @BindView(R.id.tv_now_or_future)
    TextView tvNowOrFuture;
    @BindView(R.id.tv_car_code)
    TextView tvCarCode;
}
