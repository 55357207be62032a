/*
 * Renders a vehicle-source row from either a Car or an AttentionResponse, whose JSON object is
 * re-parsed into a Car so both paths share updateCarInfo. updateCarInfo builds the title, a
 * condition line of licence month, mileage and city, and a price in 万 from the wholesale or sell
 * price. It also sets the update date, the status-specific colours, badge and action buttons, and
 * the first picture. The constructor caches the image loader, Resources and, when the app
 * component's extras hold a "user" entry, that User.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.holder;

import android.content.res.Resources;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.mellania.mvpbase.base.BaseHolder;
import com.mellania.mvpbase.di.component.AppComponent;
import com.mellania.mvpbase.http.imageloader.ImageLoader;
import com.mellania.mvpbase.http.imageloader.glide.ImageConfigImpl;
import com.mellania.mvpbase.utils.ArmsUtils;
import com.quadaren.hmcsb.hemadealertreasure.R;
import com.quadaren.hmcsb.hemadealertreasure.app.utils.NumberUtil;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.AttentionResponse;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.Car;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.User;

/**
 * 车源列表item
 */
public class CarListItemHolder extends BaseHolder<Object> {
    /**
     * Refresh control, shown only for cars in the default (on-sale) status.
     */
    FrameLayout mLayoutUpdate;  //刷新

    ImageView ivSelect;   //勾选删除
    ImageView ivCarImage; //车辆图片
    /**
     * Shown only when the car's picture-real flag is set.
     */
    ImageView tvIsReal;  //真实标识
    TextView tvCarTitle;  //标题
    TextView tvCarCondition; //车辆状态信息

    TextView tvWholeText; //批发价
    TextView tvCarPrice; //车辆售价

    TextView tvCarDate; //编辑时间
    TextView tvEdit;  //编辑

    /**
     * Row of action buttons; hidden for sold cars and shown otherwise, with different buttons per
     * status.
     */
    LinearLayout mlayoutFunction;

    TextView tvSelling;
    TextView tvUnder;  //下架
    TextView tvSynchronous; //同步车源
    TextView tvShare;  //分享

    /**
     * Status badge: sold or off-shelf text and background, hidden in the default status.
     */
    TextView tvAlpha;
    /**
     * Both modify-time views receive the same creation-date text in every status branch.
     */
    TextView tvModifyTime;
    TextView tvModifyTime2;
    /**
     * Shown only for off-shelf statuses 3 and 4.
     */
    View viewUnder;

    /**
     * Set only when the app component extras contain "user"; otherwise it stays null.
     */
    private User mUser;
    private Resources resources;
    private AppComponent mAppComponent;
    private ImageLoader mImageLoader;

    public CarListItemHolder(View itemView) {
        super(itemView);
        mAppComponent = ArmsUtils.obtainAppComponentFromContext(itemView.getContext());
        mImageLoader = mAppComponent.imageLoader();
        resources = itemView.getResources();
        if (mAppComponent.extras().containsKey("user")) {
            mUser = (User) mAppComponent.extras().get("user");
        }
    }

    @Override
    public void setData(Object data, int position) {
        Car item;
        // A Car is shown directly; an AttentionResponse carries the car as a JSON object,
        // converted to Car by serialising and parsing it again. Any other type changes nothing.
        if (data instanceof Car) {
            item = (Car) data;
            ivSelect.setSelected(item.isSelect());
            updateCarInfo(item);
        } else if (data instanceof AttentionResponse) {
            AttentionResponse attentionResponse = (AttentionResponse) data;
            JSONObject carJson = attentionResponse.getObj();
            ivSelect.setSelected(attentionResponse.isSelect());
            // A null car object updates only the selection mark and leaves the previous bind's car
            // details.
            if (carJson != null) {
                updateCarInfo(JSON.parseObject(carJson.toJSONString(), Car.class));
            }
        }
    }


