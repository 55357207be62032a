/*
 * Fills a purchase-request row for a NewCar with date, title, colour feature, status and status
 * colour, city, guide price and a min–max price range. setData returns early on null. Otherwise it
 * overwrites every view except the status, which is set only for status values 1 to 3.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.holder;

import android.content.res.Resources;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.mellania.mvpbase.base.BaseHolder;
import com.mellania.mvpbase.di.component.AppComponent;
import com.mellania.mvpbase.http.imageloader.ImageLoader;
import com.mellania.mvpbase.utils.ArmsUtils;
import com.quadaren.hmcsb.hemadealertreasure.R;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.NewCar;

public class CarItemHolder2 extends BaseHolder<NewCar> {


    @BindView(R.id.tv_car_title)
    TextView tvCarTitle;
    @BindView(R.id.tv_location)
    TextView tvLocation;
    @BindView(R.id.tv_car_price)
    TextView tvCarPrice;
    @BindView(R.id.tv_car_feature)
    TextView tvCarFeature;
    @BindView(R.id.label_feature)
    TextView labelFeature;
    @BindView(R.id.tv_discount)
    TextView tvDiscount;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.tv_date)
    TextView tvDate;

    private AppComponent mAppComponent;
    private ImageLoader mImageLoader;
    private String[] carStatuses;
    private Resources resources;

    public CarItemHolder2(View itemView) {
        super(itemView);
        // The status colours and format strings come from the item view's resources, captured once
        // in the constructor.
        mAppComponent= ArmsUtils.obtainAppComponentFromContext(itemView.getContext());
        mImageLoader=mAppComponent.imageLoader();
        carStatuses = itemView.getResources().getStringArray(R.array.carStatus);
        resources=itemView.getResources();
    }

    @Override
    public void setData(NewCar data, int position) {
        if (data==null)return;
        // createTime must be at least ten characters long or substring throws. Only the first ten
        // characters, the date part of a date-time string, are shown.
        tvDate.setText(data.getCreateTime().substring(0,10));
        // The parts are joined with spaces without empty checks, unlike the Car title holders.
        tvCarTitle.setText(data.getBrandName() + " " + data.getSeriesName() + " " + data.getModelName());

        String color = data.getOutColor();  //车身颜色
        String interiorColor = data.getInnerColor();  //内饰颜色

        // The label names which colours are present. Both give a slashed pair, one gives that
        // colour alone, and none clears both views.
        if (TextUtils.isEmpty(color) && TextUtils.isEmpty(interiorColor)) { //都没有
            labelFeature.setText("");
            tvCarFeature.setText("");
        } else if (!TextUtils.isEmpty(color) && !TextUtils.isEmpty(interiorColor)) { //都有
            labelFeature.setText("车身/内饰");
            tvCarFeature.setText(color + "/" + interiorColor);
        } else {
            if (!TextUtils.isEmpty(color)) {
                labelFeature.setText("车身");
                tvCarFeature.setText(color);
            } else {
                labelFeature.setText("内饰");
                tvCarFeature.setText(interiorColor);
            }
        }
        //求购状态：1、求购中，2：已完成，3：已取消
        switch (data.getStatus()) {
            case 1:
                tvStatus.setText("求购中");
                tvStatus.setTextColor(resources.getColor(R.color.seek_status_red));
                break;
            case 2:
                tvStatus.setText("已完成");
                tvStatus.setTextColor(resources.getColor(R.color.blue));
                break;
            case 3:
                tvStatus.setText("已取消");
                tvStatus.setTextColor(resources.getColor(R.color.gray1));
                break;
        }

        tvLocation.setText(data.getCity());

        tvCarPrice.setText(String.format(
                resources.getString(R.string.text_guide_price), data.getGuidePrice()));
        // The range uses two different format strings, one for the minimum and one for the
        // maximum, joined by a hyphen.
        tvDiscount.setText(String.format(resources.getString(R.string.text_price), data.getMinPrice())
                +"-"+String.format(resources.getString(R.string.text_sell_price), data.getMaxPrice()));
        // The selected state marks rows with a positive concessional rate. Zero or a negative rate
        // clears it.
        tvDiscount.setSelected(data.getConcessionalRate()>0?true:false);
    }

    @Override
    protected void onRelease() {

    }
}
