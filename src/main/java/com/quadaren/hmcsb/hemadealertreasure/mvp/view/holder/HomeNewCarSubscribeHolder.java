/*
 * Fills a subscribed new-car row from a NewCar: a title, a location line, a struck-through guide
 * price and the sell price. The app component, its image loader and the "user" extra are read once
 * in the constructor. A user stored after the holder is built is therefore not seen, and prices
 * stay blurred through BaseUtils.blurThePrice until a new holder is made.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.holder;

import android.content.res.Resources;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.mellania.mvpbase.base.BaseHolder;
import com.mellania.mvpbase.di.component.AppComponent;
import com.mellania.mvpbase.http.imageloader.ImageLoader;
import com.mellania.mvpbase.utils.ArmsUtils;
import com.quadaren.hmcsb.hemadealertreasure.R;
import com.quadaren.hmcsb.hemadealertreasure.app.utils.BaseUtils;
import com.quadaren.hmcsb.hemadealertreasure.app.utils.NumberUtil;
import com.quadaren.hmcsb.hemadealertreasure.app.utils.StringUtils;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.NewCar;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.User;

public class HomeNewCarSubscribeHolder extends BaseHolder<Object> {
    @BindView(R.id.tv_car_title)
    TextView tvCarTitle;
    @BindView(R.id.tv_location)
    TextView tvLocation;
    @BindView(R.id.tv_car_price)
    TextView tvPrice;
    @BindView(R.id.tv_discount)
    TextView tvDiscount;
    private AppComponent mAppComponent;
    private Resources resources;
    private ImageLoader mImageLoader;
    /**
     * Logged-in user captured at construction; null when the extras have no "user" entry.
     */
    private User mUser;
    public HomeNewCarSubscribeHolder(View itemView) {
        super(itemView);
        mAppComponent = ArmsUtils.obtainAppComponentFromContext(itemView.getContext());
        mImageLoader = mAppComponent.imageLoader();
        resources = itemView.getResources();
        if (mAppComponent.extras().containsKey("user")){
            mUser = (User) mAppComponent.extras().get("user");
        }
    }

    @Override
    public void setData(Object data, int position) {
        // Null data, and data that is not a NewCar, leave the row unchanged.
        if (data == null)
            return;
        if (data instanceof NewCar) {
            NewCar newCar = (NewCar) data;
            newCar.getCarPics();

            StringBuilder builder = new StringBuilder();


            String brandName = newCar.getBrandName();
            String seriesName = newCar.getSeriesName();
            String modelName = newCar.getModelName();

            // Each present part is followed by a space except the model, e.g. brand "A", no series
            // and model "M" give "A M".
            builder.append(TextUtils.isEmpty(brandName) ? "" : (brandName + " "));
            builder.append(TextUtils.isEmpty(seriesName) ? "" : (seriesName + " "));
            builder.append(TextUtils.isEmpty(modelName) ? "" : modelName);
            // When customCar is 1 the title is the model name alone, or empty if there is none.
            if (newCar.getCustomCar() == 1){
                tvCarTitle.setText(TextUtils.isEmpty(modelName) ? "" : modelName);
            }else{
                tvCarTitle.setText(builder);
            }
            // Removes any left icon, so this row never shows a picture marker.
            tvCarTitle.setCompoundDrawables(null, null, null, null);


            StringBuilder locationBuilder = new StringBuilder();
            String type = newCar.getType(); // "0" 现车，其余为期车
            String province = newCar.getProvince();
            String saleProvince = newCar.getSaleProvince();
            if (!TextUtils.isEmpty(type)) {
                locationBuilder.append("0".equals(type)? "现车":"期车").append(" ");
            }
            if(!TextUtils.isEmpty(province)){
                // Both provinces pass through StringUtils.formatProvinceCity before 车在 and 销 are
                // prefixed.
                locationBuilder.append("车在" + StringUtils.formatProvinceCity(province)).append(" ");
            }

            if (!TextUtils.isEmpty(saleProvince)) {
                locationBuilder.append("销" + StringUtils.formatProvinceCity(saleProvince));
            }
            tvLocation.setText(locationBuilder);
            
            double guidePrice = newCar.getGuidePrice();
            // OR-ing keeps the text view's other paint flags while adding the strike-through line.
            tvDiscount.setPaintFlags(tvDiscount.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            // The guide price is shown in tvDiscount, which is hidden when that price is zero.
            if (guidePrice == 0) {
                tvDiscount.setVisibility(View.GONE);
            } else {
                tvDiscount.setVisibility(View.VISIBLE);
                tvDiscount.setText(String.format(resources.getString(R.string.text_guide_price), guidePrice));
            }
            tvDiscount.setPaintFlags(tvDiscount.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

            String sellPrice = NumberUtil.formatDoubleValue(newCar.getSellPrice(), "0.00");
            // The sell price is shown plainly only when the user captured at construction has
            // audit status 2; otherwise it is blurred, with 万 appended either way.
            tvPrice.setText(new StringBuilder().append(mUser == null || mUser.getAuditStatus() != 2?BaseUtils.blurThePrice(sellPrice):sellPrice).append("万"));
        }
    }

    @Override
    protected void onRelease() {

    }
}
