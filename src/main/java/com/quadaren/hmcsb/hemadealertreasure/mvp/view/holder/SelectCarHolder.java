/*
 * Shows one selectable car in a list. setData takes a Car and writes its selection state, title,
 * condition line, price, update date and first picture into views attached by
 * SelectCarHolder_ViewBinding. The constructors read the shared app component for the image
 * loader, the resources and an optional "user" entry. The two-argument form also stores an event
 * type, which only changes the selection icon. Data that is not a Car is ignored and leaves the
 * row as it was.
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
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.widget.RoundImageView;

public class SelectCarHolder extends BaseHolder<Object> {

    @BindView(R.id.iv_select)
    ImageView ivSelect;
    @BindView(R.id.tv_car_date)
    TextView tvCarDate;
    @BindView(R.id.iv_car_image)
    RoundImageView ivCarImage;
    @BindView(R.id.tv_car_condition)
    TextView tvCarCondition;
    @BindView(R.id.tv_car_title)
    TextView tvCarTitle;
    @BindView(R.id.tv_wholesale_text)
    TextView tvWholesaleText;
    @BindView(R.id.tv_car_price)
    TextView tvCarPrice;
    @BindView(R.id.tv_modify_time)
    TextView tvModifyTime;
    @BindView(R.id.iv_real_flag)
    ImageView ivRealFlag;
    private Resources resources;
    private AppComponent mAppComponent;
    private ImageLoader mImageLoader;
    /**
     * Zero unless the two-argument constructor set it.
     */
    private int eventType;
    private User mUser;

    public SelectCarHolder(View view) {
        super(view);
        mAppComponent = ArmsUtils.obtainAppComponentFromContext(view.getContext());
        mImageLoader = mAppComponent.imageLoader();
        resources = view.getResources();
        // mUser stays null when the extras have no "user" key.
        if(mAppComponent.extras().containsKey("user")) {
            mUser = (User) mAppComponent.extras().get("user");
        }
    }

    public SelectCarHolder(View view, int eventType) {
        this(view);
        this.eventType = eventType;
    }

    @Override
    public void setData(Object data, int position) {

        if (data instanceof Car) {
            Car car = (Car) data;

            // Only these two event types swap in ic_selector6; the selected flag below is applied
            // either way.
            if (eventType==70004||eventType==70001) {
                ivSelect.setImageResource(R.drawable.ic_selector6);
            }
            ivSelect.setSelected(car.isSelect());

            StringBuilder carTilesBuilder = new StringBuilder();
            String brandName = car.getBrandName();
            String seriesName = car.getSeriesName();
            String modelName = car.getModelName();
            // Parts are joined with single spaces and not checked, so a null part appears as the
            // text "null".
            carTilesBuilder.append(brandName).append(" ").append(seriesName).append(" ").append(modelName);
            tvCarTitle.setText(carTilesBuilder.toString());

            String licenseTime = car.getLicenseTime();
            String city = car.getCity();
            StringBuilder conditionBuilder = new StringBuilder();
            if (!TextUtils.isEmpty(licenseTime)) {
                // Only the first eight characters are used, and the first two hyphens are replaced
                // in turn, so a "YYYY-MM-" prefix becomes "YYYY年MM月". The string needs at least
                // eight characters.
                conditionBuilder.append(licenseTime.substring(0, 8).replaceFirst("-", "年").replaceFirst("-", "月")).append(" | ");
            }
            // Mileage is always appended, so the condition line is never empty.
            conditionBuilder.append(String.format(resources.getString(R.string.text_mileage), car.getMileage())).append(" | ");
            if (!TextUtils.isEmpty(city)) {
                // A trailing "市" is dropped from the city name.
                String _city = city.endsWith("市") ? city.substring(0, city.length() - 1) : city;
                conditionBuilder.append(_city).append(" | ");
            }
            // Each part ends with " | ", and cutting the last three characters removes the
            // separator after the final part, so "A | B | " becomes "A | B".
            int length = conditionBuilder.length();
            tvCarCondition.setText(length > 3 ? conditionBuilder.delete(length - 3, length) : conditionBuilder);

            StringBuilder priceBuilder = new StringBuilder();
            double sell_price = car.getSellPrice();
            double dealer_batch_price = car.getDealerBatchPrice();
            // The wholesale flag shows the wholesale label and switches the price from the sell
            // price to the dealer batch price. Either price is formatted with pattern "0.00" and
            // followed by "万".
            if (car.isDealerBatchFlag()) {
                tvWholesaleText.setVisibility(View.VISIBLE);
                priceBuilder.append(NumberUtil.formatDoubleValue(dealer_batch_price, "0.00"));
            } else {
                tvWholesaleText.setVisibility(View.GONE);
                priceBuilder.append(NumberUtil.formatDoubleValue(sell_price, "0.00"));
            }
            priceBuilder.append("万");
            tvCarPrice.setText(priceBuilder);

            String modify_date = car.getDate();
            String createDate = car.getGmtCreat();
            // The last-modified date is preferred, and the creation date is used only when it is
            // empty. The chosen string must have at least ten characters, and its hyphens become
            // dots.
            String formatString = TextUtils.isEmpty(modify_date) ? createDate.substring(0, 10).replaceAll("-", ".") : modify_date.substring(0, 10).replaceAll("-", ".");
            tvCarDate.setText(String.format(resources.getString(R.string.text_update_time), formatString));
            car.getGmtCreat();

            // The same fixed title and price colours are applied on every bind.
            tvCarTitle.setTextColor(Color.parseColor("#001A37"));
            tvCarPrice.setTextColor(Color.parseColor("#FF6868"));

            // Only the first comma-separated URL is loaded, with car_none as the error and
            // fallback image and corners rounded by 5.
            mImageLoader.loadImage(itemView.getContext(),
                    ImageConfigImpl.builder().url(car.getPicUrls().split(",")[0]).errorPic(R.mipmap.car_none).fallback(R.mipmap.car_none).imageRadius(5).imageView(ivCarImage).build());

            ivRealFlag.setVisibility(car.isPicRealFlag()?View.VISIBLE:View.GONE);
        }
    }

    @Override
    protected void onRelease() {

    }

}