    /**
     * 更新车的信息
     *
     * @param car
     */
    private void updateCarInfo(Car car) {
        // Joins brand, series and model with single spaces.
        tvCarTitle.setText(car.getBrandName() + " " + car.getSeriesName() + " " + car.getModelName());
        String licenceDate = car.getLicenseTime();// 上牌日期
        String tradeCity = car.getCity();// 交易城市
        StringBuilder stringBuffer = new StringBuilder();
        if (!TextUtils.isEmpty(licenceDate)) {
            // Keeps the first eight characters of a "yyyy-MM-dd" value and turns its two dashes
            // into 年 and 月, giving "yyyy年MM月"; the value must be at least eight characters long.
            String mString = licenceDate.substring(0, 8);
            stringBuffer.append(mString.replaceFirst("-", "年").replaceFirst("-", "月"));
            stringBuffer.append(" | ");
        }
        // Mileage is always appended, so the line always has at least one segment.
        stringBuffer.append(String.format(resources.getString(R.string.text_mileage), car.getMileage()));
        stringBuffer.append(" | ");
        if (!TextUtils.isEmpty(tradeCity)) {
            // A city name ending in 市 is shown without that suffix.
            String substring = tradeCity.endsWith("市") ? tradeCity.substring(0, tradeCity.length() - 1) : tradeCity;
            stringBuffer.append(substring);
            stringBuffer.append(" | ");
        }
        // Every segment ends with " | "; removing the last three characters drops the trailing
        // separator, e.g. "A | B | " becomes "A | B".
        int length = stringBuffer.length();
        tvCarCondition.setText(length > 3 ? stringBuffer.delete(length - 3, length) : stringBuffer);

        StringBuilder priceBuffer = new StringBuilder();
        double price = car.getSellPrice();
        double wprice = car.getDealerBatchPrice();  //批发价

        boolean isWPrice = car.isDealerBatchFlag();
        // With the wholesale flag set, the wholesale price is shown and its label made visible;
        // otherwise the sell price is shown and the label hidden.
        if (isWPrice) {
            tvWholeText.setVisibility(View.VISIBLE);
            priceBuffer.append(NumberUtil.formatDoubleValue(wprice, "0.00"));
        } else {
            tvWholeText.setVisibility(View.GONE);
            priceBuffer.append(NumberUtil.formatDoubleValue(price, "0.00"));
        }
        // The value, formatted by NumberUtil with pattern "0.00", gets the 万 suffix, e.g. 12.5
        // gives "12.50万".
        priceBuffer.append("万");
        tvCarPrice.setText(priceBuffer);
        String car_date = car.getDate();
        String gmtCreat = car.getGmtCreat();
        // Prefers the car's date and falls back to its creation time; the chosen value is cut to
        // ten characters and dashes become dots, so the fallback must be non-null and at least ten
        // long.
        gmtCreat = TextUtils.isEmpty(car_date) ? gmtCreat.substring(0, 10).replaceAll("-", ".") : car_date.substring(0, 10).replaceAll("-", ".");
        tvCarDate.setText(String.format(resources.getString(R.string.text_update_time), gmtCreat));

        String mString = car.getGmtCreat();
        // Reset before the switch because only statuses 3 and 4 change this text; a recycled row
        // would otherwise keep the off-shelf label.
        tvEdit.setText(R.string.text_edit);
        // Status 2 is sold, 3 and 4 are off-shelf, and any other value takes the on-sale look.
        switch (car.getStatus()) {
            case 2: //已售
                mLayoutUpdate.setVisibility(View.GONE);
                tvCarTitle.setTextColor(Color.parseColor("#B3BAC2"));
                tvCarPrice.setTextColor(Color.parseColor("#B3BAC2"));
                tvAlpha.setText(R.string.label_status_sold); //已售
                tvAlpha.setBackgroundResource(R.drawable.carstatus_sold_img_bg);
                tvAlpha.setVisibility(View.VISIBLE);
                // Sold cars get no action buttons; the function row is hidden as a whole.
                mlayoutFunction.setVisibility(View.GONE);
                tvWholeText.setBackgroundResource(R.drawable.wholesale_txt_gray_bg);
                // Same creation date as the default branch but with a 发布 suffix, shown in both
                // modify-time views.
                String createDate2 = TextUtils.isEmpty(mString) ? "" : mString.replaceAll("-", ".").substring(0, 10) + " 发布";
                tvModifyTime.setText(createDate2);
                String createDate = TextUtils.isEmpty(mString) ? "" : mString.replaceAll("-", ".").substring(0, 10) + " 发布";
                tvModifyTime2.setText(createDate);
                break;
            case 3: //下架
            case 4:
                mLayoutUpdate.setVisibility(View.GONE);
                tvCarTitle.setTextColor(Color.parseColor("#B3BAC2"));
                tvCarPrice.setTextColor(Color.parseColor("#B3BAC2"));
                tvAlpha.setText(R.string.label_status_under); //下架
                tvAlpha.setBackgroundResource(R.drawable.carstatus_under_img_bg);
                tvAlpha.setVisibility(View.VISIBLE);
                // Off-shelf rows keep the function row but hide selling, take-down, sync and
                // share, leaving the relabelled edit button and showing viewUnder.
                mlayoutFunction.setVisibility(View.VISIBLE);
                tvSelling.setVisibility(View.GONE);
                tvUnder.setVisibility(View.GONE);
                tvSynchronous.setVisibility(View.GONE);
                tvShare.setVisibility(View.GONE);
                tvEdit.setText(R.string.text_edit_selling);
                viewUnder.setVisibility(View.VISIBLE);
                tvWholeText.setBackgroundResource(R.drawable.wholesale_txt_gray_bg);
                String under = TextUtils.isEmpty(mString) ? "" : mString.replaceAll("-", ".").substring(0, 10) + " 发布";
                tvModifyTime.setText(under);
                String under1 = TextUtils.isEmpty(mString) ? "" : mString.replaceAll("-", ".").substring(0, 10) + " 发布";
                tvModifyTime2.setText(under1);
                break;
            default:
                // On-sale rows restore the normal title and price colours, clear and hide the
                // badge, and show take-down, sync and share while hiding selling and viewUnder.
                mLayoutUpdate.setVisibility(View.VISIBLE);
                tvCarTitle.setTextColor(Color.parseColor("#001A37"));
                tvCarPrice.setTextColor(Color.parseColor("#FF6868"));
                tvAlpha.setText("");
                tvAlpha.setVisibility(View.GONE);

                mlayoutFunction.setVisibility(View.VISIBLE);
                tvSelling.setVisibility(View.GONE);
                tvUnder.setVisibility(View.VISIBLE);
                tvSynchronous.setVisibility(View.VISIBLE);
                tvShare.setVisibility(View.VISIBLE);
                viewUnder.setVisibility(View.GONE);
                // The wholesale label gets the red background here and the gray one in the sold
                // and off-shelf branches.
                tvWholeText.setBackgroundResource(R.drawable.wholesale_txt_red_bg);
                String createDate_ = TextUtils.isEmpty(mString) ? "" : mString.replaceAll("-", ".").substring(0, 10);
                tvModifyTime.setText(createDate_);
                String modifyTime2_ = TextUtils.isEmpty(mString) ? "" : mString.replaceAll("-", ".").substring(0, 10);
                tvModifyTime2.setText(modifyTime2_);
                break;
        }

        String picUrlS = car.getPicUrls();
        // Only the first comma-separated URL is loaded; a string with no comma is used whole, and
        // picUrls must be non-null here.
        String picurl = picUrlS.split(",")[0];
        // car_none is shown when loading fails or when the URL is null (fallback).
        mImageLoader.loadImage(itemView.getContext(),
                ImageConfigImpl.builder()
                        .url(picurl)
                        .errorPic(R.mipmap.car_none)
                        .fallback(R.mipmap.car_none)
                        .imageRadius(5)
                        .imageView(ivCarImage)
                        .build());
        tvIsReal.setVisibility(car.isPicRealFlag() ? View.VISIBLE : View.GONE);

    }


    /**
     * Clears only the image, condition and price view fields.
     */
    @Override
    protected void onRelease() {
        this.ivCarImage = null;
        this.tvCarCondition = null;
        this.tvCarPrice = null;
    }


}
