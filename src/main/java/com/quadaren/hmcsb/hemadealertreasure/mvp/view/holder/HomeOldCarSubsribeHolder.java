/*
 * Binds one Car into a home-list row. It fills the title, a condition line built from the license
 * date, mileage and city, and the first picture. It then builds a price that is shown in full or
 * passed through BaseUtils.blurThePrice, depending on the car's wholesale flag and the User found
 * in the app component's extras. That user is read once, in the constructor, so a later change to
 * the extras is not seen by an existing holder. The view fields are assigned by
 * HomeOldCarSubsribeHolder_ViewBinding, and setData expects them to be set already.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.holder;

import android.content.res.Resources;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.mellania.mvpbase.base.BaseHolder;
import com.mellania.mvpbase.di.component.AppComponent;
import com.mellania.mvpbase.http.imageloader.ImageLoader;
import com.mellania.mvpbase.http.imageloader.glide.ImageConfigImpl;
import com.mellania.mvpbase.utils.ArmsUtils;
import com.quadaren.hmcsb.hemadealertreasure.R;
import com.quadaren.hmcsb.hemadealertreasure.app.utils.BaseUtils;
import com.quadaren.hmcsb.hemadealertreasure.app.utils.NumberUtil;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.Car;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.User;

public class HomeOldCarSubsribeHolder extends BaseHolder<Object> {

    private AppComponent mAppComponent;
    private ImageLoader mImageLoader;
    ImageView ivCarImage;
    TextView tvCarTitle;
    TextView tvCarCondition;
    TextView tvWholesalePrice;
    TextView tvCarPrice;
    TextView tvWholeText;
    TextView tvPrice2;
    private Resources resources;
    private User mUser;

    public HomeOldCarSubsribeHolder(View itemView) {
        super(itemView);
        this.mAppComponent = ArmsUtils.obtainAppComponentFromContext(itemView.getContext());
        this.mImageLoader = mAppComponent.imageLoader();
        this.resources = itemView.getResources();
        // When extras have no "user" key, mUser stays null, and every price branch in setData then
        // shows a blurred figure.
        if (mAppComponent.extras().containsKey("user"))
            mUser = (User) mAppComponent.extras().get("user");
    }


    @Override
    public void setData(Object data, int position) {
        // Returning early leaves every view as it was, so a recycled row keeps the text and image
        // of the item it showed before.
        if (data == null) {
            return;
        }
        // Any non-null data that is not a Car throws ClassCastException here.
        Car car = (Car) data;
        tvCarTitle.setText(car.getBrandName() + " " + car.getSeriesName() + " " + car.getModelName());
        String licenseTime = car.getLicenseTime(); // 上牌时间
        String city = car.getCity();
        StringBuilder details = new StringBuilder();
        if (!TextUtils.isEmpty(licenseTime)) {
            // Takes the first eight characters and turns the first two dashes into 年 and 月, e.g.
            // "2018-05-12" gives "2018-05-", then "2018年05月". A non-empty value shorter than eight
            // characters throws StringIndexOutOfBoundsException.
            details.append(licenseTime.substring(0, 8).replaceFirst("-", "年").replaceFirst("-", "月")).append(" | ");
        }
        // The mileage segment is always added, so the condition line is never empty even when the
        // date and city are missing.
        details.append(String.format(resources.getString(R.string.text_mileage), car.getMileage())).append(" | ");
        if (!TextUtils.isEmpty(city)) {
            // Drops a single trailing 市 from the city name before appending it.
            if (city.endsWith("市")) {
                city = city.substring(0, city.length() - 1);
            }
            details.append(city).append(" | ");
        }

        // Every segment ends with the three-character " | " separator, so the last three
        // characters are cut off, e.g. "A | B | " becomes "A | B".
        int testLength = details.length();
        tvCarCondition.setText(testLength > 3 ? details.delete(testLength - 3, testLength) : details);
        if (car.getPicUrls() != null) {
            // Only the first URL of the comma-separated list is loaded. If picUrls is null, no
            // load is made and the image view shows the empty-car picture instead.
            String[] urls = car.getPicUrls().split(",");
            mImageLoader.loadImage(itemView.getContext(),
                    ImageConfigImpl.builder()
                            .url(urls[0])
                            .errorPic(R.mipmap.car_none)
                            .fallback(R.mipmap.car_none)
                            .imageRadius(10)
                            .imageView(ivCarImage)
                            .build());


        } else {
            ivCarImage.setImageResource(R.mipmap.car_none);
        }
        StringBuilder price = new StringBuilder();
        double sellPrice=car.getSellPrice();
        double dealerBatchPrice=car.getDealerBatchPrice();
        boolean hasWholesalePrice=car.isDealerBatchFlag();

        // Paint.setFlags replaces the whole flag set with strike-through alone; it does not add to
        // the existing flags.
        tvPrice2.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        // The struck-through sell price is set on every call, but it is only visible in the
        // wholesale branch for a user whose audit status is 2.
        tvPrice2.setText(new StringBuffer(NumberUtil.formatDoubleValue(sellPrice,"0.00")).append("万"));
        if (hasWholesalePrice){/*是否有同行批发价*/
            // Only an audit status equal to 2 reveals the wholesale label and the struck list
            // price; any other status, or no user, takes the else branch.
            if (mUser!=null && mUser.getAuditStatus()==2){
                tvWholeText.setVisibility(View.VISIBLE);
                tvPrice2.setVisibility(View.VISIBLE);
                String wholesaleText=NumberUtil.formatDoubleValue(dealerBatchPrice,"0.00");
                /*如果车主是自己或者用户已实名认证*/
                if (mUser.getRealNameStatus()==2||mUser.getId()==car.getUserId()){
                    price.append(wholesaleText);
                }else {
                    price.append(BaseUtils.blurThePrice(wholesaleText));
                }
            }else {
                tvWholeText.setVisibility(View.GONE);
                tvPrice2.setVisibility(View.GONE);
                String wholeText=NumberUtil.formatDoubleValue(sellPrice,"0.00");
                price.append(BaseUtils.blurThePrice(wholeText));
            }
            price.append("万");
        }else {/*显示挂牌价*/
            tvWholeText.setVisibility(View.GONE);
            tvPrice2.setVisibility(View.GONE);
            String listText= NumberUtil.formatDoubleValue(sellPrice,"0.00");
            // For a car without a wholesale price, the sell price is shown in full to a user with
            // audit status 2 or to the car's owner; this branch does not check the real-name
            // status.
            if (mUser!=null&&(mUser.getAuditStatus()==2||mUser.getId()==car.getUserId())){
                price.append(listText);
            }else {
                price.append(BaseUtils.blurThePrice(listText));
            }
            price.append("万");
        }
        tvCarPrice.setText(price);
    }

    @Override
    protected void onRelease() {
        // Only these three view references are cleared; the title and the other text views keep
        // their references.
        this.ivCarImage = null;
        this.tvCarCondition = null;
        this.tvCarPrice = null;
    }
}
