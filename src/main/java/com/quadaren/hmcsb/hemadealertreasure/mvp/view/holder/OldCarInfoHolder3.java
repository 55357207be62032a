/*
 * Shows a car's mileage, licence date, transfer count, displacement, city, licence number and
 * colour, with value_is_none2 for each blank text field. Unlike the second info holder, it has no
 * wholesale section and accepts a licence date without a dash.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.holder;

import android.content.res.Resources;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.mellania.mvpbase.base.BaseHolder;
import com.quadaren.hmcsb.hemadealertreasure.R;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.Car;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.CarInfo3;

import butterknife.BindView;

public class OldCarInfoHolder3 extends BaseHolder<Object> {
    private Resources resources;

    @BindView(R.id.tv_mileage)
    TextView tvMileage;

    @BindView(R.id.tv_license_time)
    TextView tvLicenseTime;

    @BindView(R.id.tv_transfer_num)
    TextView tvTransferNum;

    @BindView(R.id.tv_displacement)
    TextView tvDisplacement;

    @BindView(R.id.tv_address)
    TextView tvAddress;

    @BindView(R.id.tv_license_number)
    TextView tvLicenseNumber;

    @BindView(R.id.tv_color)
    TextView tvColor;


    public OldCarInfoHolder3(View itemView) {
        super(itemView);
        resources = itemView.getResources();

    }

    @Override
    public void setData(Object data, int position) {
        if(data==null || !(data instanceof CarInfo3)){
            return;
        }
        CarInfo3 carInfo3=(CarInfo3) data;
        Car car=carInfo3.getCar();
        // Mileage is a double, shown with the floating-point format.
        tvMileage.setText(String.format(resources.getString(R.string.text_sell_price3), car.getMileage()));
        String []time;
        String licenseTime="";
        // A non-empty date starts as "-" and becomes year.month only when the split yields at
        // least two parts. So "2019-03" gives "2019.03", while "2019" stays "-"; an empty date
        // shows 未上牌 (not yet licensed).
        if(!TextUtils.isEmpty(car.getLicenseTime())) {
            licenseTime="-";
            time = car.getLicenseTime().split("-");
            if(time.length>1){
                licenseTime=time[0]+"."+time[1];
            }
        }else{
            licenseTime="未上牌";
        }
        tvLicenseTime.setText(licenseTime);
        // The count is always shown with the suffix 次, so 0 becomes "0次" rather than a
        // placeholder.
        tvTransferNum.setText(car.getTransferNum()+"次");
        tvDisplacement.setText(TextUtils.isEmpty(car.getDisplacement()) ? resources.getText(R.string.value_is_none2) : car.getDisplacement());
        String city=car.getCity();
        // The city is shown whole here, without stripping 市 as the second info holder does.
        tvAddress.setText(TextUtils.isEmpty(city) ? resources.getText(R.string.value_is_none2) : city);
        tvLicenseNumber.setText(TextUtils.isEmpty(car.getLicenseNumber()) ? resources.getText(R.string.value_is_none2) : car.getLicenseNumber());
        tvColor.setText(TextUtils.isEmpty(car.getColor()) ? resources.getText(R.string.value_is_none2) : car.getColor());
    }

    @Override
    protected void onRelease() {

    }
}
