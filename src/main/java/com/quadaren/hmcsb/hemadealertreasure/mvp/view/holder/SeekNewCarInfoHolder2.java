/*
 * Renders the detail fields of a sought new car from a SeekNewCarInfo2: import type, sale region,
 * purchase range, exterior and interior colours, special requirements, expected price and
 * identifier. setData unwraps the SeekNewCar and gives each field a fallback literal when it is
 * empty, except the identifier, which is set as returned.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.holder;

import android.content.res.Resources;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.mellania.mvpbase.base.BaseHolder;
import com.quadaren.hmcsb.hemadealertreasure.R;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.SeekNewCar;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.vo.SeekNewCarInfo2;

public class SeekNewCarInfoHolder2 extends BaseHolder<Object> {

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
    private Resources resources;

    public SeekNewCarInfoHolder2(View itemView) {
        super(itemView);
        resources = itemView.getResources();
    }

    @Override
    public void setData(Object data, int position) {
        if (data != null && data instanceof SeekNewCarInfo2) {
            SeekNewCarInfo2 carInfo2 = (SeekNewCarInfo2) data;
            SeekNewCar seekNewCar2 = carInfo2.getSeekNewCar2();

            //进口类型
            String importTypeLabel = seekNewCar2.getImportTypeLabel();
            tvCarType.setText(TextUtils.isEmpty(importTypeLabel)? "-":importTypeLabel);
            //地域限制
            String regProvince = seekNewCar2.getRegProvince();
            String regCity = seekNewCar2.getRegCity();
            StringBuilder sb = new StringBuilder();
            if(!TextUtils.isEmpty(regProvince)){
                sb.append(regProvince+" ");
            }
            if(!TextUtils.isEmpty(regCity)){
                // A city ending in "市" loses that last character, so province "P" and city "X市"
                // give "P X". With only a province, the text keeps a trailing space, and with
                // neither field "不限" is shown.
                sb.append(regCity.endsWith("市")?regCity.substring(0,regCity.length()-1):regCity);
            }
            tvSellLocation.setText(sb.length()==0?"不限":sb.toString());
            //采购范围
            String province = seekNewCar2.getProvince();
            tvCarLocation.setText(TextUtils.isEmpty(province)? "全国" :province);
            //车身/内饰颜色
            String outColor = seekNewCar2.getOutColor();
            String innerColor = seekNewCar2.getInnerColor();
            StringBuilder sb2 = new StringBuilder();
            // Each colour falls back to "不限" on its own, so exterior "Red" with an empty interior
            // gives "Red/不限".
            sb2.append((TextUtils.isEmpty(outColor)? "不限":outColor)+"/");
            sb2.append(TextUtils.isEmpty(innerColor)? "不限":innerColor);
            tvCarColor.setText(sb2.toString());
            //特殊要求
            String specialReq = seekNewCar2.getSpecialReq();
            // Commas in the special requirements become spaces, and an empty value shows two tabs
            // before a dash.
            tvCarState.setText(TextUtils.isEmpty(specialReq)? "\t\t-":specialReq.replaceAll(",", " "));
            //期望价
            double expectPrice = seekNewCar2.getExpectPrice();
            // A zero expected price shows "面议" instead of formatting the number with
            // text_sell_price.
            tvNowOrFuture.setText(expectPrice==0? "面议" :String.format(resources.getString(R.string.text_sell_price),expectPrice));
            //识别号
            tvCarCode.setText(seekNewCar2.getNo());
        }
    }

    @Override
    protected void onRelease() {

    }
}
