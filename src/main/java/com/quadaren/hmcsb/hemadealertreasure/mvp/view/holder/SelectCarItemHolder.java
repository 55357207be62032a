/*
 * Shows one selectable car in a list. setData accepts only Car objects, applies the selection flag
 * and hands the car to updateCarInfo. updateCarInfo writes the title, price, update date, status
 * colours, first picture and real-photo flag into views attached by
 * SelectCarItemHolder_ViewBinding. The constructor reads the image loader, resources and an
 * optional "user" entry from the shared app component. onRelease drops two of the view references,
 * so no bind may follow it.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.holder;

import android.content.res.Resources;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.mellania.mvpbase.base.BaseHolder;
import com.mellania.mvpbase.di.component.AppComponent;
import com.mellania.mvpbase.http.imageloader.ImageLoader;
import com.mellania.mvpbase.http.imageloader.glide.ImageConfigImpl;
import com.mellania.mvpbase.utils.ArmsUtils;
import com.quadaren.hmcsb.hemadealertreasure.R;
import com.quadaren.hmcsb.hemadealertreasure.app.utils.NumberUtil;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.Car;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.User;

public class SelectCarItemHolder extends BaseHolder<Object> {

    @BindView(R.id.iv_car_image)
    ImageView ivCarImage;
    @BindView(R.id.tv_car_title)
    TextView tvCarTitle;
    @BindView(R.id.tv_car_price)
    TextView tvCarPrice;
    @BindView(R.id.tv_car_date)
    TextView tvCarDate;
    @BindView(R.id.iv_real_flag)
    ImageView tvIsReal;
    @BindView(R.id.iv_select)
    ImageView ivSelect;
    @BindView(R.id.tv_wholesale_text)
    TextView tvWholeText;
    private Resources resources;
    private AppComponent mAppComponent;
    /**
     * Left null when the app component's extras hold no "user" key.
     */
    private User mUser;

    private ImageLoader mImageLoader;

    public SelectCarItemHolder(View itemView) {
        super(itemView);
        mAppComponent = ArmsUtils.obtainAppComponentFromContext(itemView.getContext());
        mImageLoader = mAppComponent.imageLoader();
        resources = itemView.getResources();
        if(mAppComponent.extras().containsKey("user")) {
            mUser = (User) mAppComponent.extras().get("user");
        }
    }

    @Override
    public void setData(Object data, int position) {
        // Data that is not a Car leaves every view as it was, including the selection state.
        if (data instanceof Car) {
            Car car = (Car) data;
            ivSelect.setSelected(car.isSelect());
            updateCarInfo(car);
        }
    }

    private void updateCarInfo(Car car) {
        StringBuilder carTilesBuilder = new StringBuilder();
        String brandName = car.getBrandName();
        String seriesName = car.getSeriesName();
        String modelName = car.getModelName();
        // Joined with single spaces and no checks, so a null part shows as "null".
        carTilesBuilder.append(brandName).append(" ").append(seriesName).append(" ").append(modelName);
        tvCarTitle.setText(carTilesBuilder.toString());


        String licenseTime = car.getLicenseTime();
        String city = car.getCity();
        StringBuilder conditionBuilder = new StringBuilder();
        if (!TextUtils.isEmpty(licenseTime)) {
            conditionBuilder.append(licenseTime.substring(0, 8).replaceFirst("-", "年").replaceFirst("-", "月")).append(" | ");
        }
        conditionBuilder.append(String.format(resources.getString(R.string.text_mileage), car.getMileage())).append(" | ");
        if (!TextUtils.isEmpty(city)) {
            String _city = city.endsWith("市") ? city.substring(0, city.length() - 1) : city;
            conditionBuilder.append(_city).append(" | ");
        }

        StringBuilder priceBuilder = new StringBuilder();
        double sellPrice = car.getSellPrice();
        double dealerBatchPrice = car.getDealerBatchPrice();
        // The wholesale flag shows the label and swaps in the dealer batch price. Either price is
        // formatted with "0.00" and given a "万" suffix.
        if (car.isDealerBatchFlag()) {
            tvWholeText.setVisibility(View.VISIBLE);
            priceBuilder.append(NumberUtil.formatDoubleValue(dealerBatchPrice, "0.00"));
        } else {
            tvWholeText.setVisibility(View.GONE);
            priceBuilder.append(NumberUtil.formatDoubleValue(sellPrice, "0.00"));
        }
        priceBuilder.append("万");
        tvCarPrice.setText(priceBuilder);

        String modify_date = car.getDate();
        String createDate = car.getGmtCreat();
        // Prefers the last-modified date and falls back to the creation date. The chosen string
        // needs at least ten characters, and its hyphens become dots.
        String formatString = TextUtils.isEmpty(modify_date)?
                createDate.substring(0, 10).replaceAll("-", "."):
                modify_date.substring(0, 10).replaceAll("-", ".");
        tvCarDate.setText(String.format(resources.getString(R.string.text_update_time), formatString));
        car.getGmtCreat();

        int status = car.getStatus();
        // Statuses 2, 3 and 4 share a grey title, price and wholesale background, and every other
        // status restores the normal colours. Both branches set all three, so a recycled row never
        // keeps the grey look from an earlier car.
        switch (status) {
            case 2:
            case 3:
            case 4:
                tvCarTitle.setTextColor(Color.parseColor("#B3BAC2"));
                tvCarPrice.setTextColor(Color.parseColor("#B3BAC2"));
                tvWholeText.setBackgroundResource(R.drawable.wholesale_txt_gray_bg);
                break;
            default:
                tvCarTitle.setTextColor(Color.parseColor("#001A37"));
                tvCarPrice.setTextColor(Color.parseColor("#FF6868"));
                tvWholeText.setBackgroundResource(R.drawable.wholesale_txt_red_bg);
                break;
        }

        // Only the first URL of the comma-separated list is loaded, with car_none as the error and
        // fallback image and corner radius 5.
        mImageLoader.loadImage(itemView.getContext(),
                ImageConfigImpl.builder().url(car.getPicUrls().split(",")[0]).errorPic(R.mipmap.car_none).fallback(R.mipmap.car_none).imageRadius(5).imageView(ivCarImage).build());

        tvIsReal.setVisibility(car.isPicRealFlag() ?View.VISIBLE : View.GONE);
    }


    /**
     * Nulls only the image and price views; the other bound views stay set. updateCarInfo would
     * fail on the nulled views if it were called afterwards.
     */
    @Override
    protected void onRelease() {
        ivCarImage = null;
        tvCarPrice = null;
    }

}
