/*
 * Fills a recommended new-car row from a NewCar. It builds the title (with a picture icon when the
 * car has pictures), a color label and value, a location line, the guide price, the sell price,
 * and a date that shows only the time when the car was created today. Data of any other type is
 * ignored, and the row keeps what it showed before.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.holder;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.mellania.mvpbase.base.BaseHolder;
import com.mellania.mvpbase.di.component.AppComponent;
import com.mellania.mvpbase.http.imageloader.ImageLoader;
import com.mellania.mvpbase.utils.ArmsUtils;
import com.mellania.mvpbase.utils.DateUtils;
import com.quadaren.hmcsb.hemadealertreasure.R;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.NewCar;

public class HomeRecommentNewCarItemHolder extends BaseHolder<Object> {

    TextView tvCarTitle;
    TextView tvLocation;
    TextView tvCarFeature;
    TextView tvPrice;
    TextView labelFeature;
    TextView tvDiscount;
    TextView tvDate;
    TextView tvContactCar;
    private AppComponent mAppComponent;
    private ImageLoader mImageLoader;
    private Resources resources;

    public HomeRecommentNewCarItemHolder(View itemView) {
        super(itemView);
        this.mAppComponent = ArmsUtils.obtainAppComponentFromContext(itemView.getContext());
        this.mImageLoader = mAppComponent.imageLoader();
        this.resources = itemView.getResources();
    }


    @Override
    public void setData(Object data, int position) {
        if (data == null) {
            return;
        }

        if (data instanceof NewCar) {
            NewCar car = (NewCar) data;
            car.getCarPics();
            StringBuilder title = new StringBuilder();
            String brandName = car.getBrandName();
            String seriesName = car.getSeriesName();
            String modelName = car.getModelName();
            // Brand and series each get a trailing space and the model none, so a brand "A", an
            // empty series and a model "M" give "A M".
            title.append(TextUtils.isEmpty(brandName) ? "" : (brandName + " "))
                    .append(TextUtils.isEmpty(seriesName) ? "" : (seriesName + " "))
                    .append(TextUtils.isEmpty(modelName) ? "" : (modelName));

            // When getCustomCar() returns 1, only the model name is shown, or an empty string if
            // it is missing.
            tvCarTitle.setText(
                    car.getCustomCar() == 1 ?
                            TextUtils.isEmpty(modelName) ? "" : modelName :
                            title);

            Drawable drawable = resources.getDrawable(R.mipmap.ic_pic);
            // setCompoundDrawables draws a drawable using the bounds it is given, so the bounds
            // are set to the drawable's minimum size first.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tvCarTitle.setCompoundDrawables(car.isHasPic() ? drawable : null, null, null, null);

            String outColor = car.getOutColor();
            String innerColor = car.getInnerColor();
            // Four cases set both the label and the value: no colors clears both, both colors are
            // joined as "out/inner", and a single color gets its own label.
            if (TextUtils.isEmpty(outColor) && TextUtils.isEmpty(innerColor)) {
                labelFeature.setText("");
                tvCarFeature.setText("");
            } else if (!TextUtils.isEmpty(outColor) && !TextUtils.isEmpty(innerColor)) {
                labelFeature.setText(R.string.label_newcar_color);
                tvCarFeature.setText(outColor + "/" + innerColor);
            } else if (!TextUtils.isEmpty(outColor)) {
                labelFeature.setText(R.string.label_out_color2);
                tvCarFeature.setText(outColor);
            } else if (!TextUtils.isEmpty(innerColor)) {
                labelFeature.setText(R.string.label_inner_color2);
                tvCarFeature.setText(innerColor);
            }
            String province = car.getProvince();
            String importTypeLabel = car.getImportTypeLabel();
            String carType = car.getType();
            StringBuilder location = new StringBuilder();
            // The import label and the stock type are joined without a space, e.g. province "P",
            // label "L" and type "0" give "P L现车"; any non-empty type other than "0" gives 期车.
            location.append(TextUtils.isEmpty(province) ? "" : (province + " "))
                    .append(TextUtils.isEmpty(importTypeLabel) ? "" : importTypeLabel)
                    .append(TextUtils.isEmpty(carType) ? "" : (
                            carType.equals("0") ? "现车" : "期车"));
            tvLocation.setText(location);
            double guidePrice = car.getGuidePrice();
            // Only an exact 0.0 hides the guide price; any other value is formatted through
            // text_guide_price.
            if (guidePrice == 0.0) {
                tvPrice.setVisibility(View.GONE);
            } else {
                tvPrice.setVisibility(View.VISIBLE);
                tvPrice.setText(String.format(resources.getString(R.string.text_guide_price), guidePrice));
            }

            double sellPrice = car.getSellPrice();
            // Math.abs means a negative sell price is shown as a positive amount.
            tvDiscount.setText(String.format(resources.getString(R.string.text_sell_price4), Math.abs(sellPrice)));
            String createTime = car.getCreateTime();
            String date = DateUtils.formatDate(itemView.getContext(), System.currentTimeMillis());
            // Expects createTime to be at least 16 characters, like "yyyy-MM-dd HH:mm". If the
            // first ten characters equal today's formatted date, characters 11 to 15 (the time)
            // are shown; otherwise the date part is shown. A null or shorter value throws.
            tvDate.setText(date.equals(createTime.substring(0, 10)) ? createTime.substring(11, 16) : createTime.substring(0, 10));

            tvContactCar.setVisibility(car.isContactCarFlag() ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    protected void onRelease() {

    }
}
