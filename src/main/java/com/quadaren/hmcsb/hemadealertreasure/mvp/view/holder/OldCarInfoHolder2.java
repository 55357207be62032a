/*
 * Shows a car's mileage, licence date, city and colour, plus a wholesale section with transfer
 * count and delivery date. That section is shown only when the car has a non-empty accident
 * source. Dates arrive as dash-separated strings and are reduced to year and month, and a blank
 * city or colour falls back to value_is_none.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.holder;

import android.content.res.Resources;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mellania.mvpbase.base.BaseHolder;
import com.quadaren.hmcsb.hemadealertreasure.R;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.Car;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.CarInfo2;

import butterknife.BindView;

public class OldCarInfoHolder2 extends BaseHolder<Object> {
    private Resources resources;

    @BindView(R.id.tv_city)
    TextView tvCity;

    @BindView(R.id.tv_mileage)
    TextView tvMileage;

    @BindView(R.id.tv_license_time)
    TextView tvLicenseTime;

    @BindView(R.id.tv_color)
    TextView tvColor;

    @BindView(R.id.ll_wholesale_title)
    LinearLayout llWholeSaleTitle;

    @BindView(R.id.ll_wholesale_info)
    LinearLayout llWholeSaleInfo;

    @BindView(R.id.tv_transfer_num)
    TextView tvTransferNum;

    @BindView(R.id.tv_delivery_time)
    TextView tvDeliveryTime;

    public OldCarInfoHolder2(View itemView) {
        super(itemView);
        resources = itemView.getResources();

    }

    @Override
    public void setData(Object data, int position) {
        if(data==null || !(data instanceof CarInfo2)){
            return;
        }
        CarInfo2 carInfo2=(CarInfo2) data;
        Car car=carInfo2.getCar();
            // Mileage is a double, shown with the floating-point format.
            tvMileage.setText(String.format(resources.getString(R.string.text_sell_price3), car.getMileage()));
            String []time;
            String licenseTime="";
            // A date such as "2018-06-01" becomes "2018.06". The value must contain at least one
            // dash, since time[1] is read without a length check.
            if(!TextUtils.isEmpty(car.getLicenseTime())) {
                time = car.getLicenseTime().split("-");
                licenseTime=time[0]+"."+time[1];
            }else{
                licenseTime="未上牌";
            }
            tvLicenseTime.setText(licenseTime);
            String city="";
            if(!TextUtils.isEmpty(car.getCity())){
                // Removes every 市 (city) character, so a name ending in 市 loses that suffix; if
                // nothing is left, the placeholder is shown.
                city=car.getCity().replace("市", "");
            }
            tvCity.setText(TextUtils.isEmpty(city) ? resources.getText(R.string.value_is_none) : city);
            tvColor.setText(TextUtils.isEmpty(car.getColor()) ? resources.getText(R.string.value_is_none) : car.getColor());
            //有事故来源时才显示批发信息
            if(!TextUtils.isEmpty(car.getAccidentSource())){
                llWholeSaleInfo.setVisibility(View.VISIBLE);
                llWholeSaleTitle.setVisibility(View.VISIBLE);
                // The transfer count gets the suffix 次 (times), so 2 becomes "2次".
                tvTransferNum.setText(car.getTransferNum()+"次");
                String deliveryTime="";
                // Uses the same year.month reduction as the licence date. An empty delivery date
                // leaves tvDeliveryTime unchanged.
                if(!TextUtils.isEmpty(car.getDeliveryTime())) {
                    time = car.getDeliveryTime().split("-");
                    deliveryTime = time[0]+"."+time[1];
                    tvDeliveryTime.setText(deliveryTime);
                }
            }else{
                llWholeSaleInfo.setVisibility(View.GONE);
                llWholeSaleTitle.setVisibility(View.GONE);
            }
    }

    @Override
    protected void onRelease() {

    }
}
